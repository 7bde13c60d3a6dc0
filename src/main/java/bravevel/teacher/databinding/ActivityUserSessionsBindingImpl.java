/*
 * Turns the inflated activity_user_sessions layout into a live binding. mapBindings collects four
 * slots: the root swipe-refresh, the relative layout holding an include, the included error
 * binding and the recycler view found by id. The constructor passes them to the parent before
 * scheduling a first rebind. With no variables in the layout, the only tracked state is
 * mDirtyFlags: set to 0x2 by invalidateAll, OR-ed with 0x1 when the error layout reports a change,
 * and cleared by executeBindings before it forwards to that layout.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityUserSessionsBindingImpl extends ActivityUserSessionsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        // Index 1 is the parent view of the include, and index 2 receives its binding.
        sIncludes.setIncludes(1, 
            new String[] {"layout_error"},
            new int[] {2},
            new int[] {bravevel.teacher.R.layout.layout_error});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.rv_UserSessionsActivity, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityUserSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor: error binding, recycler view, root
        // swipe-refresh layout.
        super(bindingComponent, root, 1
            , (bravevel.teacher.databinding.LayoutErrorBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            );
        setContainedBinding(this.layoutError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.swipeRefreshUserSessionsActivity.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the included error binding, is observed; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((bravevel.teacher.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(bravevel.teacher.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // Field id 0 is taken as a change of the whole child: flags go from 0x2 to 0x3, and
            // returning true asks the base class for a rebind; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Cleared before running the child, so a change reported meanwhile sets a new bit instead
        // of being wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
