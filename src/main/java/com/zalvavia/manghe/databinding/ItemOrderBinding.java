/*
 * Gives typed access to the thirteen child views of an item_order row under its RelativeLayout
 * root: one SimpleDraweeView, one RelativeLayout and eleven TextViews. inflate builds the row and
 * passes it to bind. bind checks the ids one after another in a fixed order and stops at the first
 * absence with a NullPointerException carrying that id's resource name. Only a full set reaches
 * the private constructor, so each public field is non-null and stays fixed afterwards.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvFahuo;

  @NonNull
  public final TextView tvJishou;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPingjia;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvShouhuo;

  @NonNull
  public final TextView tvSpecs;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvWuliu;

  /**
   * Private and unchecked; bind is the only caller and has already tested every argument for null.
   */
  private ItemOrderBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivImage,
      @NonNull RelativeLayout rlLayout, @NonNull TextView tvDelete, @NonNull TextView tvFahuo,
      @NonNull TextView tvJishou, @NonNull TextView tvNum, @NonNull TextView tvPingjia,
      @NonNull TextView tvPrice, @NonNull TextView tvShouhuo, @NonNull TextView tvSpecs,
      @NonNull TextView tvStatus, @NonNull TextView tvTitle, @NonNull TextView tvWuliu) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.rlLayout = rlLayout;
    this.tvDelete = tvDelete;
    this.tvFahuo = tvFahuo;
    this.tvJishou = tvJishou;
    this.tvNum = tvNum;
    this.tvPingjia = tvPingjia;
    this.tvPrice = tvPrice;
    this.tvShouhuo = tvShouhuo;
    this.tvSpecs = tvSpecs;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvWuliu = tvWuliu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this returns the row itself, with layout params taken from
    // parent when one is given.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    // A true flag calls addView on parent, so it needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view in the order
    // below; if tv_num, tv_price and tv_wuliu were all absent, the error would report tv_num.
    missingId: {
      id = R.id.iv_image;
      // Lookups search the views beneath rootView, and the inferred generic type means a view with
      // the right id but wrong class throws ClassCastException rather than giving null.
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // rl_layout is a nested RelativeLayout found by id, separate from the root passed in.
      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_fahuo;
      TextView tvFahuo = ViewBindings.findChildViewById(rootView, id);
      if (tvFahuo == null) {
        break missingId;
      }

      id = R.id.tv_jishou;
      TextView tvJishou = ViewBindings.findChildViewById(rootView, id);
      if (tvJishou == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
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

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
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

      // All thirteen lookups succeeded; the root must be a RelativeLayout for this cast to pass.
      return new ItemOrderBinding((RelativeLayout) rootView, ivImage, rlLayout, tvDelete, tvFahuo,
          tvJishou, tvNum, tvPingjia, tvPrice, tvShouhuo, tvSpecs, tvStatus, tvTitle, tvWuliu);
    }
    // Converts the int id to a readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
