/*
 * Binds the activity_show_detail layout, whose LinearLayout root must contain a CardView, two
 * ImageViews, two SimpleDraweeViews and five TextViews, ten views in all. Construction goes
 * through inflate, which builds the tree and can add it to a parent, and then through bind, which
 * resolves the ten ids one after another. bind either returns an instance with every field set or
 * throws before any instance exists, so no partly filled binding is produced.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

public final class ActivityShowDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardGoOpen;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final SimpleDraweeView ivShopIcon;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShopTitle;

  @NonNull
  public final TextView tvTime;

  /**
   * The constructor is private and is only called from bind after all ten lookups succeed. It
   * stores the references as given, with no further checks.
   */
  private ActivityShowDetailBinding(@NonNull LinearLayout rootView, @NonNull CardView cardGoOpen,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivImage,
      @NonNull SimpleDraweeView ivShopIcon, @NonNull ImageView ivZan, @NonNull TextView tvContent,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvShopTitle,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.cardGoOpen = cardGoOpen;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.ivShopIcon = ivShopIcon;
    this.ivZan = ivZan;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvShopTitle = tvShopTitle;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): there is no parent, so nothing is attached and the
    // root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShowDetailBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id still set, so later
    // views are never searched. For example, if both iv_zan and tv_time are absent, the error
    // names only iv_zan.
    missingId: {
      id = R.id.card_go_open;
      CardView cardGoOpen = ViewBindings.findChildViewById(rootView, id);
      if (cardGoOpen == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_shop_icon;
      SimpleDraweeView ivShopIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIcon == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shop_title;
      TextView tvShopTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShopTitle == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws ClassCastException when bind is given a tree with
      // a different root type, even if all ten children are present.
      return new ActivityShowDetailBinding((LinearLayout) rootView, cardGoOpen, ivBack, ivImage,
          ivShopIcon, ivZan, tvContent, tvName, tvPrice, tvShopTitle, tvTime);
    }
    // Control only reaches this point through a break, so id is always the one whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
