/*
 * Binds the activity_pay_box layout to a back image and a LinearLayout named llContent, holding
 * both as final fields next to the root. inflate hands the inflated root to bind, which requires
 * both ids and throws NullPointerException with the name of the first absent one. The root must be
 * a LinearLayout because bind casts it.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ActivityPayBoxBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Found among the root's descendants, so it is a separate LinearLayout from rootView.
   */
  @NonNull
  public final LinearLayout llContent;

  private ActivityPayBoxBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPayBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPayBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_pay_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPayBoxBinding bind(@NonNull View rootView) {
    int id;
    // The id set before each lookup is what a break leaves behind: with iv_back present but
    // ll_content absent, the message names ll_content.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      return new ActivityPayBoxBinding((LinearLayout) rootView, ivBack, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
