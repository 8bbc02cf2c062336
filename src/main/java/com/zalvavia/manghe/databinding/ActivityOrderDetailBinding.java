/*
 * Binds nineteen child views of the activity_order_detail layout to typed fields. These are a back
 * ImageView, a SimpleDraweeView, one RelativeLayout and sixteen TextViews, and the root is a
 * RelativeLayout rather than a ConstraintLayout. Both inflate overloads end in bind, which looks
 * each id up in a fixed order and throws a NullPointerException naming the first one missing. Only
 * when all are present does it build the instance through the private constructor. Nothing here
 * fills in text or sets click handling; the binding just hands out the views.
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

/**
 * Because the root here is a RelativeLayout, getRoot and the cast in bind use that type. Code
 * moving between these bindings cannot assume a ConstraintLayout root.
 */
public final class ActivityOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivImage;

  /**
   * rlTool is a RelativeLayout found inside the root, distinct from rootView itself.
   */
  @NonNull
  public final RelativeLayout rlTool;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressId;

  @NonNull
  public final TextView tvAddressType;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final TextView tvCuidan1;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFukuan;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouhou;

  @NonNull
  public final TextView tvShouhuo;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWuliu;

  /**
   * Stores the arguments unchanged. bind is the only caller and has already checked each one for
   * null.
   */
  private ActivityOrderDetailBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
      @NonNull SimpleDraweeView ivImage, @NonNull RelativeLayout rlTool,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressId, @NonNull TextView tvAddressType,
      @NonNull TextView tvCreateTime, @NonNull TextView tvCuidan1, @NonNull TextView tvDelete,
      @NonNull TextView tvFukuan, @NonNull TextView tvNum, @NonNull TextView tvOrderId,
      @NonNull TextView tvPingjia, @NonNull TextView tvPrice, @NonNull TextView tvShouhou,
      @NonNull TextView tvShouhuo, @NonNull TextView tvSpecs, @NonNull TextView tvTitle,
      @NonNull TextView tvWuliu) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivImage = ivImage;
    this.rlTool = rlTool;
    this.tvAddress = tvAddress;
    this.tvAddressId = tvAddressId;
    this.tvAddressType = tvAddressType;
    this.tvCreateTime = tvCreateTime;
    this.tvCuidan1 = tvCuidan1;
    this.tvDelete = tvDelete;
    this.tvFukuan = tvFukuan;
    this.tvNum = tvNum;
    this.tvOrderId = tvOrderId;
    this.tvPingjia = tvPingjia;
    this.tvPrice = tvPrice;
    this.tvShouhou = tvShouhou;
    this.tvShouhuo = tvShouhuo;
    this.tvSpecs = tvSpecs;
    this.tvTitle = tvTitle;
    this.tvWuliu = tvWuliu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root stays detached and its layout_ attributes
    // are not applied against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, because with true the inflater would return
    // parent instead of the layout root that bind needs.
    View root = inflater.inflate(R.layout.activity_order_detail, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error message.
    int id;
    // There are nineteen lookups in a row, and each sets id before searching, so the first null
    // leaves the block with id naming that view. For instance, if every view through tv_num exists
    // but tv_order_id does not, the message names tv_order_id and the seven later ids are skipped.
    missingId: {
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

      id = R.id.rl_tool;
      RelativeLayout rlTool = ViewBindings.findChildViewById(rootView, id);
      if (rlTool == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_id;
      TextView tvAddressId = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressId == null) {
        break missingId;
      }

      id = R.id.tv_address_type;
      TextView tvAddressType = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressType == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_cuidan1;
      TextView tvCuidan1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCuidan1 == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fukuan;
      TextView tvFukuan = ViewBindings.findChildViewById(rootView, id);
      if (tvFukuan == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_pingjia;
      TextView tvPingjia = ViewBindings.findChildViewById(rootView, id);
      if (tvPingjia == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_shouhou;
      TextView tvShouhou = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhou == null) {
        break missingId;
      }

      id = R.id.tv_shouhuo;
      TextView tvShouhuo = ViewBindings.findChildViewById(rootView, id);
      if (tvShouhuo == null) {
        break missingId;
      }

      id = R.id.tv_specs;
      TextView tvSpecs = ViewBindings.findChildViewById(rootView, id);
      if (tvSpecs == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wuliu;
      TextView tvWuliu = ViewBindings.findChildViewById(rootView, id);
      if (tvWuliu == null) {
        break missingId;
      }

      // Reached only with all nineteen views non-null. The cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityOrderDetailBinding((RelativeLayout) rootView, ivBack, ivImage, rlTool,
          tvAddress, tvAddressId, tvAddressType, tvCreateTime, tvCuidan1, tvDelete, tvFukuan, tvNum,
          tvOrderId, tvPingjia, tvPrice, tvShouhou, tvShouhuo, tvSpecs, tvTitle, tvWuliu);
    }
    // Only a break reaches here, so id is the lookup that failed. getResourceName gives its
    // package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
