/*
 * Builds the side menu binding from an inflated tree. mapBindings walks the root once, placing the
 * root in slot 0 and each view whose id appears in sViewsWithIds in its listed slot. The
 * constructor then hands seventeen slots to the base class by position, keeps the ScrollView root
 * for itself, tags the root with this binding and marks everything dirty. The layout binds no
 * data, so the rebind that follows only resets mDirtyFlags.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Root ScrollView at 0; the menu's views by id at 1 to 17.
 */
public class FragmentMenuBindingImpl extends FragmentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 17 with no gaps. A new id needs the next free slot and a larger
        // array size in the public constructor.
        sViewsWithIds.put(bravevel.teacher.R.id.iv_teacherPicMenuFragment, 1);
        sViewsWithIds.put(bravevel.teacher.R.id.teacherName_MenuFragment, 2);
        sViewsWithIds.put(bravevel.teacher.R.id.teacherbalance_MenuFragment, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.btn_notificationsMenuFragment, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_languageMenuFragment, 5);
        sViewsWithIds.put(bravevel.teacher.R.id.rg_languageMenuFragment, 6);
        sViewsWithIds.put(bravevel.teacher.R.id.rb_englishSettingsActivity, 7);
        sViewsWithIds.put(bravevel.teacher.R.id.rb_arabicSettingsActivity, 8);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_teacherSessionsMenuFragment, 9);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_teacherFinancialMenuFragment, 10);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_teacherScheduleMenuFragment, 11);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_aboutAppMenuFragment, 12);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_contuctUsMenuFragment, 13);
        sViewsWithIds.put(bravevel.teacher.R.id.layout_contuctUsContainerMenuFragment, 14);
        sViewsWithIds.put(bravevel.teacher.R.id.btn_chatManagementMenuFragment, 15);
        sViewsWithIds.put(bravevel.teacher.R.id.btn_chatWhatsAppMenuFragment, 16);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_exitAppMenuFragment, 17);
    }
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array length: the root plus seventeen id views. A slot listed above that is
        // not smaller than this length would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FragmentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's index comes from sViewsWithIds; for example,
        // btnChatManagementMenuFragment is passed bindings[15] because its id was put at 15. The
        // order follows the base constructor's sorted parameters, which is why the indices jump
        // about.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared once mapping has read it, before setRootTag links this binding
        // to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x1 and asks for a rebind, which executeBindings later clears.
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
        // No variables exist here, so nothing is stored and true comes back for every id.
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
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
