/*
 * Holds typed references to the thirteen views of the activity_main layout: a FrameLayout named
 * content plus four matching groups of LinearLayout, ImageView and TextView for explore, home,
 * message and personal. Callers create it through inflate or, with a view already on hand, through
 * bind; both paths end in bind. bind looks up every id in declaration order and throws on the
 * first one it cannot find. The root view must be a LinearLayout because bind casts it without a
 * check.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only view of its type here; bind looks it up first, so a layout lacking it fails before any of
   * the other twelve lookups.
   */
  @NonNull
  public final FrameLayout content;

  @NonNull
  public final ImageView ivExplore;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessage;

  @NonNull
  public final ImageView ivPersonal;

  @NonNull
  public final LinearLayout llExplore;

  @NonNull
  public final LinearLayout llHome;

  @NonNull
  public final LinearLayout llMessage;

  @NonNull
  public final LinearLayout llPersonal;

  @NonNull
  public final TextView tvExplore;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPersonal;

  private ActivityMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout content,
      @NonNull ImageView ivExplore, @NonNull ImageView ivHome, @NonNull ImageView ivMessage,
      @NonNull ImageView ivPersonal, @NonNull LinearLayout llExplore, @NonNull LinearLayout llHome,
      @NonNull LinearLayout llMessage, @NonNull LinearLayout llPersonal,
      @NonNull TextView tvExplore, @NonNull TextView tvHome, @NonNull TextView tvMessage,
      @NonNull TextView tvPersonal) {
    this.rootView = rootView;
    this.content = content;
    this.ivExplore = ivExplore;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.ivPersonal = ivPersonal;
    this.llExplore = llExplore;
    this.llHome = llHome;
    this.llMessage = llMessage;
    this.llPersonal = llPersonal;
    this.tvExplore = tvExplore;
    this.tvHome = tvHome;
    this.tvMessage = tvMessage;
    this.tvPersonal = tvPersonal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, leaving the caller to place getRoot() on screen.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching is requested: with true, inflate would return the parent
    // instead of the layout's root, and bind would then search and cast the wrong view. Attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Thirteen lookups share one labelled block; each writes id before searching, so any break
    // exits with id naming the view just missed. For instance, if ll_home is absent, the first six
    // lookups succeed, the seventh fails, and the exception names ll_home.
    missingId: {
      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.iv_explore;
      ImageView ivExplore = ViewBindings.findChildViewById(rootView, id);
      if (ivExplore == null) {
        break missingId;
      }

      id = R.id.iv_home;
      ImageView ivHome = ViewBindings.findChildViewById(rootView, id);
      if (ivHome == null) {
        break missingId;
      }

      id = R.id.iv_message;
      ImageView ivMessage = ViewBindings.findChildViewById(rootView, id);
      if (ivMessage == null) {
        break missingId;
      }

      id = R.id.iv_personal;
      ImageView ivPersonal = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonal == null) {
        break missingId;
      }

      id = R.id.ll_explore;
      LinearLayout llExplore = ViewBindings.findChildViewById(rootView, id);
      if (llExplore == null) {
        break missingId;
      }

      id = R.id.ll_home;
      LinearLayout llHome = ViewBindings.findChildViewById(rootView, id);
      if (llHome == null) {
        break missingId;
      }

      id = R.id.ll_message;
      LinearLayout llMessage = ViewBindings.findChildViewById(rootView, id);
      if (llMessage == null) {
        break missingId;
      }

      id = R.id.ll_personal;
      LinearLayout llPersonal = ViewBindings.findChildViewById(rootView, id);
      if (llPersonal == null) {
        break missingId;
      }

      id = R.id.tv_explore;
      TextView tvExplore = ViewBindings.findChildViewById(rootView, id);
      if (tvExplore == null) {
        break missingId;
      }

      id = R.id.tv_home;
      TextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_personal;
      TextView tvPersonal = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonal == null) {
        break missingId;
      }

      return new ActivityMainBinding((LinearLayout) rootView, content, ivExplore, ivHome, ivMessage,
          ivPersonal, llExplore, llHome, llMessage, llPersonal, tvExplore, tvHome, tvMessage,
          tvPersonal);
    }
    // Reached only by a break; getResourceName turns the int id into its resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
