/*
 * Binds the settings layout through the same inflate-then-bind path. The tree from R.layout.ui_set
 * is searched for each required ID, and the included title section is wrapped in a nested
 * BaseTitleUiBinding. The instance is built only after all eleven lookups succeed. Fields are
 * final and fixed at construction, and getRoot returns the LinearLayout at the top of the tree.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * Layout homologue associated with {@code ui_set.xml}.
 */
public final class UiSetBinding implements ViewBinding {
  private final LinearLayout rootView;

  /**
   * Nested binding for the included title layout, not a view; reach its views through this
   * object's own fields.
   */
  public final BaseTitleUiBinding included;

  public final ImageView ivHead;

  public final ImageView ivLabel;

  public final ImageView ivLabel1;

  public final ImageView ivLabel2;

  public final RelativeLayout reDealPwd;

  public final RelativeLayout reEditPwd;

  public final RelativeLayout reHead;

  public final RelativeLayout reNick;

  public final TextView tvMobile;

  public final TextView tvNickName;

  /**
   * Called only from bind, after each argument has been found.
   */
  private UiSetBinding(LinearLayout rootView, BaseTitleUiBinding included, ImageView ivHead,
      ImageView ivLabel, ImageView ivLabel1, ImageView ivLabel2, RelativeLayout reDealPwd,
      RelativeLayout reEditPwd, RelativeLayout reHead, RelativeLayout reNick, TextView tvMobile,
      TextView tvNickName) {
    this.rootView = rootView;
    this.included = included;
    this.ivHead = ivHead;
    this.ivLabel = ivLabel;
    this.ivLabel1 = ivLabel1;
    this.ivLabel2 = ivLabel2;
    this.reDealPwd = reDealPwd;
    this.reEditPwd = reEditPwd;
    this.reHead = reHead;
    this.reNick = reNick;
    this.tvMobile = tvMobile;
    this.tvNickName = tvNickName;
  }

  /**
   * Narrows the return type to LinearLayout, matching the cast in bind.
   */
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent container to supply layout params.
   */
  public static UiSetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiSetBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attaching is false here whatever the argument, so the return value is the layout root
    // itself; attaching, if requested, happens just after.
    View root = inflater.inflate(R.layout.ui_set, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiSetBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id tracks the current lookup so the code after the block can name the view that was missing.
    missingId: {
      id = R.id.included;
      // Fetched as a plain View because only the nested binding needs its concrete type.
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // Runs before ivHead and the later lookups, so anything the nested bind throws comes ahead
      // of a later missing ID.
      BaseTitleUiBinding binding_included = BaseTitleUiBinding.bind(included);

      id = R.id.ivHead;
      // The variable's type fixes the expected class: a view with this ID that is not an ImageView
      // raises ClassCastException here, not the missing-view exception.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLabel;
      ImageView ivLabel = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel == null) {
        break missingId;
      }

      id = R.id.ivLabel1;
      ImageView ivLabel1 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel1 == null) {
        break missingId;
      }

      id = R.id.ivLabel2;
      ImageView ivLabel2 = ViewBindings.findChildViewById(rootView, id);
      if (ivLabel2 == null) {
        break missingId;
      }

      id = R.id.reDealPwd;
      RelativeLayout reDealPwd = ViewBindings.findChildViewById(rootView, id);
      if (reDealPwd == null) {
        break missingId;
      }

      id = R.id.reEditPwd;
      RelativeLayout reEditPwd = ViewBindings.findChildViewById(rootView, id);
      if (reEditPwd == null) {
        break missingId;
      }

      id = R.id.reHead;
      RelativeLayout reHead = ViewBindings.findChildViewById(rootView, id);
      if (reHead == null) {
        break missingId;
      }

      id = R.id.reNick;
      RelativeLayout reNick = ViewBindings.findChildViewById(rootView, id);
      if (reNick == null) {
        break missingId;
      }

      id = R.id.tvMobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view; the cast succeeds only if the root is a
      // LinearLayout.
      return new UiSetBinding((LinearLayout) rootView, binding_included, ivHead, ivLabel, ivLabel1,
          ivLabel2, reDealPwd, reEditPwd, reHead, reNick, tvMobile, tvNickName);
    }
    // Reached only via break; the resource name, rather than the raw integer, goes into the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
