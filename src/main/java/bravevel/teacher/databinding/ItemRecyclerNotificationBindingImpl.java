/*
 * Binds one notification row from two variables. setModel and setViewModel store their value, set
 * a dirty bit under the instance lock (0x1 for the model, 0x2 for the view model) and request a
 * rebind. executeBindings later takes and clears the bits and updates only the views whose inputs
 * changed. invalidateAll sets 0x4, which both update branches accept, so the first pass after
 * construction fills every bound view.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.BR;

/**
 * Title, body, link and date are bound from the model; the selection icon from the view model.
 */
public class ItemRecyclerNotificationBindingImpl extends ItemRecyclerNotificationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the two views that bind no expression need ids. Slots 1 to 5 are filled by
        // mapBindings from the layout's binding tags instead.
        sViewsWithIds.put(bravevel.teacher.R.id.layout_itemContainer, 6);
        sViewsWithIds.put(bravevel.teacher.R.id.iv_imageAttachementNotificationItem, 7);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView5;

    public ItemRecyclerNotificationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: root at 0, tagged views at 1 to 5, and id-mapped views at 6 and 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerNotificationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base fields take slots 7, 1, 6 and 4. Slots 2, 3 and 5 have no public field and are
        // kept in the private mboundView fields below.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each tagged view has its marker tag cleared once it is mapped, including the two that
        // are also public fields.
        this.ivSelectedNotificationItem.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvLinkNotificationItem.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit. Assigning it drops any pending model or view-model
                // bits, since both branches of executeBindings will run anyway.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches on the BR ids, and any other id returns false. A value of the wrong type
        // makes the cast throw ClassCastException.
        if (BR.model == variableId) {
            setModel((bravevel.teacher.model.NotificationModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((bravevel.teacher.viewmodels.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable bravevel.teacher.model.NotificationModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // ORs rather than overwrites, so a pending view-model change or full refresh is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered on this binding that the model property changed, then
        // schedules executeBindings.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    public void setViewModel(@Nullable bravevel.teacher.viewmodels.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Sets only the view-model bit, so the next pass skips the four text views unless
            // another bit is also set.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter running during this pass sets a
            // fresh bit and requests its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bravevel.teacher.model.NotificationModel model = mModel;
        bravevel.teacher.viewmodels.NotificationViewModel viewModel = mViewModel;
        java.lang.String modelTitle = null;
        java.lang.String modelBody = null;
        java.lang.String modelLink = null;
        java.lang.String modelCreatedAtFormatted = null;
        boolean viewModelIsSelectable = false;

        // 0x5 covers the model bit and the full-refresh bit. After only setViewModel the copy is
        // 0x2, and 0x2 & 0x5 is 0, so the text views keep their current text.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null model the four strings stay null, and setText(null) leaves each view
            // empty.
            if (model != null) {
                modelTitle = model.getTitle();
                modelBody = model.getBody();
                modelLink = model.getLink();
                modelCreatedAtFormatted = model.getCreated_at_formatted();
            }
            this.mboundView2.setText(modelTitle);
            this.mboundView3.setText(modelBody);
            this.tvLinkNotificationItem.setText(modelLink);
            this.mboundView5.setText(modelCreatedAtFormatted);
        }
        // 0x6 covers the view-model bit and the full-refresh bit. After only setModel, 0x1 & 0x6
        // is 0, so the icon's visibility is left as it was.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                viewModelIsSelectable = viewModel.isSelectable();
            }
            // A null view model leaves viewModelIsSelectable false, and GONE removes the icon from
            // layout rather than just hiding it.
            this.ivSelectedNotificationItem.setVisibility(viewModelIsSelectable ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }
    /**
     * All bits are set from field initialisation until the constructor's invalidateAll replaces
     * them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
