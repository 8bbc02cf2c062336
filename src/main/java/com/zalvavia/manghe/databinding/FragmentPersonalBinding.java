/*
 * Binds the personal-page layout, which has a RelativeLayout root, to 23 typed child views so
 * callers can use fields instead of repeated id lookups. Either inflate overload inflates the
 * layout, may attach it to a parent, and hands the root to bind. bind looks up every required
 * child in a fixed order and calls the private constructor only when all of them are present. If a
 * view is missing, it throws instead of returning a partly filled binding, so a binding object
 * never holds a null field.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

public final class FragmentPersonalBinding implements ViewBinding {
  /**
   * Root of the inflated layout, handed out by getRoot; it is the same view object that bind
   * received, narrowed to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCollection;

  @NonNull
  public final LinearLayout llDaifahuo;

  @NonNull
  public final LinearLayout llDaifukuan;

  @NonNull
  public final LinearLayout llDaishouhuo;

  @NonNull
  public final LinearLayout llGift;

  @NonNull
  public final LinearLayout llJishou;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final RelativeLayout rlDjs;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAllNumber;

  @NonNull
  public final TextView tvAllOrder;

  @NonNull
  public final TextView tvDjs;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final TextView tvNumber4;

  @NonNull
  public final TextView tvOther;

  @NonNull
  public final TextView tvPhone;

  /**
   * Private, so bind is the only way in, and bind calls it only after every lookup returned
   * non-null; the argument order must match the fields bind passes.
   */
  private FragmentPersonalBinding(@NonNull RelativeLayout rootView, @NonNull SimpleDraweeView ivIcon,
      @NonNull ImageView ivSetting, @NonNull LinearLayout llAddress,
      @NonNull LinearLayout llCollection, @NonNull LinearLayout llDaifahuo,
      @NonNull LinearLayout llDaifukuan, @NonNull LinearLayout llDaishouhuo,
      @NonNull LinearLayout llGift, @NonNull LinearLayout llJishou, @NonNull LinearLayout llList,
      @NonNull RelativeLayout rlDjs, @NonNull RelativeLayout rlGold,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAllNumber,
      @NonNull TextView tvAllOrder, @NonNull TextView tvDjs, @NonNull TextView tvName,
      @NonNull TextView tvNumber1, @NonNull TextView tvNumber2, @NonNull TextView tvNumber3,
      @NonNull TextView tvNumber4, @NonNull TextView tvOther, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSetting = ivSetting;
    this.llAddress = llAddress;
    this.llCollection = llCollection;
    this.llDaifahuo = llDaifahuo;
    this.llDaifukuan = llDaifukuan;
    this.llDaishouhuo = llDaishouhuo;
    this.llGift = llGift;
    this.llJishou = llJishou;
    this.llList = llList;
    this.rlDjs = rlDjs;
    this.rlGold = rlGold;
    this.scrollView = scrollView;
    this.tvAllNumber = tvAllNumber;
    this.tvAllOrder = tvAllOrder;
    this.tvDjs = tvDjs;
    this.tvName = tvName;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.tvNumber4 = tvNumber4;
    this.tvOther = tvOther;
    this.tvPhone = tvPhone;
  }

  /**
   * Returns the layout root as a RelativeLayout rather than a plain View; add this view to a
   * container when inflate was called without attaching.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout attributes from XML have no parent to resolve against and
   * the view is left detached, so the caller places getRoot itself.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly; with false, parent only supplies layout params for the root.
   */
  @NonNull
  public static FragmentPersonalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because attaching through the inflater would return the
    // parent instead of the layout root, and bind would then search and cast the wrong view;
    // attaching is done by addView below.
    View root = inflater.inflate(R.layout.fragment_personal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Succeeds only if rootView is this layout's RelativeLayout root and contains all 23 ids; a root
   * of another type fails the cast with ClassCastException, and a missing child fails with the
   * NullPointerException below.
   */
  @NonNull
  public static FragmentPersonalBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break from this labeled block skips the return and falls through to the throw, with id
    // still holding the lookup that failed.
    missingId: {
      // Example: if the layout has the first seven views but lacks ll_gift, id becomes
      // R.id.ll_gift, that lookup returns null, the block is left, and the error names ll_gift;
      // ll_jishou and every later view are never looked up.
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_collection;
      LinearLayout llCollection = ViewBindings.findChildViewById(rootView, id);
      if (llCollection == null) {
        break missingId;
      }

      id = R.id.ll_daifahuo;
      LinearLayout llDaifahuo = ViewBindings.findChildViewById(rootView, id);
      if (llDaifahuo == null) {
        break missingId;
      }

      id = R.id.ll_daifukuan;
      LinearLayout llDaifukuan = ViewBindings.findChildViewById(rootView, id);
      if (llDaifukuan == null) {
        break missingId;
      }

      id = R.id.ll_daishouhuo;
      LinearLayout llDaishouhuo = ViewBindings.findChildViewById(rootView, id);
      if (llDaishouhuo == null) {
        break missingId;
      }

      id = R.id.ll_gift;
      LinearLayout llGift = ViewBindings.findChildViewById(rootView, id);
      if (llGift == null) {
        break missingId;
      }

      id = R.id.ll_jishou;
      LinearLayout llJishou = ViewBindings.findChildViewById(rootView, id);
      if (llJishou == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.rl_djs;
      RelativeLayout rlDjs = ViewBindings.findChildViewById(rootView, id);
      if (rlDjs == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      // The local type must match the view class declared in the layout, because findChildViewById
      // returns whatever type the assignment asks for, and a mismatch shows up as a
      // ClassCastException on this line.
      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_all_number;
      TextView tvAllNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAllNumber == null) {
        break missingId;
      }

      id = R.id.tv_all_order;
      TextView tvAllOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvAllOrder == null) {
        break missingId;
      }

      id = R.id.tv_djs;
      TextView tvDjs = ViewBindings.findChildViewById(rootView, id);
      if (tvDjs == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      TextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      TextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      id = R.id.tv_number3;
      TextView tvNumber3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber3 == null) {
        break missingId;
      }

      id = R.id.tv_number4;
      TextView tvNumber4 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber4 == null) {
        break missingId;
      }

      id = R.id.tv_other;
      TextView tvOther = ViewBindings.findChildViewById(rootView, id);
      if (tvOther == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when all 23 lookups succeeded; the cast requires that the root of the layout
      // is a RelativeLayout.
      return new FragmentPersonalBinding((RelativeLayout) rootView, ivIcon, ivSetting, llAddress,
          llCollection, llDaifahuo, llDaifukuan, llDaishouhuo, llGift, llJishou, llList, rlDjs,
          rlGold, scrollView, tvAllNumber, tvAllOrder, tvDjs, tvName, tvNumber1, tvNumber2,
          tvNumber3, tvNumber4, tvOther, tvPhone);
    }
    // Turns the numeric id of the first missing view into its full resource name in
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is used so the failure matches the non-null contract of the fields;
    // it carries the resource name of the first missing view only.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
