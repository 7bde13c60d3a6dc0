/*
 * Declares the chat message item's views as final fields, plus one bindable MessageModel. setModel
 * is left to a concrete subclass, which stores the model in mModel and schedules the texts to be
 * rebound. getModel returns whatever was last stored.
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

import bravevel.teacher.model.MessageModel;

/**
 * Views of item_rcycler_chat, one chat message, and its bindable MessageModel.
 */
public abstract class ItemRcyclerChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMineImageChatItem;

  @NonNull
  public final ImageView ivMineStatusChatItem;

  @NonNull
  public final ImageView ivOtherImageChatItem;

  @NonNull
  public final LinearLayout messageLayoutChatItem;

  @NonNull
  public final TextView tvDateChatItem;

  @NonNull
  public final TextView tvMessageChatItem;

  @Bindable
  protected MessageModel mModel;

  /**
   * Parameters are in field-name order. Three are ImageViews and two are TextViews, so swapped
   * arguments of the same type still compile.
   */
  protected ItemRcyclerChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMineImageChatItem, ImageView ivMineStatusChatItem, ImageView ivOtherImageChatItem,
      LinearLayout messageLayoutChatItem, TextView tvDateChatItem, TextView tvMessageChatItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMineImageChatItem = ivMineImageChatItem;
    this.ivMineStatusChatItem = ivMineStatusChatItem;
    this.ivOtherImageChatItem = ivOtherImageChatItem;
    this.messageLayoutChatItem = messageLayoutChatItem;
    this.tvDateChatItem = tvDateChatItem;
    this.tvMessageChatItem = tvMessageChatItem;
  }

  public abstract void setModel(@Nullable MessageModel model);

  @Nullable
  public MessageModel getModel() {
    return mModel;
  }
}
