/*
 * Implements the session screen binding by collecting 25 views into an array and handing them to
 * ActivityMainSessionBinding's constructor. The screen has no includes, variables or expressions,
 * so the binding cycle does nothing visible: invalidateAll sets the single flag 0x1,
 * hasPendingBindings reports it, and executeBindings only clears it. mDirtyFlags starts with every
 * bit set, so the binding counts as pending from construction onward.
 */
package bravevel.teacher.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.R;

public class ActivityMainSessionBindingImpl extends ActivityMainSessionBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // The screen has no included layouts, so mapBindings gets null here.
        sIncludes = null;
        // Ids map to slots 1-24; the root takes slot 0 and needs no entry.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.layoutWaiting_ContainerActivityMainSession, 1);
        sViewsWithIds.put(R.id.layout_pagerActivityMainSession, 2);
        sViewsWithIds.put(R.id.viewPager_ActivityMainSession, 3);
        sViewsWithIds.put(R.id.IndicatorActivityMainSession, 4);
        sViewsWithIds.put(R.id.tv_hint, 5);
        sViewsWithIds.put(R.id.ivSplashAnimation, 6);
        sViewsWithIds.put(R.id.layout_activityMainSession, 7);
        sViewsWithIds.put(R.id.layout_remote_gl_surface_view, 8);
        sViewsWithIds.put(R.id.remote_gl_surface_view, 9);
        sViewsWithIds.put(R.id.ivRemoteCameraPictureDefaultMainSessionActivity, 10);
        sViewsWithIds.put(R.id.layoutRemoteErrorDefaultMainSessionActivity, 11);
        sViewsWithIds.put(R.id.tvRemoteErrorDefaultMainSessionActivity, 12);
        sViewsWithIds.put(R.id.pr_tryConnectRemote, 13);
        sViewsWithIds.put(R.id.tv_nameActivityMainSession, 14);
        sViewsWithIds.put(R.id.tv_timmerActivityMainSession, 15);
        sViewsWithIds.put(R.id.layout_local_gl_surface_view, 16);
        sViewsWithIds.put(R.id.local_gl_surface_view, 17);
        sViewsWithIds.put(R.id.ivLocalCameraPictureDefaultMainSessionActivity, 18);
        sViewsWithIds.put(R.id.tv_silent_label, 19);
        sViewsWithIds.put(R.id.menuSessionActivity, 20);
        sViewsWithIds.put(R.id.iv_video, 21);
        sViewsWithIds.put(R.id.iv_microphone, 22);
        sViewsWithIds.put(R.id.btn_openChat, 23);
        sViewsWithIds.put(R.id.iv_mushafView, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ActivityMainSessionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 slots: the root plus the 24 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityMainSessionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields; the argument order follows the superclass parameters, so slot 23
        // goes to btnOpenChat while slot 22 goes to ivMicrophone.
        super(bindingComponent, root, 0
            , (com.viewpagerindicator.CirclePageIndicator) bindings[4]
            , (com.github.clans.fab.FloatingActionButton) bindings[23]
            , (android.widget.ImageView) bindings[18]
            , (com.github.clans.fab.FloatingActionButton) bindings[22]
            , (com.github.clans.fab.FloatingActionButton) bindings[24]
            , (android.widget.ImageView) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (com.github.clans.fab.FloatingActionButton) bindings[21]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[17]
            , (com.github.clans.fab.FloatingActionMenu) bindings[20]
            , (android.widget.ProgressBar) bindings[13]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (bravevel.teacher.widget.ExtendedViewPager) bindings[3]
            );
        // The root is kept only in this private field; the superclass exposes no handle for it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the lookup tag from the root so app code may use the tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a pass, which here only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag, 0x1, stands for the whole binding since there is nothing finer to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any remaining bit means a pass is still due.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every id is reported as set and nothing is stored.
        boolean variableSet = true;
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
            // With no expressions, a pass consists of resetting the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
