/*
 * Binds the splash layout, whose root holds two included child layouts. Static tables place the
 * root RelativeLayout at slot 0, the error and update panels at slots 1 and 2, and the container
 * at slot 3. The two child bindings are observed as local fields 0 and 1: a whole-object change
 * sets dirty bit 0x1 or 0x2, while invalidateAll sets 0x4 and cascades to both. executeBindings
 * clears the flags and then runs the children's bindings. Pending checks and the lifecycle owner
 * are also forwarded to both children.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.BR;

public class ActivitySplashBindingImpl extends ActivitySplashBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four entries, one per bindings slot. setIncludes(0, ...) places both includes
        // directly inside the view at slot 0, and the names, slots and layout resources line up by
        // position.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_error", "layout_update"},
            new int[] {1, 2},
            new int[] {bravevel.teacher.R.layout.layout_error,
                bravevel.teacher.R.layout.layout_update});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.layoutContainarSplashActivity, 3);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivitySplashBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 2 reserves ids 0 and 1 for the two child bindings.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[3]
            , (bravevel.teacher.databinding.LayoutErrorBinding) bindings[1]
            , (bravevel.teacher.databinding.LayoutUpdateBinding) bindings[2]
            );
        setContainedBinding(this.layoutError);
        setContainedBinding(this.layoutUpdate);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the bit above the child bits 0x1 and 0x2, and it marks the whole layout.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so a full rebind reaches their views.
        layoutError.invalidateAll();
        layoutUpdate.invalidateAll();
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
        if (layoutUpdate.hasPendingBindings()) {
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
        layoutUpdate.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the error panel and id 1 is the update panel; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((bravevel.teacher.databinding.LayoutErrorBinding) object, fieldId);
            case 1 :
                return onChangeLayoutUpdate((bravevel.teacher.databinding.LayoutUpdateBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(bravevel.teacher.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        // Only a whole-object change (BR._all) counts. For example, such a change from the error
        // panel ORs in 0x1, so flags of 0 become 1 and hasPendingBindings turns true. Any other
        // field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutUpdate(bravevel.teacher.databinding.LayoutUpdateBinding LayoutUpdate, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change raised during their pass
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
        executeBindingsOn(layoutUpdate);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
