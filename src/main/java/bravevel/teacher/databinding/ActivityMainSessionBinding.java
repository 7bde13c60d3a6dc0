/*
 * Declares the typed view handles for the session screen layout along with static factories that
 * inflate it or attach to an existing view tree. A concrete subclass gathers the views and passes
 * each one to the protected constructor, which stores them in public final fields so callers can
 * reach views directly instead of looking them up by id. The type declares no bindable variables,
 * so these handles are its whole surface. The factory overloads without a component fall through
 * to DataBindingUtil's default component, and every path ends in inflateInternal or bind with
 * R.layout.activity_main_session.
 */
package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.R;

public abstract class ActivityMainSessionBinding extends ViewDataBinding {
    /**
     * Indicator for the view pager below; the field keeps the capitalised name as it stands.
     */
    @NonNull
    public final com.viewpagerindicator.CirclePageIndicator IndicatorActivityMainSession;
    /**
     * One of four FloatingActionButton handles; together with the menu below they come from the
     * com.github.clans.fab library.
     */
    @NonNull
    public final com.github.clans.fab.FloatingActionButton btnOpenChat;
    @NonNull
    public final ImageView ivLocalCameraPictureDefaultMainSessionActivity;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton ivMicrophone;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton ivMushafView;
    @NonNull
    public final ImageView ivRemoteCameraPictureDefaultMainSessionActivity;
    /**
     * Lottie animation view, exposed so the screen can start or stop the animation itself.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView ivSplashAnimation;
    @NonNull
    public final com.github.clans.fab.FloatingActionButton ivVideo;
    @NonNull
    public final RelativeLayout layoutActivityMainSession;
    @NonNull
    public final RelativeLayout layoutLocalGlSurfaceView;
    @NonNull
    public final LinearLayout layoutPagerActivityMainSession;
    @NonNull
    public final LinearLayout layoutRemoteErrorDefaultMainSessionActivity;
    @NonNull
    public final RelativeLayout layoutRemoteGlSurfaceView;
    /**
     * Container the subclass fills from its own slot; it is distinct from
     * layoutActivityMainSession.
     */
    @NonNull
    public final RelativeLayout layoutWaitingContainerActivityMainSession;
    /**
     * Typed as a FrameLayout container despite the field name.
     */
    @NonNull
    public final android.widget.FrameLayout localGlSurfaceView;
    @NonNull
    public final com.github.clans.fab.FloatingActionMenu menuSessionActivity;
    @NonNull
    public final ProgressBar prTryConnectRemote;
    /**
     * Also a FrameLayout container, mirroring localGlSurfaceView for the remote side.
     */
    @NonNull
    public final android.widget.FrameLayout remoteGlSurfaceView;
    @NonNull
    public final TextView tvHint;
    @NonNull
    public final TextView tvNameActivityMainSession;
    @NonNull
    public final TextView tvRemoteErrorDefaultMainSessionActivity;
    @NonNull
    public final TextView tvSilentLabel;
    /**
     * Field name kept as spelled in the layout id.
     */
    @NonNull
    public final TextView tvTimmerActivityMainSession;
    /**
     * Pager typed as the app's own ExtendedViewPager, so callers reach its extra API without
     * casting.
     */
    @NonNull
    public final bravevel.teacher.widget.ExtendedViewPager viewPagerActivityMainSession;

