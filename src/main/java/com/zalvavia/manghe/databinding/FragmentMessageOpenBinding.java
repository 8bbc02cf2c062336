/*
 * Exposes the views of fragment_message_open: a RecyclerView found by id and the
 * SmartRefreshLayout that forms the root. inflate creates the layout, optionally adds it to a
 * parent, and passes the root to bind. bind fails with a NullPointerException naming recyclerview
 * when that child is missing.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.zalvavia.manghe.R;

public final class FragmentMessageOpenBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout refresh;

  private FragmentMessageOpenBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout refresh) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.refresh = refresh;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMessageOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMessageOpenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the return value is the inflated root that bind casts; with a
    // true flag the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.fragment_message_open, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMessageOpenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root doubles as refresh, so both fields point at one SmartRefreshLayout and no
      // separate lookup can fail for it.
      SmartRefreshLayout refresh = (SmartRefreshLayout) rootView;

      return new FragmentMessageOpenBinding((SmartRefreshLayout) rootView, recyclerview, refresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
