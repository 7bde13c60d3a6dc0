/*
 * Builds the country row's binding from an inflated tree. mapBindings fills a four-slot array with
 * the root LinearLayout at 0 and the flag, name and divider at the slots listed in sViewsWithIds.
 * The constructor then hands these views to the base class. With no variables, the rebind
 * requested by invalidateAll only clears mDirtyFlags, which hasPendingBindings checks under the
 * same lock.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * The row is the root at 0; flag, name and divider by id at 1 to 3.
 */
public class ItemRecyclerBottomSheetCountryBindingImpl extends ItemRecyclerBottomSheetCountryBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.iv_bottomSheetItemCountry, 1);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_bottomSheetItemCountry, 2);
        sViewsWithIds.put(bravevel.teacher.R.id.line_bottomSheetItem, 3);
    }

    public ItemRecyclerBottomSheetCountryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root and three id views. A new id listed above needs this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerBottomSheetCountryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order is the base constructor's, so the slots are read as 1, 0, 3, 2.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.layoutBottomSheetItemCountry.setTag(null);
        setRootTag(root);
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces the value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
