/*
 * Builds ActivitySignInBinding from a layout variant whose root is a ScrollView. The public
 * constructor maps the root and seven views by id into an eight-slot array, and the private one
 * passes slots 6, 7, 4, 5, 2, 1 and 3 to match the base parameters. Nothing in the layout depends
 * on data, so the dirty-flag methods only track whether a first pass has run.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivitySignInBindingArImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow this map, and slot 0 is the root ScrollView.
        sViewsWithIds.put(bravevel.teacher.R.id.layoutCountryCodeSignInActivity, 1);
        sViewsWithIds.put(bravevel.teacher.R.id.ivFlagSignInActivity, 2);
        sViewsWithIds.put(bravevel.teacher.R.id.tvCountryCodeSignInActivity, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.edtextMobileSignInActivity, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.edtextPasswordSignInActivity, 5);
        sViewsWithIds.put(bravevel.teacher.R.id.btnContinueSignInActivity, 6);
        sViewsWithIds.put(bravevel.teacher.R.id.btnForgotPasswordSignInActivity, 7);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivitySignInBindingArImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySignInBindingArImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // The cast needs the root of this variant to be a ScrollView. Any other root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until the scheduled pass clears it.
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
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The pass only clears the flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Begins as all ones until the constructor's invalidateAll sets it to 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
