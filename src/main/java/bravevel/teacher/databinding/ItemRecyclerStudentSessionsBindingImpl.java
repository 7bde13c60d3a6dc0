/*
 * Builds the student session row binding from an eight-slot array that mapBindings fills with the
 * root and seven id-mapped views, then casts each into the base fields. No variables are declared,
 * so a rebind alters no view. The shared mDirtyFlags, accessed under the instance lock, only
 * records a pending rebind.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Root LinearLayout at 0; the row's views by id at 1 to 7.
 */
public class ItemRecyclerStudentSessionsBindingImpl extends ItemRecyclerStudentSessionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 to 7 follow layout order; slot 6 is the summary container and slot 7 its button.
        sViewsWithIds.put(bravevel.teacher.R.id.iv_studentPic, 1);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_studentName, 2);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_sessionType, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_sessionDate, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_sessionDuration, 5);
        sViewsWithIds.put(bravevel.teacher.R.id.layout_sessionSummary, 6);
        sViewsWithIds.put(bravevel.teacher.R.id.btn_sessionSummary, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ItemRecyclerStudentSessionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots cover the root and the seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemRecyclerStudentSessionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments arrive as slots 7, 1, 6, 4, 5, 3, 2 to match field-name order. For example,
        // the third argument is slot 6, the summary LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with one rebind pending, as for every other row binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 stands for everything, since this binding tracks no separate variables.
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
        // Any id counts as set and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all a rebind does here.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Initialised to all ones, then replaced by 0x1 in the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
