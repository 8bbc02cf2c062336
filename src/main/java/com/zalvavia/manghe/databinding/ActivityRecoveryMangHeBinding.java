/*
 * Binds the activity_recovery_mang_he layout, whose LinearLayout root must contain a commit
 * Button, a SimpleDraweeView and five TextViews. inflate creates the tree and delegates to bind.
 * bind checks the seven ids in turn and constructs the instance only when all are found, so every
 * public field is non-null once an instance exists.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalvavia.manghe.R;

/**
 * The class is final and its constructor private, so bind is the only way to obtain an instance,
 * and that is what backs the NonNull field annotations.
 */
public final class ActivityRecoveryMangHeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvBoxNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvPrice;

  private ActivityRecoveryMangHeBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull SimpleDraweeView ivImage, @NonNull TextView tvBoxNumber, @NonNull TextView tvName,
      @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.ivImage = ivImage;
    this.tvBoxNumber = tvBoxNumber;
    this.tvName = tvName;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecoveryMangHeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes get no container to produce
    // params for, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecoveryMangHeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recovery_mang_he, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecoveryMangHeBinding bind(@NonNull View rootView) {
    int id;
    // findChildViewById searches below the root, not the root itself. Its result is assigned to
    // the declared type, so a view with the right id but a different class fails with
    // ClassCastException rather than with the missing-id error.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_box_number;
      TextView tvBoxNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBoxNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_new_price;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tv_old_price;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      return new ActivityRecoveryMangHeBinding((LinearLayout) rootView, btnCommit, ivImage,
          tvBoxNumber, tvName, tvNewPrice, tvOldPrice, tvPrice);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message ends
    // in something like id/tv_price instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
