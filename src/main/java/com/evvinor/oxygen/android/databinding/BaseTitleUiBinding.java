/*
 * Binds the base_title_ui layout, a LinearLayout root, to typed fields. bind looks up five child
 * views by ID and throws on the first one missing; the sixth field, llParent, is the root itself.
 * inflate only builds the tree and hands it to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class BaseTitleUiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewHeight;

  private BaseTitleUiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivRight, @NonNull LinearLayout llParent,
      @NonNull TextView tvRightTitle, @NonNull TextView tvTitle, @NonNull View viewHeight) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivRight = ivRight;
    this.llParent = llParent;
    this.tvRightTitle = tvRightTitle;
    this.tvTitle = tvTitle;
    this.viewHeight = viewHeight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleUiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleUiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off keeps parent as a source of layout parameters only; addView
    // below then needs parent to be non-null.
    View root = inflater.inflate(R.layout.base_title_ui, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleUiBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress so the error path can name the missing view after a break.
    int id;
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivRight;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      // llParent is not searched for, because findChildViewById looks only below the root; the
      // root is cast directly, so llParent and getRoot() are the same object, and a root that is
      // not a LinearLayout throws ClassCastException here, before the remaining lookups.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.tvRightTitle;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewHeight;
      // viewHeight is typed as a plain View, so a view of any class with this ID is accepted.
      View viewHeight = ViewBindings.findChildViewById(rootView, id);
      if (viewHeight == null) {
        break missingId;
      }

      return new BaseTitleUiBinding((LinearLayout) rootView, ivBack, ivRight, llParent,
          tvRightTitle, tvTitle, viewHeight);
    }
    // With tvTitle absent, for instance, the exception message ends in package:id/tvTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
