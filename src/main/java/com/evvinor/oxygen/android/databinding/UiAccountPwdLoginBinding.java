/*
 * Binds the root LinearLayout of R.layout.ui_account_pwd_login and keeps typed references to six
 * of its child views. Either inflate overload inflates the layout and hands the result to bind,
 * and callers can also pass bind a view they inflated themselves. bind looks up each ID in a fixed
 * order and builds an instance only when all six are found; otherwise it throws. As a result,
 * every public field is non-null on any instance.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * 密码登录
 */
public final class UiAccountPwdLoginBinding implements ViewBinding {
  /**
   * Private, so callers reach it through getRoot, which returns it already typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivSelcet;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhoneLogin;

  /**
   * Private, so bind is the only route to an instance, and it checks every view before calling
   * this.
   */
  private UiAccountPwdLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull EditText etPwd, @NonNull ImageView ivSelcet, @NonNull TextView tvCommit,
      @NonNull TextView tvContent, @NonNull TextView tvPhoneLogin) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.etPwd = etPwd;
    this.ivSelcet = ivSelcet;
    this.tvCommit = tvCommit;
    this.tvContent = tvContent;
    this.tvPhoneLogin = tvPhoneLogin;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root is not attached anywhere and takes no layout
    // params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAccountPwdLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use it for the root's
    // layout params while attaching is left to the next step. When attachToParent is true, parent
    // must be non-null or addView throws.
    View root = inflater.inflate(R.layout.ui_account_pwd_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAccountPwdLoginBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivSelcet;
      ImageView ivSelcet = ViewBindings.findChildViewById(rootView, id);
      if (ivSelcet == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvPhoneLogin;
      TextView tvPhoneLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneLogin == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even after all six
      // IDs were found.
      return new UiAccountPwdLoginBinding((LinearLayout) rootView, etPhone, etPwd, ivSelcet,
          tvCommit, tvContent, tvPhoneLogin);
    }
    // This line is reached only through a break, and id still holds the first ID that failed. For
    // example, if etPhone is found but etPwd is not, the message names the resource for
    // R.id.etPwd.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
