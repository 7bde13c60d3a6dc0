/*
 * Binds the activity_waiting_for_start_session layout's views into the parent binding. The static
 * tables make mapBindings fill eight slots: the root relative layout (0), the included error
 * binding (1) and six views found by id (2 to 7). The private constructor casts them in the
 * parent's parameter order, registers the child binding, tags the root and schedules a first
 * rebind. No variables are bound, so mDirtyFlags only tracks a full invalidation (0x2) and a
 * change in the error layout (0x1), and executeBindings clears it and forwards to that layout.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityWaitingForStartSessionBindingImpl extends ActivityWaitingForStartSessionBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include sits directly under the root view in slot 0, and its binding goes to slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_error"},
            new int[] {1},
            new int[] {bravevel.teacher.R.layout.layout_error});
        // Each id below must map to a distinct slot from 2 to 7, within the 8 given to
        // mapBindings, or the constructor's casts would read the wrong views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(bravevel.teacher.R.id.layout_ContainerActivityWaitingForStartSession, 2);
        sViewsWithIds.put(bravevel.teacher.R.id.layout_pagerActivityWaitingForStartSession, 3);
        sViewsWithIds.put(bravevel.teacher.R.id.viewPager_ActivityWaitingForStartSession, 4);
        sViewsWithIds.put(bravevel.teacher.R.id.IndicatorActivityWaitingForStartSession, 5);
        sViewsWithIds.put(bravevel.teacher.R.id.tv_hint, 6);
        sViewsWithIds.put(bravevel.teacher.R.id.ivSplashAnimation, 7);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityWaitingForStartSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityWaitingForStartSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent's parameter order, not in slot order: indicator 5,
        // animation 7, container 2, error 1, pager layout 3, hint 6, pager 4.
        super(bindingComponent, root, 1
            , (com.viewpagerindicator.CirclePageIndicator) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (bravevel.teacher.databinding.LayoutErrorBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (bravevel.teacher.widget.ExtendedViewPager) bindings[4]
            );
        setContainedBinding(this.layoutError);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's binding tag has served mapBindings and is removed.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutError.invalidateAll();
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
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutError((bravevel.teacher.databinding.LayoutErrorBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutError(bravevel.teacher.databinding.LayoutErrorBinding LayoutError, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1, and returning true makes the base class request a rebind;
            // other ids are ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutError
        flag 1 (0x2L): null
    flag mapping end*/
}
