/*
 * Declares the notification row's typed view references and two bindable variables: a
 * NotificationModel supplying the row's content and a NotificationViewModel. In
 * ItemRecyclerNotificationBindingImpl, the setters store the value, mark it changed and schedule a
 * rebind. The getters here return whatever was last set, or null before any call.
 */
package bravevel.teacher.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import bravevel.teacher.model.NotificationModel;
import bravevel.teacher.viewmodels.NotificationViewModel;

/**
 * Views of item_recycler_notification, with a bindable NotificationModel and view model.
 */
public abstract class ItemRecyclerNotificationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImageAttachementNotificationItem;

  @NonNull
  public final ImageView ivSelectedNotificationItem;

  @NonNull
  public final LinearLayout layoutItemContainer;

  @NonNull
  public final TextView tvLinkNotificationItem;

  /**
   * Last value passed to setModel. While it is null, the implementation gives the title, body,
   * link and date views no text.
   */
  @Bindable
  protected NotificationModel mModel;

  /**
   * Last value passed to setViewModel. While it is null, the implementation treats the row as not
   * selectable and hides the selection icon.
   */
  @Bindable
  protected NotificationViewModel mViewModel;

  protected ItemRecyclerNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivImageAttachementNotificationItem,
      ImageView ivSelectedNotificationItem, LinearLayout layoutItemContainer,
      TextView tvLinkNotificationItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImageAttachementNotificationItem = ivImageAttachementNotificationItem;
    this.ivSelectedNotificationItem = ivSelectedNotificationItem;
    this.layoutItemContainer = layoutItemContainer;
    this.tvLinkNotificationItem = tvLinkNotificationItem;
  }

  /**
   * Accepts null. The row's text only appears after a non-null model has been set and a rebind has
   * run.
   */
  public abstract void setModel(@Nullable NotificationModel model);

  @Nullable
  public NotificationModel getModel() {
    return mModel;
  }

  /**
   * Accepts null. Setting this never rebinds the text views, only the selection icon's visibility.
   */
  public abstract void setViewModel(@Nullable NotificationViewModel viewModel);

  @Nullable
  public NotificationViewModel getViewModel() {
    return mViewModel;
  }
}
