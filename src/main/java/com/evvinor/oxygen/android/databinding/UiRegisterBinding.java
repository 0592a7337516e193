/*
 * Binds the registration layout. The inflate overloads build the tree from R.layout.ui_register
 * and pass its root to bind. bind looks up eight child views by ID in a fixed order and constructs
 * the binding only when all of them are present. The root must be a LinearLayout, and the final
 * fields keep the views exactly as they were found at bind time.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * Layout homologue associated with {@code ui_register.xml}.
 */
public final class UiRegisterBinding implements ViewBinding {
  /**
   * Root of the tree, exposed through getRoot as a LinearLayout; the cast in bind enforces that
   * type.
   */
  private final LinearLayout rootView;

  public final EditText etInvitedCode;

  public final EditText etPwd;

  public final EditText etPwdAgain;

  public final ImageView ivBack;

  public final RelativeLayout reAddressSelect;

  public final TextView tvAddress;

  public final TextView tvCommit;

  /**
   * Typed only as View, so a view of any class carrying this ID is accepted and no class mismatch
   * can fail for it.
   */
  public final View viewHight;

  private UiRegisterBinding(LinearLayout rootView, EditText etInvitedCode, EditText etPwd,
      EditText etPwdAgain, ImageView ivBack, RelativeLayout reAddressSelect, TextView tvAddress,
      TextView tvCommit, View viewHight) {
    this.rootView = rootView;
    this.etInvitedCode = etInvitedCode;
    this.etPwd = etPwd;
    this.etPwdAgain = etPwdAgain;
    this.ivBack = ivBack;
    this.reAddressSelect = reAddressSelect;
    this.tvAddress = tvAddress;
    this.tvCommit = tvCommit;
    this.viewHight = viewHight;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root's layout params are not derived from any
   * container.
   */
  public static UiRegisterBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiRegisterBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attach false lets the inflater derive layout params while still
    // returning the layout root itself.
    View root = inflater.inflate(R.layout.ui_register, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiRegisterBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id is assigned before every lookup so that after a break it still holds the ID that produced
    // null; if only tvAddress is absent, the first five lookups succeed and id equals
    // R.id.tvAddress at the break.
    missingId: {
      id = R.id.etInvitedCode;
      EditText etInvitedCode = ViewBindings.findChildViewById(rootView, id);
      if (etInvitedCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdAgain;
      EditText etPwdAgain = ViewBindings.findChildViewById(rootView, id);
      if (etPwdAgain == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.reAddressSelect;
      RelativeLayout reAddressSelect = ViewBindings.findChildViewById(rootView, id);
      if (reAddressSelect == null) {
        break missingId;
      }

      id = R.id.tvAddress;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.viewHight;
      View viewHight = ViewBindings.findChildViewById(rootView, id);
      if (viewHight == null) {
        break missingId;
      }

      // All eight lookups succeeded here; the cast throws ClassCastException if the layout's root
      // is not a LinearLayout.
      return new UiRegisterBinding((LinearLayout) rootView, etInvitedCode, etPwd, etPwdAgain,
          ivBack, reAddressSelect, tvAddress, tvCommit, viewHight);
    }
    // Converts the failing ID into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
