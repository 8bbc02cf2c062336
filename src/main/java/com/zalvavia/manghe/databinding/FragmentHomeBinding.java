/*
 * Gives typed, non-null references to the views of the fragment_home layout. An instance comes
 * either from inflate, which builds the layout and hands its root on, or from bind on an already
 * inflated root. bind resolves eleven child views by id and only then calls the private
 * constructor, so every public field is filled and never changes afterwards. getRoot returns the
 * RelativeLayout at the top of the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.zalvavia.manghe.R;
import master.flame.danmaku.ui.widget.DanmakuView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DanmakuView danmaku;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llPlayInfo;

  @NonNull
  public final TextView open;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlGold;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvGold;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way in; the arguments are stored unchecked because bind has
   * already tested each one for null.
   */
  private FragmentHomeBinding(@NonNull RelativeLayout rootView, @NonNull DanmakuView danmaku,
      @NonNull ImageView ivLeft, @NonNull ImageView ivRight, @NonNull LinearLayout llPlayInfo,
      @NonNull TextView open, @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlGold,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvGold, @NonNull TextView tvPrice,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.danmaku = danmaku;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.llPlayInfo = llPlayInfo;
    this.open = open;
    this.rlBottom = rlBottom;
    this.rlGold = rlGold;
    this.rlTop = rlTop;
    this.tvGold = tvGold;
    this.tvPrice = tvPrice;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets layout params from it; attaching stays false so
    // the call returns the layout's own root, which bind expects, rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // Setting attachToParent true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view not
    // found; with both iv_left and tv_gold absent, the message names iv_left.
    missingId: {
      id = R.id.danmaku;
      // The result type is inferred from the variable, so a view with this id but another class
      // throws ClassCastException here instead of yielding null.
      DanmakuView danmaku = ViewBindings.findChildViewById(rootView, id);
      if (danmaku == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.ll_play_info;
      LinearLayout llPlayInfo = ViewBindings.findChildViewById(rootView, id);
      if (llPlayInfo == null) {
        break missingId;
      }

      id = R.id.open;
      TextView open = ViewBindings.findChildViewById(rootView, id);
      if (open == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_gold;
      RelativeLayout rlGold = ViewBindings.findChildViewById(rootView, id);
      if (rlGold == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_gold;
      TextView tvGold = ViewBindings.findChildViewById(rootView, id);
      if (tvGold == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the cast requires the given root to be a
      // RelativeLayout.
      return new FragmentHomeBinding((RelativeLayout) rootView, danmaku, ivLeft, ivRight,
          llPlayInfo, open, rlBottom, rlGold, rlTop, tvGold, tvPrice, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
