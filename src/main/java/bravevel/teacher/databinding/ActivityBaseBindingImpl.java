/*
 * Generated binding for the base activity layout: a DrawerLayout root sits in slot 0 and a
 * LinearLayout container in slot 1. That container includes the custom action bar, bound in slot
 * 2, and the id-only views baseFragment and menu take slots 3 and 4. With no variables,
 * mDirtyFlags is the only state: 0x1 records a whole-object change from the action bar binding and
 * 0x2 a full invalidation. executeBindings clears both before running the action bar's bindings.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import bravevel.teacher.BR;

public class ActivityBaseBindingImpl extends ActivityBaseBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // Declares that slot 1 includes custom_action_bar, with its binding stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"custom_action_bar"},
            new int[] {2},
            new int[] {bravevel.teacher.R.layout.custom_action_bar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.baseFragment, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.menu, 4);
    }

    public ActivityBaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once to fill the five-slot array used by the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the action bar binding, registered as local id 0 by
        // setContainedBinding.
        super(bindingComponent, root, 1
            , (bravevel.teacher.databinding.CustomActionBarBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[4]
            );
        setContainedBinding(this.actionBarBaseActivity);
        // Removes the binding tags from the two bound views once mapping is done.
        this.drawerLayout.setTag(null);
        this.layoutContainerBaseActivity.setTag(null);
        // Links the root view to this binding for later lookups by bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 only; the action bar is invalidated separately, and then a rebind is
                // scheduled.
                mDirtyFlags = 0x2L;
        }
        actionBarBaseActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actionBarBaseActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id without storing anything.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the action bar binding on the same lifecycle owner as this one.
        actionBarBaseActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActionBarBaseActivity((bravevel.teacher.databinding.CustomActionBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionBarBaseActivity(bravevel.teacher.databinding.CustomActionBarBinding ActionBarBaseActivity, int fieldId) {
        // Only BR._all marks flag 0x1; other field ids return false.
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
        executeBindingsOn(actionBarBaseActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionBarBaseActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
