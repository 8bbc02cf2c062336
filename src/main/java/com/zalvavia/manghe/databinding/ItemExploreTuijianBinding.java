/*
 * Binds an item layout with a RelativeLayout root to seven child views, among them a drawee icon,
 * two ImageViews, a LinearLayout and three TextViews. Inflating always produces the layout root,
 * optionally adds it to a parent, and passes it to bind. bind checks the seven ids in declaration
 * order and only then builds the binding, so every public field is non-null once the object
 * exists.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ItemExploreTuijianBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ivIcon and ivImage have different view types, so in bind each local must keep the exact class
   * used in the layout; findChildViewById does not check types, and a wrong local type fails with
   * ClassCastException.
   */
  @NonNull
  public final SimpleDraweeView ivIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivZan;

  @NonNull
  public final LinearLayout llZan;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvZan;

  private ItemExploreTuijianBinding(@NonNull RelativeLayout rootView,
      @NonNull SimpleDraweeView ivIcon, @NonNull ImageView ivImage, @NonNull ImageView ivZan,
      @NonNull LinearLayout llZan, @NonNull TextView tvContent, @NonNull TextView tvName,
      @NonNull TextView tvZan) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.ivZan = ivZan;
    this.llZan = llZan;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvZan = tvZan;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreTuijianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater receives parent only to create layout params for the root; passing attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ItemExploreTuijianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_explore_tuijian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreTuijianBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A break leaves the block with id still set to the lookup that failed, so the error below
    // names that view; views after it in this order are not checked.
    missingId: {
      id = R.id.iv_icon;
      SimpleDraweeView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_zan;
      ImageView ivZan = ViewBindings.findChildViewById(rootView, id);
      if (ivZan == null) {
        break missingId;
      }

      id = R.id.ll_zan;
      LinearLayout llZan = ViewBindings.findChildViewById(rootView, id);
      if (llZan == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_zan;
      TextView tvZan = ViewBindings.findChildViewById(rootView, id);
      if (tvZan == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast requires a RelativeLayout root.
      return new ItemExploreTuijianBinding((RelativeLayout) rootView, ivIcon, ivImage, ivZan, llZan,
          tvContent, tvName, tvZan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
