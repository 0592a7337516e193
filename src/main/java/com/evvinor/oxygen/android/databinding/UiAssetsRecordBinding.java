/*
 * Binds the root LinearLayout of R.layout.ui_assets_record to six child references. These include
 * a RecyclerView, a SmartRefreshLayout, and a nested BaseTitleUiBinding. The inflate overloads
 * inflate the layout and then defer to bind. bind looks up each ID in order, wrapping the view
 * with ID layout in its own binding, and throws on the first ID that is missing. Construction
 * therefore never leaves a field null.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 资产记录
 */
public final class UiAssetsRecordBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  /**
   * Built in bind by passing the found child to BaseTitleUiBinding.bind, so it is a binding rather
   * than a View.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final LinearLayout llDeal;

  @NonNull
  public final LinearLayout llTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  /**
   * Private, so only bind creates instances, and only after every lookup succeeds.
   */
  private UiAssetsRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNodata,
      @NonNull BaseTitleUiBinding layout, @NonNull LinearLayout llDeal, @NonNull LinearLayout llTime,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smartRefresh) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.layout = layout;
    this.llDeal = llDeal;
    this.llTime = llTime;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAssetsRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is left unattached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAssetsRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives the parent only for layout params, since attach is always false here.
    // Attaching happens explicitly below, which requires a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.ui_assets_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAssetsRecordBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.ivNodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout;
      // Fetched as a plain View because the next step wraps it in BaseTitleUiBinding instead of
      // storing it.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Any exception from the nested bind is raised before llDeal, llTime, recyclerView or
      // smartRefresh are checked.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      id = R.id.llDeal;
      LinearLayout llDeal = ViewBindings.findChildViewById(rootView, id);
      if (llDeal == null) {
        break missingId;
      }

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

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

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new UiAssetsRecordBinding((LinearLayout) rootView, ivNodata, binding_layout, llDeal,
          llTime, recyclerView, smartRefresh);
    }
    // Reached only by a break, with id naming the first absent view. For example, if ivNodata is
    // found but no child has R.id.layout, the message reports that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
