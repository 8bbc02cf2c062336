/*
 * Binds the activity_feedback layout to three final fields: a commit button, a content EditText
 * and a back ImageView. inflate creates the view tree and passes its root to bind, which looks up
 * the three ids in order and constructs the binding only if each is found; a missing id ends in a
 * NullPointerException carrying its resource name. The root is cast to LinearLayout.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final ImageView ivBack;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull EditText etContent, @NonNull ImageView ivBack) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.etContent = etContent;
    this.ivBack = ivBack;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller puts getRoot() on screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; attaching is a separate
    // addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // With et_content absent, btn_commit is found, id is then set to et_content, that lookup
    // fails, and the break leaves this id for the message.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = ViewBindings.findChildViewById(rootView, id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, btnCommit, etContent, ivBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
