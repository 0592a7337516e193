/*
 * Gives typed access to the nine child views of the adapter_task_status layout, whose root is a
 * LinearLayout. inflate creates the view tree and passes it to bind, which looks each child up by
 * ID and fails at once if any is absent, so a binding object exists only when every field holds a
 * view. The fields are final and set once in the private constructor.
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
import com.evvinor.oxygen.android.custom_view.RoundImageView;

public final class AdapterTaskStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDone;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final TextView tvAlready;

  @NonNull
  public final TextView tvDays;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSurplusTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  private AdapterTaskStatusBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivDone,
      @NonNull RoundImageView ivHead, @NonNull TextView tvAlready, @NonNull TextView tvDays,
      @NonNull TextView tvName, @NonNull TextView tvNum, @NonNull TextView tvSurplusTime,
      @NonNull TextView tvTitle, @NonNull TextView tvTotal) {
    this.rootView = rootView;
    this.ivDone = ivDone;
    this.ivHead = ivHead;
    this.tvAlready = tvAlready;
    this.tvDays = tvDays;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvSurplusTime = tvSurplusTime;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTaskStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTaskStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still using parent for its
    // layout parameters; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.adapter_task_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTaskStatusBinding bind(@NonNull View rootView) {
    // id is set just before each lookup, so when the block is left by break it holds the ID of the
    // view that came back null, which the error path below reports.
    int id;
    missingId: {
      id = R.id.ivDone;
      // findChildViewById searches the root's descendants and returns null when nothing matches or
      // the root is not a ViewGroup; a match of another class throws ClassCastException at this
      // assignment.
      ImageView ivDone = ViewBindings.findChildViewById(rootView, id);
      if (ivDone == null) {
        break missingId;
      }

      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.tvAlready;
      TextView tvAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvAlready == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first null: if tvDays and tvTotal were both
      // missing, only tvDays would be reported.
      id = R.id.tvDays;
      TextView tvDays = ViewBindings.findChildViewById(rootView, id);
      if (tvDays == null) {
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

      id = R.id.tvSurplusTime;
      TextView tvSurplusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSurplusTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      // The cast to LinearLayout assumes the layout's root type and runs only after all nine
      // lookups have succeeded.
      return new AdapterTaskStatusBinding((LinearLayout) rootView, ivDone, ivHead, tvAlready,
          tvDays, tvName, tvNum, tvSurplusTime, tvTitle, tvTotal);
    }
    // getResourceName turns the failed ID into its full package:id/entry name, and the failure is
    // raised as a NullPointerException instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
