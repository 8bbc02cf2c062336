/*
 * Binds the bottom_pay_popup layout: a pay Button, a SimpleDraweeView and three TextViews under a
 * RelativeLayout root. inflate creates the tree, and bind looks up the five ids in field order.
 * bind returns an instance with every field set or throws a NullPointerException that names the
 * first id not found.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

public final class BottomPayPopupBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * payAll is found by the id pay_all. Unlike the other TextViews here, its id has no tv_ prefix.
   */
  @NonNull
  public final TextView payAll;

  @NonNull
  public final TextView tvGoldYue;

  @NonNull
  public final TextView tvPrice;

  private BottomPayPopupBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPay,
      @NonNull SimpleDraweeView ivImage, @NonNull TextView payAll, @NonNull TextView tvGoldYue,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.ivImage = ivImage;
    this.payAll = payAll;
    this.tvGoldYue = tvGoldYue;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomPayPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomPayPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent only shapes the root's layout params. Attaching is left to the flag, and a
    // true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.bottom_pay_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomPayPopupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // If both pay_all and tv_price are missing, id stops at pay_all and only that id is
      // reported.
      id = R.id.pay_all;
      TextView payAll = ViewBindings.findChildViewById(rootView, id);
      if (payAll == null) {
        break missingId;
      }

      id = R.id.tv_gold_yue;
      TextView tvGoldYue = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldYue == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; a layout with another root type throws
      // ClassCastException here.
      return new BottomPayPopupBinding((RelativeLayout) rootView, btnPay, ivImage, payAll,
          tvGoldYue, tvPrice);
    }
    // getResourceName gives the id's package:type/entry name, so the message reads as a name
    // ending in id/ rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
