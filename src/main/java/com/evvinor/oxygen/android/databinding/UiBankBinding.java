/*
 * Binds the root LinearLayout of R.layout.ui_bank to nine typed child references, including a
 * nested BaseTitleUiBinding for the child with ID layout. The inflate overloads inflate the layout
 * and pass its root to bind. bind checks each ID in declaration order and either constructs the
 * instance or throws for the first view it cannot find. Because of that order, every public field
 * is non-null on an instance, and the error always names the earliest missing view rather than all
 * of them.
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

/**
 * 银行账户
 */
public final class UiBankBinding implements ViewBinding {
  /**
   * Reached only via getRoot, which narrows the return type to LinearLayout.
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

  /**
   * A binding built from the found child, not a View, so the included part is accessed through its
   * own fields.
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

  /**
   * Private, so only bind constructs instances, and only with all nine references resolved.
   */
  private UiBankBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etAccountOnce, @NonNull EditText etCode, @NonNull EditText etName,
      @NonNull BaseTitleUiBinding layout, @NonNull LinearLayout llCode, @NonNull TextView tvCommit,
      @NonNull TextView tvGetCode, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etAccountOnce = etAccountOnce;
    this.etCode = etCode;
    this.etName = etName;
    this.layout = layout;
    this.llCode = llCode;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root stays unattached and has no parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given to the inflater with attach set to false, so it informs layout params
    // only. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.ui_bank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiBankBinding bind(@NonNull View rootView) {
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

      id = R.id.layout;
      // Looked up as a plain View because it is wrapped by BaseTitleUiBinding.bind rather than
      // stored directly.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // If this nested bind throws, that happens before llCode, tvCommit, tvGetCode and tvLabel
      // are checked.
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

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new UiBankBinding((LinearLayout) rootView, etAccount, etAccountOnce, etCode, etName,
          binding_layout, llCode, tvCommit, tvGetCode, tvLabel);
    }
    // This line runs only after a break, with id set to the first ID not found. For example, if
    // all four EditText views are found but the layout child is not, the message names
    // R.id.layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
