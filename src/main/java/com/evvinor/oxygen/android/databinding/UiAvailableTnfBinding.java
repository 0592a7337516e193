/*
 * Binds the root LinearLayout of R.layout.ui_available_tnf and keeps six child references, among
 * them a list, a refresh container and a nested BaseTitleUiBinding. Both inflate overloads end in
 * bind, which can also be called on an already inflated view. bind resolves the IDs in a fixed
 * order and throws at the first one absent, so an instance exists only when all six were found.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * TNF可用量
 */
public final class UiAvailableTnfBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  /**
   * Holds the result of BaseTitleUiBinding.bind on the child with ID layout, not the View itself.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvNum;

  /**
   * Private, so each instance comes from bind after all of its lookups have succeeded.
   */
  private UiAvailableTnfBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNodata,
      @NonNull BaseTitleUiBinding layout, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TextView tvCommit, @NonNull TextView tvNum) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvCommit = tvCommit;
    this.tvNum = tvNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAvailableTnfBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAvailableTnfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always passed as false, so the parent only supplies layout params and the explicit
    // addView below does the attaching. That step needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ui_available_tnf, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAvailableTnfBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.ivNodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout;
      // Kept as a plain View because it is handed straight to BaseTitleUiBinding.bind.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // This nested bind runs before recyclerView, smartRefresh, tvCommit and tvNum are looked up,
      // so its own failure would come first.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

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

      // ClassCastException is thrown here if rootView is not a LinearLayout.
      return new UiAvailableTnfBinding((LinearLayout) rootView, ivNodata, binding_layout,
          recyclerView, smartRefresh, tvCommit, tvNum);
    }
    // Only a break lands here, leaving id at the first failed lookup. For example, with every view
    // present except tvNum, the message names R.id.tvNum.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
