/*
 * Binds adapter_guadan's five TextViews: tvCommit, tvNum, tvPrice, tvPriceTotal and tvTime. Each
 * is checked in that order, and binding stops at the first one that is absent.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * Binding for adapter_guadan.xml.
 */
public final class AdapterGuadanBinding implements ViewBinding {
  /**
   * Cast from the view passed to bind, so that view must be the layout's LinearLayout root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTotal;

  @NonNull
  public final TextView tvTime;

  private AdapterGuadanBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommit, @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvPriceTotal, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvPriceTotal = tvPriceTotal;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here. When asked, the root is attached afterwards with
    // addView, which throws NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.adapter_guadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGuadanBinding bind(@NonNull View rootView) {
    int id;
    // A labeled block: each failed lookup breaks out to the throw below, while success returns
    // from inside the block, so the code after it runs only on failure.
    missingId: {
      // id is set before each lookup so the error can name the view; with tvPrice missing, the
      // message names R.id.tvPrice.
      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvPriceTotal;
      TextView tvPriceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceTotal == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all five lookups have found their views.
      return new AdapterGuadanBinding((LinearLayout) rootView, tvCommit, tvNum, tvPrice, tvPriceTotal, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
