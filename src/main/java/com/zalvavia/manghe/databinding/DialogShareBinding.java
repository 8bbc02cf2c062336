/*
 * Binds the dialog_share layout: a Button, an EditText and an ImageView inside a LinearLayout
 * root. inflate builds the tree and passes it to bind. bind finds the three views by id, in that
 * order, and constructs the binding only when none is missing.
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

public final class DialogShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFabu;

  @NonNull
  public final EditText etContent;

  /**
   * ivImage is a plain ImageView here, while other bindings type iv_image as SimpleDraweeView, so
   * the found view must match this layout's type.
   */
  @NonNull
  public final ImageView ivImage;

  private DialogShareBinding(@NonNull LinearLayout rootView, @NonNull Button btnFabu,
      @NonNull EditText etContent, @NonNull ImageView ivImage) {
    this.rootView = rootView;
    this.btnFabu = btnFabu;
    this.etContent = etContent;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShareBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // btn_fabu is checked first, so when it is absent no other lookup runs and the error names
      // it.
      id = R.id.btn_fabu;
      Button btnFabu = ViewBindings.findChildViewById(rootView, id);
      if (btnFabu == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogShareBinding((LinearLayout) rootView, btnFabu, etContent, ivImage);
    }
    // id holds whichever of the three lookups returned null, and that id is turned into a readable
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
