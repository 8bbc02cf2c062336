/*
 * Gives an address-entry screen typed access to the six views of activity_address: a save button,
 * three text fields, a back image and an address text. Both inflate overloads lead to bind, which
 * resolves each id in order and returns a binding only when all six exist; the first absent id is
 * reported in a NullPointerException. bind casts the root to LinearLayout, so the layout's root
 * must be one.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ActivityAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final EditText etAddress1;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvAddress;

  /**
   * Private; bind is the sole caller, and it runs only after bind's null checks.
   */
  private ActivityAddressBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull EditText etAddress1, @NonNull EditText etName, @NonNull EditText etPhone,
      @NonNull ImageView ivBack, @NonNull TextView tvAddress) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.etAddress1 = etAddress1;
    this.etName = etName;
    this.etPhone = etPhone;
    this.ivBack = ivBack;
    this.tvAddress = tvAddress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that the inflated root, not the parent, reaches bind; the
    // parent still provides LayoutParams, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddressBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so a break carries the failing id out: a layout without
    // et_name passes btn_save and et_address1, then stops at the third lookup with id set to
    // et_name.
    missingId: {
      id = R.id.btn_save;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.et_address1;
      EditText etAddress1 = ViewBindings.findChildViewById(rootView, id);
      if (etAddress1 == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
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

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      return new ActivityAddressBinding((LinearLayout) rootView, btnSave, etAddress1, etName,
          etPhone, ivBack, tvAddress);
    }
    // Only reached by a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
