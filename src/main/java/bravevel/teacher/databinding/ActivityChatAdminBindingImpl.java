/*
 * Connects a ChatViewModel to the chat-admin screen: the message EditText gets the view model's
 * text and its TextWatcher, and clicks on the send ImageView go to onButtonSendClicked. The public
 * constructor maps the inflated tree into seven slots, and the private one hands them to the base
 * class and then schedules a first pass. setViewmodel and invalidateAll set bits in mDirtyFlags
 * under the object lock. executeBindings takes and clears those bits and, if either is set,
 * rewrites all three bindings together.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.BR;

/**
 * Binds viewmodel: the message field shows its message and feeds it back; send calls it.
 */
public class ActivityChatAdminBindingImpl extends ActivityChatAdminBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array. Slots 1 and 2 are absent because those
        // views carry expressions, so mapBindings finds them by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.sendMessageLayoutChatAdminActivity, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.ivShadowChatAdminActivity, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.swipeRefreshChatAdminActivity, 5);
        sViewsWithIds.put(bravevel.teacher.R.id.rvChatRecyclerChatAdminActivity, 6);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityChatAdminBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityChatAdminBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order. The 0 means no
        // observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags that mapBindings used to find these two views.
        this.etTypeMessageChatAdminActivity.setTag(null);
        this.btnSendChatAdminActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means everything is stale. Plain assignment drops any other pending bit,
                // because a full pass covers it.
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
        if (BR.viewmodel == variableId) {
            setViewmodel((bravevel.teacher.viewmodels.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1 and requests a rebind, so the views change on the next pass rather than inside
     * this call.
     */
    public void setViewmodel(@Nullable bravevel.teacher.viewmodels.ChatViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewmodel);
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
            // Taking and clearing the flags together under the lock means a setter that runs
            // during this pass marks the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelMessage = null;
        android.text.TextWatcher viewmodelMessageTextWatcher = null;
        android.view.View.OnClickListener viewmodelOnButtonSendClickedAndroidViewViewOnClickListener = null;
        bravevel.teacher.viewmodels.ChatViewModel viewmodel = mViewmodel;

        // Mask 0x3 covers both bits. After the constructor dirtyFlags is 0x2, and after
        // setViewmodel it includes 0x1, so the block runs in either case.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model all three locals stay null. The button's listener is then
            // removed, any text is cleared, and no watcher is added.
            if (viewmodel != null) {
                viewmodelMessage = viewmodel.getMessage();
                viewmodelMessageTextWatcher = viewmodel.getMessageTextWatcher();
                // One OnClickListenerImpl is created lazily and reused, and only its target view
                // model is replaced on each pass.
                viewmodelOnButtonSendClickedAndroidViewViewOnClickListener = (((mViewmodelOnButtonSendClickedAndroidViewViewOnClickListener == null) ? (mViewmodelOnButtonSendClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mViewmodelOnButtonSendClickedAndroidViewViewOnClickListener).setValue(viewmodel));
            }
            this.btnSendChatAdminActivity.setOnClickListener(viewmodelOnButtonSendClickedAndroidViewViewOnClickListener);
            // A null message compares as empty. Skipping setText when the text already matches
            // keeps the cursor in place and stops the watchers from firing on this write.
            if (!android.text.TextUtils.equals(this.etTypeMessageChatAdminActivity.getText(), viewmodelMessage == null ? "" : viewmodelMessage)) {
                this.etTypeMessageChatAdminActivity.setText(viewmodelMessage);
            }
            // The previous pass's watcher is removed before the new one is added, so the field
            // never holds two watchers from successive passes.
            if (mOldViewmodelMessageTextWatcher != null) {
                this.etTypeMessageChatAdminActivity.removeTextChangedListener(mOldViewmodelMessageTextWatcher);
            }
            if (viewmodelMessageTextWatcher != null) {
                this.etTypeMessageChatAdminActivity.addTextChangedListener(viewmodelMessageTextWatcher);
            }
            mOldViewmodelMessageTextWatcher = viewmodelMessageTextWatcher;
        }
    }
    private OnClickListenerImpl mViewmodelOnButtonSendClickedAndroidViewViewOnClickListener;
    private android.text.TextWatcher mOldViewmodelMessageTextWatcher;
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private bravevel.teacher.viewmodels.ChatViewModel value;
        public OnClickListenerImpl setValue(bravevel.teacher.viewmodels.ChatViewModel value) {
            this.value = value;
            // Returning null for a null view model gives the button no listener, instead of one
            // that would call through a null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonSendClicked(arg0);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
