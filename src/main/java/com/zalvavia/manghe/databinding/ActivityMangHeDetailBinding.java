/*
 * Binds the views of the activity_mang_he_detail layout to typed fields so callers can skip
 * repeated id lookups. A caller either inflates the layout through one of the inflate overloads,
 * which both end in bind, or passes an already inflated root straight to bind. bind resolves
 * eleven child views by id in a fixed order and stops at the first one it cannot find. In that
 * case it throws a NullPointerException carrying that id's resource name; otherwise it casts the
 * root and hands every view to the private constructor. The resulting object only holds references
 * and changes nothing in the views.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

/**
 * Instances come only from bind, since the constructor is private. bind passes each view only
 * after checking it for null, so no field of a constructed binding is null.
 */
public final class ActivityMangHeDetailBinding implements ViewBinding {
  /**
   * The layout root is kept private and exposed through getRoot as a ConstraintLayout, which
   * narrows the View return type of the interface.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivImageTop;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llRole;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewLv;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvYulan;

  private ActivityMangHeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivImageTop, @NonNull ImageView ivOpen,
      @NonNull LinearLayout llRole, @NonNull RecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewLv, @NonNull RelativeLayout rlPrice,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvYulan) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImageTop = ivImageTop;
    this.ivOpen = ivOpen;
    this.llRole = llRole;
    this.recyclerview = recyclerview;
    this.recyclerviewLv = recyclerviewLv;
    this.rlPrice = rlPrice;
    this.rlTop = rlTop;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvYulan = tvYulan;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMangHeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes in the XML have no parent to
    // resolve against and the returned root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMangHeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root instead of parent,
    // which is the view bind expects. When a parent is given, it still supplies the root's layout
    // params.
    View root = inflater.inflate(R.layout.activity_mang_he_detail, parent, false);
    // Attachment happens here instead. attachToParent true requires a non-null parent, because
    // addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMangHeDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each null exits the block, so when several views are absent the error names the earliest one
    // in this order. For example, with ivBack found but iv_image_top absent, id still holds
    // R.id.iv_image_top at the break.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_image_top;
      SimpleDraweeView ivImageTop = ViewBindings.findChildViewById(rootView, id);
      if (ivImageTop == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_role;
      LinearLayout llRole = ViewBindings.findChildViewById(rootView, id);
      if (llRole == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_lv;
      RecyclerView recyclerviewLv = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewLv == null) {
        break missingId;
      }

      id = R.id.rl_price;
      RelativeLayout rlPrice = ViewBindings.findChildViewById(rootView, id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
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

      id = R.id.tv_yulan;
      TextView tvYulan = ViewBindings.findChildViewById(rootView, id);
      if (tvYulan == null) {
        break missingId;
      }

      // Reached only when all eleven views were found. The cast requires the root itself to be a
      // ConstraintLayout; any other root type throws ClassCastException here.
      return new ActivityMangHeDetailBinding((ConstraintLayout) rootView, ivBack, ivImageTop,
          ivOpen, llRole, recyclerview, recyclerviewLv, rlPrice, rlTop, tvName, tvPrice, tvYulan);
    }
    // getResourceName gives the id in package:type/entry form, so the message ends with a readable
    // name such as id/tv_yulan rather than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
