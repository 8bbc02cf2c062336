/*
 * Binds an item_result row: a RelativeLayout root with two SimpleDraweeView children, ivImageS and
 * ivLv. inflate builds the row and hands the root to bind. bind resolves iv_image_s and then
 * iv_lv, and builds the object only when both exist, throwing with the missing id's name
 * otherwise.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

public final class ItemResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImageS;

  @NonNull
  public final SimpleDraweeView ivLv;

  private ItemResultBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivImageS,
      @NonNull SimpleDraweeView ivLv) {
    this.rootView = rootView;
    this.ivImageS = ivImageS;
    this.ivLv = ivLv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent the root gets matching layout params, but inflate itself never attaches, so
    // bind always gets the row root.
    View root = inflater.inflate(R.layout.item_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemResultBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every search, so if both views are absent the exception names
    // iv_image_s, the first tried.
    missingId: {
      id = R.id.iv_image_s;
      SimpleDraweeView ivImageS = ViewBindings.findChildViewById(rootView, id);
      if (ivImageS == null) {
        break missingId;
      }

      id = R.id.iv_lv;
      SimpleDraweeView ivLv = ViewBindings.findChildViewById(rootView, id);
      if (ivLv == null) {
        break missingId;
      }

      return new ItemResultBinding((RelativeLayout) rootView, ivImageS, ivLv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
