/*
 * Wraps an item_recharge_gold row, a RelativeLayout whose one bound child is tvPrice. inflate
 * builds the row and passes it to bind. bind either finds tv_price and returns the binding or
 * throws a NullPointerException with that id's resource name.
 */
package com.zalvavia.manghe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zalvavia.manghe.R;

public final class ItemRechargeGoldBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvPrice;

  private ItemRechargeGoldBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRechargeGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRechargeGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching inside inflate keeps the return value the row root that bind casts; a true
    // flag then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_recharge_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRechargeGoldBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemRechargeGoldBinding((RelativeLayout) rootView, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
