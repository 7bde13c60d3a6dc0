/*
 * Binds the main screen's view tree to the fields of ActivityMainBinding and passes each binding
 * step on to one included error layout. The static tables tell mapBindings which views to gather
 * into a ten-slot array. The constructor hands those slots to the superclass, registers the nested
 * binding and invalidates so a first pass gets scheduled. mDirtyFlags records pending work: bit
 * 0x1 is set when the included layout reports a whole-object change, bit 0x2 on invalidation, and
 * executeBindings clears both before rebinding the child.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.BR;
import bravevel.teacher.R;

public class ActivityMainBindingArImpl extends ActivityMainBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Ten slots: slot 0 ends up holding the swipe-refresh root, slot 1 the container of the
        // include, slot 2 the included binding, and slots 3-9 the id-tagged views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits under the view in slot 1, its binding goes to slot 2, and
        // R.layout.layout_error is the layout inflated for it.
        sIncludes.setIncludes(1,
            new String[]{"layout_error"},
            new int[]{2},
            new int[]{R.layout.layout_error});
        // Maps resource ids to slots 3-9 for views that have no expressions but are still exposed
        // as fields.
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

    public ActivityMainBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the array first, because the superclass
        // constructor needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityMainBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is reserved because the included layoutError is observed as field 0, the
        // id onFieldChange switches on.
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
        // Registering the nested binding lets its changes reach onFieldChange and ties it to this
        // binding's rebind cycle.
        setContainedBinding(this.layoutError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag set on the view for lookup, so app code can use the tag.
        this.mboundView1.setTag(null);
        this.swipeRefreshMainActivity.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass for the freshly mapped views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment leaves only the invalidation bit 0x2 set; the child gets its
                // own invalidateAll next.
                mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Otherwise, pending work in the included layout also counts as pending here.
        if (layoutError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the include so both observe one lifecycle.
        layoutError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0, the included layout, is observed; any other id returns false and marks
        // nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((bravevel.teacher.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(bravevel.teacher.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0x1; notifications for single properties
        // are ignored.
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
        // The layout declares no variables, so every id is reported as accepted without storing
        // anything.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change arriving mid-pass sets a fresh
            // bit and schedules another pass.
            mDirtyFlags = 0;
        }
        // The only work here is rebinding the included error layout.
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
