/*
 * Declares the typed handles for the notifications screen, a nested binding for its included error
 * layout, and a @Bindable NotificationViewModel slot, plus factories for
 * R.layout.activity_notifications. A concrete subclass passes its views to the protected
 * constructor and implements setViewModel, deciding how the model is stored and when a rebind is
 * scheduled. getViewModel reads the protected mViewModel field straight back, so it reflects
 * whatever the subclass last stored.
 */
package bravevel.teacher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import bravevel.teacher.R;
import bravevel.teacher.viewmodels.NotificationViewModel;

public abstract class ActivityNotificationsBinding extends ViewDataBinding {
    @NonNull
    public final TextView btnDeleteNotificationsActivity;
    @NonNull
    public final RelativeLayout containerLayoutNotificationsActivity;
    /**
     * A nested binding rather than a View; the included layout's views and root are reached
     * through it.
     */
    @NonNull
    public final LayoutErrorBinding layoutError;
    @NonNull
    public final RecyclerView rvNotificationsNotificationsActivity;
    @NonNull
    public final SwipeRefreshLayout swipeRefreshNotificationsActivity;
    // variables
    @Bindable
    protected NotificationViewModel mViewModel;

    /**
     * Argument order must match what the subclass passes; a swap of views of the same type would
     * still compile.
     */
    protected ActivityNotificationsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btnDeleteNotificationsActivity
        , RelativeLayout containerLayoutNotificationsActivity
        , LayoutErrorBinding layoutError
        , RecyclerView rvNotificationsNotificationsActivity
        , SwipeRefreshLayout swipeRefreshNotificationsActivity
        ) {
        // The local field count comes from the subclass and sizes the superclass's table of
        // observed fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnDeleteNotificationsActivity = btnDeleteNotificationsActivity;
        this.containerLayoutNotificationsActivity = containerLayoutNotificationsActivity;
        this.layoutError = layoutError;
        this.rvNotificationsNotificationsActivity = rvNotificationsNotificationsActivity;
        this.swipeRefreshNotificationsActivity = swipeRefreshNotificationsActivity;
    }

    /**
     * Implementations store the view model and schedule a rebind. Passing null is permitted.
     */
    public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

    @Nullable
    public NotificationViewModel getViewModel() {
        // Returns null unless a subclass has stored a model.
        return mViewModel;
    }

    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component from DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false the parent only supplies layout params; the new view is not
        // added to it.
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflate with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent, so the root gets no parent layout params and is not attached.
        return ViewDataBinding.<ActivityNotificationsBinding>inflateInternal(inflater, R.layout.activity_notifications, null, false, component);
    }
    public static ActivityNotificationsBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityNotificationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The generic bind returns the base type, so the result is cast; the view must be the root
        // of activity_notifications.
        return (ActivityNotificationsBinding)bind(component, view, R.layout.activity_notifications);
    }
}
