/*
 * Binds the activity_he_hiistory layout, exposing a back image, a RecyclerView and the
 * SmartRefreshLayout named refresh. Both inflate overloads end in bind, which looks up the three
 * ids in that order, builds the binding once all are found, and otherwise throws
 * NullPointerException naming the first missing one. The root view must be a LinearLayout, since
 * bind casts it.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvavia.manghe.R;

public final class ActivityHeHiistoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * Typed as SmartRefreshLayout, so the view with id refresh must be that class or a subclass for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final SmartRefreshLayout refresh;

  private ActivityHeHiistoryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeHiistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeHiistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's root is what bind receives.
    View root = inflater.inflate(R.layout.activity_he_hiistory, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHeHiistoryBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break leaves the missing view's id; a layout without
    // refresh reports refresh after the first two lookups succeed.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.refresh;
      SmartRefreshLayout refresh = ViewBindings.findChildViewById(rootView, id);
      if (refresh == null) {
        break missingId;
      }

      return new ActivityHeHiistoryBinding((LinearLayout) rootView, ivBack, recyclerview, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
