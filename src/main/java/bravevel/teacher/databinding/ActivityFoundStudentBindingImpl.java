/*
 * Builds ActivityFoundStudentBinding for a layout that declares no variables. The public
 * constructor maps the inflated tree into seven slots by view id, and the private one passes them
 * to the base class and then asks for a first pass. invalidateAll, hasPendingBindings and
 * executeBindings keep the dirty-flag protocol, but a pass has nothing to bind and only resets
 * mDirtyFlags.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The root LinearLayout is slot 0; the name, details and buttons by id at 1 to 6.
 */
public class ActivityFoundStudentBindingImpl extends ActivityFoundStudentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so mapBindings has no child bindings to create.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.tv_studentNameFoundStudentActivity, 1);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_learningPathFoundStudentActivity, 2);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_recitationModeFoundStudentActivity, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_mushafFoundStudentActivity, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.btn_rejectFoundStudentActivity, 5);
        sViewsWithIds.put(bravevel.teacher.R.id.btn_acceptFoundStudentActivity, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityFoundStudentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityFoundStudentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not match parameter order. Slot 6 is the accept button and goes first
        // because the base lists its fields alphabetically.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x1 leaves hasPendingBindings true until the requested pass runs.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base was given a field count of 0, so no observable field is registered and there is
        // no change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
