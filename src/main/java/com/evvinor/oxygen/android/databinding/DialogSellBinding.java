/*
 * Binds the dialog_sell layout to typed fields so callers reach its inputs, list and text views
 * without looking each one up again. A caller gets an instance from an inflate overload, which
 * builds the view tree and hands its root to bind, or calls bind on a tree it already has. bind
 * finds each required child by id in a fixed order, then either builds the binding or throws an
 * exception that names the first id it could not find. Every field is final, so an instance keeps
 * the views found when it was bound.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class DialogSellBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot; bind fills it by casting the root it was given,
   * so the layout's top element must be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRateBalance;

  @NonNull
  public final TextView tvTotalPrice;

  /**
   * Private, so bind is the only way to make an instance, and every field is therefore a view that
   * bind actually found.
   */
  private DialogSellBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
      @NonNull EditText etPwd, @NonNull ImageView ivDelete, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvLabel,
      @NonNull TextView tvNum, @NonNull TextView tvPrice, @NonNull TextView tvRate,
      @NonNull TextView tvRateBalance, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.ivDelete = ivDelete;
    this.recyclerView = recyclerView;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvLabel = tvLabel;
    this.tvNum = tvNum;
    this.tvPrice = tvPrice;
    this.tvRate = tvRate;
    this.tvRateBalance = tvRateBalance;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the new root is left detached and gets no layout params from a
   * container.
   */
  @NonNull
  public static DialogSellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because the root is added with a direct
   * parent.addView call. The inflater is always told not to attach, but it still gets parent so it
   * can build the root's layout params for that container.
   */
  @NonNull
  public static DialogSellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_sell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSellBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id in id before its lookup, so when a lookup returns null and breaks
    // out of this labeled block, id holds exactly the id that was missing. For example, if etCode
    // and etPwd are found but ivDelete is not, the break leaves id equal to R.id.ivDelete, and the
    // exception names that id.
    missingId: {
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvRateBalance;
      TextView tvRateBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvRateBalance == null) {
        break missingId;
      }

      id = R.id.tvTotalPrice;
      TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException instead of the missing-view exception if the root passed to bind
      // is not a LinearLayout.
      return new DialogSellBinding((LinearLayout) rootView, etCode, etPwd, ivDelete, recyclerView,
          tvCommit, tvGetCode, tvLabel, tvNum, tvPrice, tvRate, tvRateBalance, tvTotalPrice);
    }
    // Reached only through a break. The local named missingId does not clash with the label,
    // because Java keeps labels in a separate namespace. getResourceName turns the numeric id into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
