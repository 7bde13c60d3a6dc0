/*
 * Binds the write-to-us form into a six-slot array, with five views found by id in slots 1 to 5
 * and the root ScrollView in slot 0. With no variables and nothing observed, a single dirty bit is
 * set by invalidateAll, reported by hasPendingBindings and cleared by executeBindings, which
 * writes to no view.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWriteToUsBindingImpl extends ActivityWriteToUsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These slot numbers must match the casts below and stay under the array size of 6.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.edtextNameWriteToUSActivity, 1);
        sViewsWithIds.put(bravevel.teacher.R.id.edtextEmailWriteToUSActivity, 2);
        sViewsWithIds.put(bravevel.teacher.R.id.edtextPhoneWriteToUSActivity, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.edtextMSGWriteToUSActivity, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.btnSendWriteToUSActivity, 5);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityWriteToUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityWriteToUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order and take slots 5, 2, 4, 1 and 3.
        // Each cast type must match the view at its slot, or construction fails with a
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            // Nothing is stored, and every call returns true.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All ones until the constructor's invalidateAll narrows it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
