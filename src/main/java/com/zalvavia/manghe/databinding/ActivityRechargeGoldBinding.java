/*
 * Holds references to four required views of the activity_recharge_gold layout, a Button, two
 * ImageViews and a RecyclerView, under a LinearLayout root. Both inflate overloads build the view
 * tree and pass it to bind. bind looks up each child by id in a fixed order. It either returns an
 * instance with every field set or throws an exception naming the first id it could not find.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ActivityRechargeGoldBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnChongzhi;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RecyclerView recyclerview;

  private ActivityRechargeGoldBinding(@NonNull LinearLayout rootView, @NonNull Button btnChongzhi,
      @NonNull ImageView ivBack, @NonNull ImageView ivInfo, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.btnChongzhi = btnChongzhi;
    this.ivBack = ivBack;
    this.ivInfo = ivInfo;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root from that container, while
    // false leaves attaching to the caller's flag. A true flag with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_recharge_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeGoldBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so after a break id holds the view that was
    // missing. If both iv_back and recyclerview are absent, only iv_back is reported because it is
    // checked first.
    missingId: {
      id = R.id.btn_chongzhi;
      Button btnChongzhi = ViewBindings.findChildViewById(rootView, id);
      if (btnChongzhi == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the bound tree is not a LinearLayout,
      // even when all four children were found.
      return new ActivityRechargeGoldBinding((LinearLayout) rootView, btnChongzhi, ivBack, ivInfo,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
