/*
 * Binds the version_upgrade_dialog layout: a LinearLayout root holding a progress group, a
 * ProgressBar and four TextViews. The inflate overloads load the layout and defer to bind. bind
 * resolves the six children in a fixed order and throws on the first absent id, so every field is
 * non-null once an instance exists. getRoot returns the root that was passed to bind.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class VersionUpgradeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llProgress;

  /**
   * Found under R.id.number_progress_bar. The field name does not match the id, so search the
   * layout for number_progress_bar, not numberProgressBar.
   */
  @NonNull
  public final ProgressBar numberProgressBar;

  @NonNull
  public final TextView tvContent;

  /**
   * Found under R.id.tv_percent, not under an id spelled like the field.
   */
  @NonNull
  public final TextView tvPercent;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvVersion;

  private VersionUpgradeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llProgress, @NonNull ProgressBar numberProgressBar,
      @NonNull TextView tvContent, @NonNull TextView tvPercent, @NonNull TextView tvSure,
      @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.llProgress = llProgress;
    this.numberProgressBar = numberProgressBar;
    this.tvContent = tvContent;
    this.tvPercent = tvPercent;
    this.tvSure = tvSure;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is neither attached nor given the parent's layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VersionUpgradeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the layout root itself. With true, LayoutInflater would return
    // the parent, and bind would be handed the parent instead.
    View root = inflater.inflate(R.layout.version_upgrade_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VersionUpgradeDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.llProgress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.number_progress_bar;
      ProgressBar numberProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (numberProgressBar == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_percent;
      TextView tvPercent = ViewBindings.findChildViewById(rootView, id);
      if (tvPercent == null) {
        break missingId;
      }

      id = R.id.tvSure;
      TextView tvSure = ViewBindings.findChildViewById(rootView, id);
      if (tvSure == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new VersionUpgradeDialogBinding((LinearLayout) rootView, llProgress, numberProgressBar,
          tvContent, tvPercent, tvSure, tvVersion);
    }
    // For example, with tvSure absent the lookups stop before tvVersion, and the message carries
    // the resource name of R.id.tvSure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
