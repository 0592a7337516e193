/*
 * Binds the fragment_marketplace_list layout to an image view and a RecyclerView under a
 * RelativeLayout root. The inflate overloads build the tree and call bind. bind checks both
 * children in order and either wraps them or throws an exception naming the one it could not find.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class FragmentMarketplaceListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivNodata;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private; bind is the only caller, so both fields always refer to views that were found.
   */
  private FragmentMarketplaceListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivNodata, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivNodata = ivNodata;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is returned detached.
   */
  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is attached by hand only when attachToParent is true, which then requires a non-null
   * parent.
   */
  @NonNull
  public static FragmentMarketplaceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marketplace_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If ivNodata is found but recyclerView is not, id has already moved to R.id.recyclerView, so
    // the exception names recyclerView and not ivNodata.
    missingId: {
      id = R.id.ivNodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here.
      return new FragmentMarketplaceListBinding((RelativeLayout) rootView, ivNodata, recyclerView);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
