/*
 * Binds fifteen views of the activity_open_mang_he layout to typed fields under a ConstraintLayout
 * root. They include a custom AutoPollRecyclerView, a second RecyclerView, two SimpleDraweeViews,
 * two buttons and six text views. Callers get an instance from either inflate overload or from
 * bind on an existing root, and every path ends in bind. bind resolves the ids in a fixed order
 * and fails on the first absent one with a NullPointerException carrying its resource name. The
 * instance holds references only and sets no listeners, text or visibility.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.zalvavia.manghe.view.AutoPollRecyclerView;

public final class ActivityOpenMangHeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAgain;

  @NonNull
  public final Button btnReturn;

  /**
   * This view is typed as a TextView despite the iv prefix, so code using it must treat it as
   * text. The same holds for ivChou1.
   */
  @NonNull
  public final TextView ivChou;

  @NonNull
  public final TextView ivChou1;

  @NonNull
  public final SimpleDraweeView ivImageS;

  @NonNull
  public final SimpleDraweeView ivLv;

  @NonNull
  public final LinearLayout llBtn;

  /**
   * Declared with the AutoPollRecyclerView type, so callers can use that class's own members
   * without casting. The layout must place that class under the recyclerview id.
   */
  @NonNull
  public final AutoPollRecyclerView recyclerview;

  @NonNull
  public final RecyclerView recyclerviewResult;

  @NonNull
  public final RelativeLayout rlResult;

  @NonNull
  public final RelativeLayout rlSuccess;

  @NonNull
  public final TextView tvGoJishou;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvShopName;

  private ActivityOpenMangHeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAgain,
      @NonNull Button btnReturn, @NonNull TextView ivChou, @NonNull TextView ivChou1,
      @NonNull SimpleDraweeView ivImageS, @NonNull SimpleDraweeView ivLv,
      @NonNull LinearLayout llBtn, @NonNull AutoPollRecyclerView recyclerview,
      @NonNull RecyclerView recyclerviewResult, @NonNull RelativeLayout rlResult,
      @NonNull RelativeLayout rlSuccess, @NonNull TextView tvGoJishou, @NonNull TextView tvName,
      @NonNull TextView tvShare, @NonNull TextView tvShopName) {
    this.rootView = rootView;
    this.btnAgain = btnAgain;
    this.btnReturn = btnReturn;
    this.ivChou = ivChou;
    this.ivChou1 = ivChou1;
    this.ivImageS = ivImageS;
    this.ivLv = ivLv;
    this.llBtn = llBtn;
    this.recyclerview = recyclerview;
    this.recyclerviewResult = recyclerviewResult;
    this.rlResult = rlResult;
    this.rlSuccess = rlSuccess;
    this.tvGoJishou = tvGoJishou;
    this.tvName = tvName;
    this.tvShare = tvShare;
    this.tvShopName = tvShopName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOpenMangHeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpenMangHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as this layout's root. With true the inflater
    // would return parent, and bind would be handed the wrong view.
    View root = inflater.inflate(R.layout.activity_open_mang_he, parent, false);
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpenMangHeBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // Each lookup sets id first, so a break leaves id naming the view that was not found. With
    // btn_again and btn_return present but iv_chou absent, the exception names iv_chou and the
    // twelve later ids are never looked up.
    missingId: {
      id = R.id.btn_again;
      Button btnAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnAgain == null) {
        break missingId;
      }

      id = R.id.btn_return;
      Button btnReturn = ViewBindings.findChildViewById(rootView, id);
      if (btnReturn == null) {
        break missingId;
      }

      id = R.id.iv_chou;
      TextView ivChou = ViewBindings.findChildViewById(rootView, id);
      if (ivChou == null) {
        break missingId;
      }

      id = R.id.iv_chou1;
      TextView ivChou1 = ViewBindings.findChildViewById(rootView, id);
      if (ivChou1 == null) {
        break missingId;
      }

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

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      // If the view under this id is not an AutoPollRecyclerView, the assignment fails with
      // ClassCastException instead of being treated as missing.
      AutoPollRecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.recyclerview_result;
      RecyclerView recyclerviewResult = ViewBindings.findChildViewById(rootView, id);
      if (recyclerviewResult == null) {
        break missingId;
      }

      id = R.id.rl_result;
      RelativeLayout rlResult = ViewBindings.findChildViewById(rootView, id);
      if (rlResult == null) {
        break missingId;
      }

      id = R.id.rl_success;
      RelativeLayout rlSuccess = ViewBindings.findChildViewById(rootView, id);
      if (rlSuccess == null) {
        break missingId;
      }

      id = R.id.tv_go_jishou;
      TextView tvGoJishou = ViewBindings.findChildViewById(rootView, id);
      if (tvGoJishou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_shop_name;
      TextView tvShopName = ViewBindings.findChildViewById(rootView, id);
      if (tvShopName == null) {
        break missingId;
      }

      // Runs only after all fifteen lookups succeeded. The root cast throws ClassCastException if
      // the layout root is not a ConstraintLayout.
      return new ActivityOpenMangHeBinding((ConstraintLayout) rootView, btnAgain, btnReturn, ivChou,
          ivChou1, ivImageS, ivLv, llBtn, recyclerview, recyclerviewResult, rlResult, rlSuccess,
          tvGoJishou, tvName, tvShare, tvShopName);
    }
    // Converts the failing integer id to its package:id/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
