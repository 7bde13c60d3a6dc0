/*
 * Binds a NotificationViewModel to the notifications screen and wraps the binding of an included
 * layout_error panel. The included binding fills slot 2 and is the only watched field, at local
 * field 0. It is invalidated, checked and executed together with this binding. The dirty bits are
 * 0x1 for a change in that included binding, 0x2 for a new view model and 0x4 for invalidate-all.
 * executeBindings rewires the delete button only for 0x2 or 0x4, then always runs the included
 * binding's pass.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.BR;

/**
 * The delete button calls viewModel.onBtnDeleteClicked.
 */
public class ActivityNotificationsBindingImpl extends ActivityNotificationsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized to the six slots. Entry 0 says the root view holds one include, tagged
        // layout_error, whose binding goes to slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {bravevel.teacher.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.swipeRefreshNotificationsActivity, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.containerLayoutNotificationsActivity, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.rvNotificationsNotificationsActivity, 5);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityNotificationsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityNotificationsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base to track one observable field, which is the included binding at
        // local field 0.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (bravevel.teacher.databinding.LayoutErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[3]
            );
        // Links the included binding to this one, so a rebind it requests is scheduled through
        // this binding.
        setContainedBinding(this.layoutError);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.btnDeleteNotificationsActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 replaces any pending bits. The included binding is invalidated too, so one
                // pass refreshes both.
                mDirtyFlags = 0x4L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this returns true if either binding
        // is dirty.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((bravevel.teacher.viewmodels.NotificationViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable bravevel.teacher.viewmodels.NotificationViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((bravevel.teacher.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(bravevel.teacher.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        // Only a BR._all notification, meaning the whole included binding changed, sets bit 0x1.
        // Any other field id is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.view.View.OnClickListener viewModelOnBtnDeleteClickedAndroidViewViewOnClickListener = null;
        bravevel.teacher.viewmodels.NotificationViewModel viewModel = mViewModel;

        // Mask 0x6 leaves out bit 0x1, so a change in the included binding alone does not touch
        // the click listener. For example, dirtyFlags 0x1 skips this block, while 0x2 or 0x4
        // enters it.
        if ((dirtyFlags & 0x6L) != 0) {
            if (viewModel != null) {
                // The listener object is created once and reused. setValue returns null for a null
                // view model, which removes the button's listener.
                viewModelOnBtnDeleteClickedAndroidViewViewOnClickListener = (((mViewModelOnBtnDeleteClickedAndroidViewViewOnClickListener == null) ? (mViewModelOnBtnDeleteClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewModelOnBtnDeleteClickedAndroidViewViewOnClickListener).setValue(viewModel));
            }
            this.btnDeleteNotificationsActivity.setOnClickListener(viewModelOnBtnDeleteClickedAndroidViewViewOnClickListener);
        }
        // Runs outside the mask check, so the included binding's own pending work is done on every
        // pass of this one.
        executeBindingsOn(layoutError);
    }
    private OnClickListenerImpl mViewModelOnBtnDeleteClickedAndroidViewViewOnClickListener;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private bravevel.teacher.viewmodels.NotificationViewModel value;
        public OnClickListenerImpl setValue(bravevel.teacher.viewmodels.NotificationViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onBtnDeleteClicked(arg0);
        }
    }
    /**
     * All bits are set at first. The constructor's invalidateAll replaces them with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
