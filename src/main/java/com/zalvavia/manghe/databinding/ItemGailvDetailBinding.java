/*
 * Binds an item layout with a RelativeLayout root to one ImageView and one TextView. inflate
 * builds the view tree and bind resolves both ids in order, returning the binding or throwing with
 * the name of whichever id it could not find first.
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

import com.zalvavia.manghe.R;

public final class ItemGailvDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvGailv;

  /**
   * Only bind calls this constructor, and only after both lookups returned non-null, which keeps
   * the non-null fields true.
   */
  private ItemGailvDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivImage,
      @NonNull TextView tvGailv) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvGailv = tvGailv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGailvDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGailvDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_gailv_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGailvDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // If iv_image is absent, id stays at R.id.iv_image and tv_gailv is never looked up; the error
    // always names the first missing view in this order.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_gailv;
      TextView tvGailv = ViewBindings.findChildViewById(rootView, id);
      if (tvGailv == null) {
        break missingId;
      }

      return new ItemGailvDetailBinding((RelativeLayout) rootView, ivImage, tvGailv);
    }
    // getResourceName converts the failed id into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
