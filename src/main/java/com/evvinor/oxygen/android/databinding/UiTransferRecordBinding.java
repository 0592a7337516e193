/*
 * Binds the ui_transfer_record layout, whose required children are a title section, a RecyclerView
 * and a SmartRefreshLayout. inflate loads the layout and passes its root to bind. bind checks the
 * three ids in order and throws a NullPointerException naming the first one missing. Otherwise it
 * returns an instance whose fields all point into the same tree.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UiTransferRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested binding over the view found under R.id.layout, not that view itself.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smart;

  private UiTransferRecordBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleUiBinding layout,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout smart) {
    this.rootView = rootView;
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.smart = smart;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTransferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTransferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout parameters here. Attachment is done separately below when
    // attachToParent is true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.ui_transfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTransferRecordBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The title section is bound before recyclerView and smart are searched, so it is built even
      // when a later lookup fails.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart;
      SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
      if (smart == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new UiTransferRecordBinding((LinearLayout) rootView, binding_layout, recyclerView,
          smart);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
