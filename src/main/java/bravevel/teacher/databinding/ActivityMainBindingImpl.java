/*
 * Connects the main screen's inflated views to ActivityMainBinding and forwards binding work to
 * the included error layout. Static tables give mapBindings the include position and the
 * id-to-slot map for a ten-entry array, which the constructor splits into superclass fields before
 * registering the nested binding and scheduling a first pass. mDirtyFlags is the shared state: 0x2
 * marks invalidation, 0x1 a whole-object change in the include, and executeBindings resets it to
 * zero before rebinding the child. No variables exist, so setVariable only reports success.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.BR;
import bravevel.teacher.R;

public class ActivityMainBindingImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Slot 0 holds the swipe-refresh root, slot 1 the include's parent, slot 2 the error
        // binding, and 3-9 the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Declares that the view in slot 1 contains the error layout include, whose binding fills
        // slot 2.
        sIncludes.setIncludes(1,
            new String[]{"layout_error"},
            new int[]{2},
            new int[]{R.layout.layout_error});
        // Views with ids but no expressions are still collected so the superclass can expose them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutContainer_MainActivity, 3);
        sViewsWithIds.put(R.id.layout_balance_MainActivity, 4);
        sViewsWithIds.put(R.id.tv_labelBalance_MainActivity, 5);
        sViewsWithIds.put(R.id.iv, 6);
        sViewsWithIds.put(R.id.tv_balance_MainActivity, 7);
        sViewsWithIds.put(R.id.tv_balanceUnit_MainActivity, 8);
        sViewsWithIds.put(R.id.switch_teacher_availability_MainActivity, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array must exist before super runs, since its slots become the superclass's final
        // fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, number 0, for the included layoutError.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (bravevel.teacher.databinding.LayoutErrorBinding) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[0]
            , (com.internetplus.switchbuttonlib.SwitchButton) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Without this the include's change notifications would not reach this binding.
        setContainedBinding(this.layoutError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Drops the lookup tag from the bound view so app code may set its own.
        this.mboundView1.setTag(null);
        this.swipeRefreshMainActivity.setTag(null);
        setRootTag(root);
        // Makes the first frame bind the new views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites to 0x2 rather than OR-ing; the include is invalidated on its own just
                // after.
                mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero flag word means this binding still has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included layout counts as pending here too.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The include follows the same lifecycle owner as this binding.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the included layout; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((bravevel.teacher.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(bravevel.teacher.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        // Only BR._all marks flag 0x1; other property ids leave flags unchanged.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so any id is reported as set and nothing is stored.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change during the pass sets new bits and schedules another
            // pass.
            mDirtyFlags = 0;
        }
        // Rebinding the included layout is the whole pass.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
