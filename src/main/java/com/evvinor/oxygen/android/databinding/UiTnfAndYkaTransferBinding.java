/*
 * Holds direct references to the views of the ui_tnf_and_yka_transfer layout so callers can reach
 * them without their own findViewById calls. Both inflate paths first inflate the layout and then
 * hand the root to bind. bind looks up each required child by id in a fixed order and fails fast
 * on the first one that is absent. Once an instance exists, every public field refers to a view
 * inside the tree returned by getRoot, and none is ever reassigned. The title area is held as a
 * nested BaseTitleUiBinding built from the include view, not as a plain view.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class UiTnfAndYkaTransferBinding implements ViewBinding {
  /**
   * Top of the inflated tree. bind casts whatever view it is given to LinearLayout, so a layout
   * whose root is another type fails there with a ClassCastException, not with the missing-view
   * message.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etInput;

  @NonNull
  public final EditText etPayPwd;

  /**
   * Wraps the view found under R.id.include, so that view's own children are reached through this
   * nested binding rather than directly.
   */
  @NonNull
  public final BaseTitleUiBinding include;

  @NonNull
  public final LinearLayout llOne;

  @NonNull
  public final LinearLayout llTwo;

  @NonNull
  public final RelativeLayout reExchange;

  @NonNull
  public final TextView tvAvailableTNFLable;

  @NonNull
  public final TextView tvAvailableTnfNum;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvTnfLabel;

  @NonNull
  public final TextView tvTnfNum;

  @NonNull
  public final TextView tvrate;

  @NonNull
  public final View viewLine;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * was found.
   */
  private UiTnfAndYkaTransferBinding(@NonNull LinearLayout rootView, @NonNull EditText etInput,
      @NonNull EditText etPayPwd, @NonNull BaseTitleUiBinding include,
      @NonNull LinearLayout llOne, @NonNull LinearLayout llTwo, @NonNull RelativeLayout reExchange,
      @NonNull TextView tvAvailableTNFLable, @NonNull TextView tvAvailableTnfNum,
      @NonNull TextView tvCommit, @NonNull TextView tvTnfLabel, @NonNull TextView tvTnfNum,
      @NonNull TextView tvrate, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.etPayPwd = etPayPwd;
    this.include = include;
    this.llOne = llOne;
    this.llTwo = llTwo;
    this.reExchange = reExchange;
    this.tvAvailableTNFLable = tvAvailableTNFLable;
    this.tvAvailableTnfNum = tvAvailableTnfNum;
    this.tvCommit = tvCommit;
    this.tvTnfLabel = tvTnfLabel;
    this.tvTnfNum = tvTnfNum;
    this.tvrate = tvrate;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiTnfAndYkaTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiTnfAndYkaTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the parent only supplies layout parameters during
    // inflation. The root is added separately below, and bind runs on it either way.
    View root = inflater.inflate(R.layout.ui_tnf_and_yka_transfer, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this call is made on null and throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiTnfAndYkaTransferBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. If etPayPwd and tvCommit are both
      // absent, only etPayPwd is reported.
      id = R.id.etInput;
      EditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.etPayPwd;
      EditText etPayPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPayPwd == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      BaseTitleUiBinding binding_include = BaseTitleUiBinding.bind(include);

      id = R.id.llOne;
      LinearLayout llOne = ViewBindings.findChildViewById(rootView, id);
      if (llOne == null) {
        break missingId;
      }

      id = R.id.llTwo;
      LinearLayout llTwo = ViewBindings.findChildViewById(rootView, id);
      if (llTwo == null) {
        break missingId;
      }

      id = R.id.reExchange;
      RelativeLayout reExchange = ViewBindings.findChildViewById(rootView, id);
      if (reExchange == null) {
        break missingId;
      }

      id = R.id.tvAvailableTNFLable;
      TextView tvAvailableTNFLable = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTNFLable == null) {
        break missingId;
      }

      id = R.id.tvAvailableTnfNum;
      TextView tvAvailableTnfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTnfNum == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvTnfLabel;
      TextView tvTnfLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTnfLabel == null) {
        break missingId;
      }

      id = R.id.tvTnfNum;
      TextView tvTnfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTnfNum == null) {
        break missingId;
      }

      id = R.id.tvrate;
      TextView tvrate = ViewBindings.findChildViewById(rootView, id);
      if (tvrate == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded. The cast assumes the layout root is
      // a LinearLayout.
      return new UiTnfAndYkaTransferBinding((LinearLayout) rootView, etInput, etPayPwd,
          binding_include, llOne, llTwo, reExchange, tvAvailableTNFLable, tvAvailableTnfNum,
          tvCommit, tvTnfLabel, tvTnfNum, tvrate, viewLine);
    }
    // id still holds the last id tried, which is the missing one. getResourceName turns it into a
    // readable package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
