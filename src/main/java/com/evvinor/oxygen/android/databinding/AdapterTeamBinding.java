/*
 * Binds the adapter_team layout, a LinearLayout root with eleven required child views, to final
 * fields. The inflate overloads create the tree and delegate to bind, which resolves the children
 * by ID one after another inside a labeled block. Any failed lookup jumps out of the block to a
 * single error path, so a returned binding always has every view set.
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

public final class AdapterTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final TextView tvFive;

  @NonNull
  public final TextView tvFour;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvSignStatus;

  @NonNull
  public final TextView tvSix;

  @NonNull
  public final TextView tvThree;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTwo;

  private AdapterTeamBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead,
      @NonNull TextView tvFive, @NonNull TextView tvFour, @NonNull TextView tvNickName,
      @NonNull TextView tvOne, @NonNull TextView tvPhone, @NonNull TextView tvSignStatus,
      @NonNull TextView tvSix, @NonNull TextView tvThree, @NonNull TextView tvTime,
      @NonNull TextView tvTwo) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.tvFive = tvFive;
    this.tvFour = tvFour;
    this.tvNickName = tvNickName;
    this.tvOne = tvOne;
    this.tvPhone = tvPhone;
    this.tvSignStatus = tvSignStatus;
    this.tvSix = tvSix;
    this.tvThree = tvThree;
    this.tvTime = tvTime;
    this.tvTwo = tvTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates with no parent, so the root gets no parent-derived layout
    // parameters and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand after inflation; passing true with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.adapter_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterTeamBinding bind(@NonNull View rootView) {
    // id is shared by all lookups and updated just before each one, so after a break it holds the
    // ID that produced null.
    int id;
    missingId: {
      id = R.id.ivHead;
      // findChildViewById looks only below the root and returns null when nothing matches.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // Checks follow field order: with tvFive and tvTwo both absent, tvFive is reported because
      // its lookup comes first and stops the rest.
      id = R.id.tvFive;
      TextView tvFive = ViewBindings.findChildViewById(rootView, id);
      if (tvFive == null) {
        break missingId;
      }

      id = R.id.tvFour;
      TextView tvFour = ViewBindings.findChildViewById(rootView, id);
      if (tvFour == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOne;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tvSignStatus;
      TextView tvSignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvSignStatus == null) {
        break missingId;
      }

      id = R.id.tvSix;
      TextView tvSix = ViewBindings.findChildViewById(rootView, id);
      if (tvSix == null) {
        break missingId;
      }

      id = R.id.tvThree;
      TextView tvThree = ViewBindings.findChildViewById(rootView, id);
      if (tvThree == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTwo;
      TextView tvTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvTwo == null) {
        break missingId;
      }

      // Only reached when all eleven children were found; the root is cast to LinearLayout here,
      // which throws for any other root type.
      return new AdapterTeamBinding((LinearLayout) rootView, ivHead, tvFive, tvFour, tvNickName,
          tvOne, tvPhone, tvSignStatus, tvSix, tvThree, tvTime, tvTwo);
    }
    // getResourceName turns the saved ID into its package:id/entry form for the message; an
    // exception is thrown instead of returning a partial binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
