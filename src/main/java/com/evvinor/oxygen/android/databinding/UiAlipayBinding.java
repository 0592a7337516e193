/*
 * Binds the root LinearLayout of R.layout.ui_alipay and keeps eleven typed child references. One
 * of them is a nested BaseTitleUiBinding built from the child with ID layout. Instances come only
 * from bind, either directly or through an inflate overload. bind checks the eleven IDs in
 * declaration order and throws at the first one it cannot find, so no public field is ever null.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;
import com.evvinor.oxygen.android.custom_view.RoundImageView;

/**
 * 支付宝账户
 */
public final class UiAlipayBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to LinearLayout so callers need no
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etAccountOnce;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etName;

  @NonNull
  public final RoundImageView ivHead;

  /**
   * This field holds a binding object rather than a View, because bind wraps the found child with
   * BaseTitleUiBinding.bind before storing it.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvTitleMiddle;

  /**
   * Private, so every instance passes through bind's checks first.
   */
  private UiAlipayBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etAccountOnce, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull RoundImageView ivHead, @NonNull BaseTitleUiBinding layout,
      @NonNull LinearLayout llCode, @NonNull TextView tvCommit, @NonNull TextView tvGetCode,
      @NonNull TextView tvLabel, @NonNull TextView tvTitleMiddle) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAccountOnce = etAccountOnce;
    this.etCode = etCode;
    this.etName = etName;
    this.ivHead = ivHead;
    this.layout = layout;
    this.llCode = llCode;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvLabel = tvLabel;
    this.tvTitleMiddle = tvTitleMiddle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiAlipayBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiAlipayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false, so the inflater can size the root from the
    // parent while addView below handles attaching. A true attachToParent with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.ui_alipay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiAlipayBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etAccountOnce;
      EditText etAccountOnce = ViewBindings.findChildViewById(rootView, id);
      if (etAccountOnce == null) {
        break missingId;
      }

      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etName;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout;
      // This child is fetched as a plain View because it is not stored directly; it is passed to
      // BaseTitleUiBinding.bind on the next step.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // This runs before llCode and the later IDs are looked up. If this nested bind throws, that
      // exception surfaces instead of a missing-ID error for those later views.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      id = R.id.llCode;
      LinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvTitleMiddle;
      TextView tvTitleMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleMiddle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new UiAlipayBinding((LinearLayout) rootView, etAccount, etAccountOnce, etCode, etName,
          ivHead, binding_layout, llCode, tvCommit, tvGetCode, tvLabel, tvTitleMiddle);
    }
    // Only a break reaches this line, with id left at the first lookup that failed. For example,
    // if etAccount and etAccountOnce are present but etCode is absent, the message names
    // R.id.etCode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