    /**
     * Parameter order must match the order the subclass passes its slots; several parameters share
     * a type, such as the four FloatingActionButtons and five TextViews, so a swap still compiles
     * but binds the wrong view.
     */
    protected ActivityMainSessionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.viewpagerindicator.CirclePageIndicator IndicatorActivityMainSession
        , com.github.clans.fab.FloatingActionButton btnOpenChat
        , ImageView ivLocalCameraPictureDefaultMainSessionActivity
        , com.github.clans.fab.FloatingActionButton ivMicrophone
        , com.github.clans.fab.FloatingActionButton ivMushafView
        , ImageView ivRemoteCameraPictureDefaultMainSessionActivity
        , com.airbnb.lottie.LottieAnimationView ivSplashAnimation
        , com.github.clans.fab.FloatingActionButton ivVideo
        , RelativeLayout layoutActivityMainSession
        , RelativeLayout layoutLocalGlSurfaceView
        , LinearLayout layoutPagerActivityMainSession
        , LinearLayout layoutRemoteErrorDefaultMainSessionActivity
        , RelativeLayout layoutRemoteGlSurfaceView
        , RelativeLayout layoutWaitingContainerActivityMainSession
        , android.widget.FrameLayout localGlSurfaceView
        , com.github.clans.fab.FloatingActionMenu menuSessionActivity
        , ProgressBar prTryConnectRemote
        , android.widget.FrameLayout remoteGlSurfaceView
        , TextView tvHint
        , TextView tvNameActivityMainSession
        , TextView tvRemoteErrorDefaultMainSessionActivity
        , TextView tvSilentLabel
        , TextView tvTimmerActivityMainSession
        , bravevel.teacher.widget.ExtendedViewPager viewPagerActivityMainSession
        ) {
        // The local field count sizes the superclass's observer table; the session subclass passes
        // 0 because it observes nothing.
        super(_bindingComponent, _root, _localFieldCount);
        this.IndicatorActivityMainSession = IndicatorActivityMainSession;
        this.btnOpenChat = btnOpenChat;
        this.ivLocalCameraPictureDefaultMainSessionActivity = ivLocalCameraPictureDefaultMainSessionActivity;
        this.ivMicrophone = ivMicrophone;
        this.ivMushafView = ivMushafView;
        this.ivRemoteCameraPictureDefaultMainSessionActivity = ivRemoteCameraPictureDefaultMainSessionActivity;
        this.ivSplashAnimation = ivSplashAnimation;
        this.ivVideo = ivVideo;
        this.layoutActivityMainSession = layoutActivityMainSession;
        this.layoutLocalGlSurfaceView = layoutLocalGlSurfaceView;
        this.layoutPagerActivityMainSession = layoutPagerActivityMainSession;
        this.layoutRemoteErrorDefaultMainSessionActivity = layoutRemoteErrorDefaultMainSessionActivity;
        this.layoutRemoteGlSurfaceView = layoutRemoteGlSurfaceView;
        this.layoutWaitingContainerActivityMainSession = layoutWaitingContainerActivityMainSession;
        this.localGlSurfaceView = localGlSurfaceView;
        this.menuSessionActivity = menuSessionActivity;
        this.prTryConnectRemote = prTryConnectRemote;
        this.remoteGlSurfaceView = remoteGlSurfaceView;
        this.tvHint = tvHint;
        this.tvNameActivityMainSession = tvNameActivityMainSession;
        this.tvRemoteErrorDefaultMainSessionActivity = tvRemoteErrorDefaultMainSessionActivity;
        this.tvSilentLabel = tvSilentLabel;
        this.tvTimmerActivityMainSession = tvTimmerActivityMainSession;
        this.viewPagerActivityMainSession = viewPagerActivityMainSession;
    }

    @NonNull
    public static ActivityMainSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form with the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding; with attachToRoot false the
        // parent only supplies layout params.
        return ViewDataBinding.<ActivityMainSessionBinding>inflateInternal(inflater, R.layout.activity_main_session, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainSessionBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainSessionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the new root is neither attached nor given parent layout params.
        return ViewDataBinding.<ActivityMainSessionBinding>inflateInternal(inflater, R.layout.activity_main_session, null, false, component);
    }
    public static ActivityMainSessionBinding bind(@NonNull View view) {
        // Wraps an already inflated view rather than inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainSessionBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an inflated activity_main_session layout; the generic bind
        // returns the base type, hence the cast.
        return (ActivityMainSessionBinding)bind(component, view, R.layout.activity_main_session);
    }
}
