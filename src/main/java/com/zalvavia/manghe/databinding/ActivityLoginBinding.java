/*
 * Holds final references to the seven views of the activity_login layout: the phone and code
 * fields, the get-code and login texts, the tv_xieyi text, a back image and a checkbox. inflate
 * builds the view tree and passes its root to bind, which resolves every id in declaration order.
 * It either returns a complete binding or throws NullPointerException naming the first id it could
 * not find. bind casts the root to LinearLayout, so the layout's root must be one.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvXieyi;

  /**
   * Private: only bind constructs this, with arguments already checked against null.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView, @NonNull CheckBox checkbox,
      @NonNull EditText etCode, @NonNull EditText etPhone, @NonNull ImageView ivBack,
      @NonNull TextView tvGetCode, @NonNull TextView tvLogin, @NonNull TextView tvXieyi) {
    this.rootView = rootView;
    this.checkbox = checkbox;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvGetCode = tvGetCode;
    this.tvLogin = tvLogin;
    this.tvXieyi = tvXieyi;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the inflated root gets no LayoutParams from a parent at this
    // point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root, which bind
    // needs; the optional add to parent follows.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup; if the layout lacked tv_get_code, the first four lookups
    // would succeed and the break after the fifth would leave id on tv_get_code.
    missingId: {
      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_get_code;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_xieyi;
      TextView tvXieyi = ViewBindings.findChildViewById(rootView, id);
      if (tvXieyi == null) {
        break missingId;
      }

      return new ActivityLoginBinding((LinearLayout) rootView, checkbox, etCode, etPhone, ivBack,
          tvGetCode, tvLogin, tvXieyi);
    }
    // Runs only after a break and turns the numeric id into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
