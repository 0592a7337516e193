/*
 * Holds the six TextView children of the adapter_trnasfer_record layout, rooted in a LinearLayout,
 * as final fields. inflate builds the tree and passes it to bind, which finds each child by ID and
 * throws on the first one missing, so a binding is only ever built with all six views.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class AdapterTrnasferRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTnfNum;

  private AdapterTrnasferRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAccount,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvRate,
      @NonNull TextView tvTime, @NonNull TextView tvTnfNum) {
    this.rootView = rootView;
    this.tvAccount = tvAccount;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvRate = tvRate;
    this.tvTime = tvTime;
    this.tvTnfNum = tvTnfNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTrnasferRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTrnasferRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters during inflation but attachment is deferred to addView,
    // which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_trnasfer_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTrnasferRecordBinding bind(@NonNull View rootView) {
    // The last ID assigned is the one reported on failure, since each break happens straight after
    // its own lookup.
    int id;
    missingId: {
      id = R.id.tvAccount;
      // A view found under this ID that is not a TextView raises ClassCastException at this
      // assignment, not the missing-view error.
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvNum;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tvRate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTnfNum;
      TextView tvTnfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTnfNum == null) {
        break missingId;
      }

      // All six lookups passed; the LinearLayout cast assumes the layout's root type.
      return new AdapterTrnasferRecordBinding((LinearLayout) rootView, tvAccount, tvName, tvNum,
          tvRate, tvTime, tvTnfNum);
    }
    // A layout lacking tvRate, for example, yields a message ending in package:id/tvRate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
