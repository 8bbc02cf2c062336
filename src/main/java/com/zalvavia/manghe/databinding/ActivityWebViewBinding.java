/*
 * Binds the activity_web_view layout: a back ImageView, a LinearLayout and a title TextView inside
 * a LinearLayout root. bind, reached through either inflate overload, resolves the three ids in
 * order. It builds the instance only when all three exist; otherwise it throws a
 * NullPointerException with the resource name of the first missing id.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ActivityWebViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * llWeb is bound as a plain LinearLayout. Nothing in this class adds views to it.
   */
  @NonNull
  public final LinearLayout llWeb;

  @NonNull
  public final TextView tvTitle;

  private ActivityWebViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llWeb, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llWeb = llWeb;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // A null here means no view with ll_web was found below the root. Since id already holds
      // ll_web, the exception message names it.
      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Both the root and llWeb are LinearLayouts, but only the root goes through this cast; a
      // root of any other type throws ClassCastException.
      return new ActivityWebViewBinding((LinearLayout) rootView, ivBack, llWeb, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
