/*
 * Binds the fragment_explore layout: a MagicIndicator, a RelativeLayout and a ViewPager2 under a
 * RelativeLayout root. Either inflate overload leads to bind, which resolves the three ids in
 * order. bind returns an instance only when all are present and otherwise throws a
 * NullPointerException naming the first missing id.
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
import androidx.viewpager2.widget.ViewPager2;

import com.zalvavia.manghe.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentExploreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * indicator and viewpager are independent references; this class does not connect the indicator
   * to the pager.
   */
  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final ViewPager2 viewpager;

  private FragmentExploreBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull RelativeLayout rlTop,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.rlTop = rlTop;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExploreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching returns the layout's own root, which bind needs
    // so it can search that root's children.
    View root = inflater.inflate(R.layout.fragment_explore, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExploreBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root and rlTop are both RelativeLayouts, but only the root is cast. A different root
      // type throws ClassCastException here.
      return new FragmentExploreBinding((RelativeLayout) rootView, indicator, rlTop, viewpager);
    }
    // The thrown exception is a NullPointerException even though the cause is a missing id, so
    // callers catching other exception types will not catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
