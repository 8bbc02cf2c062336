/*
 * Binds an item layout with a RelativeLayout root to an image, two ImageViews and two TextViews.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves the five ids
 * in order and either returns a fully populated binding or throws, naming the first id that was
 * absent.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

public final class ItemDetailShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLv;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  private ItemDetailShopBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivImage, @NonNull ImageView ivLike, @NonNull ImageView ivLv,
      @NonNull TextView tvPrice, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivLike = ivLike;
    this.ivLv = ivLv;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetailShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetailShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, comes back; the optional
    // attach then happens through addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detail_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetailShopBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Example: if iv_image and iv_like exist but iv_lv does not, id is left at R.id.iv_lv, the
    // break jumps to the throw, and tv_price and tv_title are never looked up.
    missingId: {
      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_like;
      ImageView ivLike = ViewBindings.findChildViewById(rootView, id);
      if (ivLike == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      ImageView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Runs only when all five views were found; rootView must be a RelativeLayout, or this cast
      // throws ClassCastException.
      return new ItemDetailShopBinding((RelativeLayout) rootView, ivImage, ivLike, ivLv, tvPrice,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
