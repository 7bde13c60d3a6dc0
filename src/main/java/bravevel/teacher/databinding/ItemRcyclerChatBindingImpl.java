/*
 * Binds one MessageModel to a chat item by writing its chat text and creation time into two
 * TextViews. That write happens on any rebind that runs after the model changed or the binding was
 * invalidated. mDirtyFlags holds two bits, 0x1 for a new model and 0x2 for a full invalidation.
 * setModel and invalidateAll set them, and executeBindings takes and clears them together under
 * the instance lock.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.BR;

/**
 * The message text (1) and date (2) are bound from the model; the other views are found by id.
 */
public class ItemRcyclerChatBindingImpl extends ItemRcyclerChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots start at 3 because 1 and 2 belong to the two bound TextViews, which mapBindings
        // finds by their binding tags rather than by id.
        sViewsWithIds.put(bravevel.teacher.R.id.iv_otherImageChatItem, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.message_layoutChatItem, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.iv_mineStatusChatItem, 5);
        sViewsWithIds.put(bravevel.teacher.R.id.iv_mineImageChatItem, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRcyclerChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemRcyclerChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Their binding tags are cleared once mapBindings has read them.
        this.tvMessageChatItem.setTag(null);
        this.tvDateChatItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses 0x2, the invalidation bit, so the next executeBindings rewrites both texts
                // even if no model was set.
                mDirtyFlags = 0x2L;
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
        // Any other id gives false, telling the caller that this binding has no such variable.
        if (BR.model == variableId) {
            setModel((bravevel.teacher.model.MessageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable bravevel.teacher.model.MessageModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // The OR keeps the 0x2 bit if an invalidation is still pending; for example, 0x2
            // becomes 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.model);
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
            // Copies and resets the flags in one locked step, so a setModel arriving during the
            // text updates sets a fresh bit and gets another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        bravevel.teacher.model.MessageModel model = mModel;
        java.lang.String modelChatText = null;
        java.lang.String modelCreatedAt = null;

        // The mask 0x3 accepts either bit. After construction the flags are 0x2, and after
        // setModel they are 0x3 or 0x1, and each of these passes; with flags at 0, nothing is
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            if (model != null) {
                modelChatText = model.getChat_text();
                modelCreatedAt = model.getCreated_at();
            }
            // With a null model, both texts are set to null, which leaves the views empty.
            this.tvDateChatItem.setText(modelCreatedAt);
            this.tvMessageChatItem.setText(modelChatText);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
