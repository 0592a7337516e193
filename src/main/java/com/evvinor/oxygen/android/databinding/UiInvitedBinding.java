/*
 * Binds the root RelativeLayout of R.layout.ui_invited and keeps four typed child references, one
 * of them a nested BaseTitleUiBinding. Instances come from bind, either directly or through an
 * inflate overload. bind checks the IDs in order and throws at the first one missing.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;
import com.evvinor.oxygen.android.custom_view.RoundImageView;

/**
 * 邀请码
 */
public final class UiInvitedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout, unlike the LinearLayout roots of the other bindings; getRoot returns
   * it with that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvLabel;

  /**
   * Private, so bind's checks always run before construction.
   */
  private UiInvitedBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivHead,
      @NonNull BaseTitleUiBinding layout, @NonNull TextView tvCode, @NonNull TextView tvLabel) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layout = layout;
    this.tvCode = tvCode;
    this.tvLabel = tvLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiInvitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiInvitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the parent only shapes layout params. A true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.ui_invited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiInvitedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, with its ID in id.
    int id;
    missingId: {
      id = R.id.ivHead;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Runs before tvCode and tvLabel are looked up, so a failure inside this nested bind comes
      // first.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      id = R.id.tvCode;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new UiInvitedBinding((RelativeLayout) rootView, ivHead, binding_layout, tvCode,
          tvLabel);
    }
    // Reached only by a break. For example, if ivHead and layout are found but tvCode is not, id
    // is R.id.tvCode and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
