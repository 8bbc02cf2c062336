/*
 * Binds the activity_user_info layout: an EditText, a back ImageView, a SimpleDraweeView, a
 * RelativeLayout and a TextView inside a LinearLayout root. The inflate overloads create the tree
 * and call bind. bind resolves the five ids in field order and returns only when every one is
 * found. Otherwise it throws a NullPointerException carrying the resource name of the first
 * missing id.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

public final class ActivityUserInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvSave;

  private ActivityUserInfoBinding(@NonNull LinearLayout rootView, @NonNull EditText etNickName,
      @NonNull ImageView ivBack, @NonNull SimpleDraweeView ivIcon, @NonNull RelativeLayout rlIcon,
      @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etNickName = etNickName;
    this.ivBack = ivBack;
    this.ivIcon = ivIcon;
    this.rlIcon = rlIcon;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws. The root is inflated
    // against parent first so that its layout_ attributes become params suited to that parent.
    View root = inflater.inflate(R.layout.activity_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.et_nick_name;
      EditText etNickName = ViewBindings.findChildViewById(rootView, id);
      if (etNickName == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // findChildViewById also searches nested children, so rl_icon is found wherever it sits
      // below the root, not only as a direct child.
      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all five
      // lookups have succeeded.
      return new ActivityUserInfoBinding((LinearLayout) rootView, etNickName, ivBack, ivIcon,
          rlIcon, tvSave);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
