/*
 * Gives typed access to the views of the ui_transfer layout: three EditText inputs, several
 * TextViews and a title section wrapped in BaseTitleUiBinding. Both inflate overloads end in bind.
 * bind resolves every child by id in a fixed order and throws as soon as one is missing, so a
 * returned instance always has all nine public fields set. The tree root is exposed through
 * getRoot and must be a LinearLayout.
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

public final class UiTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etAccount;

  @NonNull
  public final EditText etNum;

  @NonNull
  public final EditText etPwd;

  /**
   * Built from the view under R.id.included; that view's children are reached through this nested
   * binding.
   */
  @NonNull
  public final BaseTitleUiBinding included;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvAvailableNum;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetTnfNUm;

  @NonNull
  public final TextView tvYKa;

  private UiTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText etAccount,
      @NonNull EditText etNum, @NonNull EditText etPwd, @NonNull BaseTitleUiBinding included,
      @NonNull TextView tvAll, @NonNull TextView tvAvailableNum, @NonNull TextView tvCommit,
      @NonNull TextView tvGetTnfNUm, @NonNull TextView tvYKa) {
    this.rootView = rootView;
    this.etAccount = etAccount;
    this.etNum = etNum;
    this.etPwd = etPwd;
    this.included = included;
    this.tvAll = tvAll;
    this.tvAvailableNum = tvAvailableNum;
    this.tvCommit = tvCommit;
    this.tvGetTnfNUm = tvGetTnfNUm;
    this.tvYKa = tvYKa;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here, so LayoutInflater returns the layout root rather than the
    // parent. Attachment happens below, and only when asked for.
    View root = inflater.inflate(R.layout.ui_transfer, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.etAccount;
      EditText etAccount = ViewBindings.findChildViewById(rootView, id);
      if (etAccount == null) {
        break missingId;
      }

      id = R.id.etNum;
      EditText etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The nested bind runs as soon as included is found, before tvAll and the later views are
      // looked up.
      BaseTitleUiBinding binding_included = BaseTitleUiBinding.bind(included);

      id = R.id.tvAll;
      TextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tvAvailableNum;
      TextView tvAvailableNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableNum == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetTnfNUm;
      TextView tvGetTnfNUm = ViewBindings.findChildViewById(rootView, id);
      if (tvGetTnfNUm == null) {
        break missingId;
      }

      id = R.id.tvYKa;
      TextView tvYKa = ViewBindings.findChildViewById(rootView, id);
      if (tvYKa == null) {
        break missingId;
      }

      // Reached only if all nine lookups returned non-null.
      return new UiTransferBinding((LinearLayout) rootView, etAccount, etNum, etPwd,
          binding_included, tvAll, tvAvailableNum, tvCommit, tvGetTnfNUm, tvYKa);
    }
    // For example, if tvAll is absent, id is R.id.tvAll at this point and the message names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
