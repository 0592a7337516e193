/*
 * Gives typed access to the views of the ui_main layout, whose LinearLayout root holds a
 * FrameLayout and five each of LinearLayout, ImageView and TextView children. Both inflate
 * overloads build the tree from R.layout.ui_main and pass it to bind. bind looks up each of the
 * sixteen children by id and is the only caller of the private constructor, so an instance exists
 * only when every lookup succeeded. Otherwise bind throws and nothing is created. Instances keep
 * only final references and share no other state.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class UiMainBinding implements ViewBinding {
  /**
   * Root of the inflated tree, typed LinearLayout because bind casts to that type. It is reached
   * through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivGua;

  @NonNull
  public final ImageView ivMine;

  @NonNull
  public final ImageView ivPlaylet;

  @NonNull
  public final ImageView ivPopularity;

  @NonNull
  public final ImageView ivShopping;

  @NonNull
  public final LinearLayout llGuaDan;

  @NonNull
  public final LinearLayout llMine;

  @NonNull
  public final LinearLayout llPlaylet;

  @NonNull
  public final LinearLayout llPopularity;

  @NonNull
  public final LinearLayout llShopping;

  @NonNull
  public final TextView tvGua;

  @NonNull
  public final TextView tvMine;

  @NonNull
  public final TextView tvPlaylet;

  @NonNull
  public final TextView tvPopularity;

  @NonNull
  public final TextView tvShopping;

  /**
   * Private, so bind is the only way to build one. It stores the references as given and does no
   * lookup or checking of its own.
   */
  private UiMainBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout frameLayout,
      @NonNull ImageView ivGua, @NonNull ImageView ivMine, @NonNull ImageView ivPlaylet,
      @NonNull ImageView ivPopularity, @NonNull ImageView ivShopping,
      @NonNull LinearLayout llGuaDan, @NonNull LinearLayout llMine, @NonNull LinearLayout llPlaylet,
      @NonNull LinearLayout llPopularity, @NonNull LinearLayout llShopping, @NonNull TextView tvGua,
      @NonNull TextView tvMine, @NonNull TextView tvPlaylet, @NonNull TextView tvPopularity,
      @NonNull TextView tvShopping) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivGua = ivGua;
    this.ivMine = ivMine;
    this.ivPlaylet = ivPlaylet;
    this.ivPopularity = ivPopularity;
    this.ivShopping = ivShopping;
    this.llGuaDan = llGuaDan;
    this.llMine = llMine;
    this.llPlaylet = llPlaylet;
    this.llPopularity = llPopularity;
    this.llShopping = llShopping;
    this.tvGua = tvGua;
    this.tvMine = tvMine;
    this.tvPlaylet = tvPlaylet;
    this.tvPopularity = tvPopularity;
    this.tvShopping = tvShopping;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). With no parent, root layout parameters in the XML have
   * no container to be resolved against, and the caller must attach getRoot() itself.
   */
  @NonNull
  public static UiMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that the returned View is the layout's own root,
   * which bind needs; the parent only supplies layout parameters. When attachToParent is true,
   * parent must be non-null because addView is called on it directly.
   */
  @NonNull
  public static UiMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout carrying all sixteen ids beneath it, or this throws:
   * ClassCastException for the wrong root type, NullPointerException for a missing child.
   */
  @NonNull
  public static UiMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The lookups run in a fixed order, so only the first gap is reported. For example, if ivMine
    // and tvGua are both absent, the break happens at ivMine and tvGua is never searched for.
    missingId: {
      id = R.id.frameLayout;
      FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivGua;
      ImageView ivGua = ViewBindings.findChildViewById(rootView, id);
      if (ivGua == null) {
        break missingId;
      }

      id = R.id.ivMine;
      ImageView ivMine = ViewBindings.findChildViewById(rootView, id);
      if (ivMine == null) {
        break missingId;
      }

      id = R.id.ivPlaylet;
      ImageView ivPlaylet = ViewBindings.findChildViewById(rootView, id);
      if (ivPlaylet == null) {
        break missingId;
      }

      id = R.id.ivPopularity;
      ImageView ivPopularity = ViewBindings.findChildViewById(rootView, id);
      if (ivPopularity == null) {
        break missingId;
      }

      id = R.id.ivShopping;
      ImageView ivShopping = ViewBindings.findChildViewById(rootView, id);
      if (ivShopping == null) {
        break missingId;
      }

      id = R.id.llGuaDan;
      LinearLayout llGuaDan = ViewBindings.findChildViewById(rootView, id);
      if (llGuaDan == null) {
        break missingId;
      }

      id = R.id.llMine;
      LinearLayout llMine = ViewBindings.findChildViewById(rootView, id);
      if (llMine == null) {
        break missingId;
      }

      id = R.id.llPlaylet;
      LinearLayout llPlaylet = ViewBindings.findChildViewById(rootView, id);
      if (llPlaylet == null) {
        break missingId;
      }

      id = R.id.llPopularity;
      LinearLayout llPopularity = ViewBindings.findChildViewById(rootView, id);
      if (llPopularity == null) {
        break missingId;
      }

      id = R.id.llShopping;
      LinearLayout llShopping = ViewBindings.findChildViewById(rootView, id);
      if (llShopping == null) {
        break missingId;
      }

      id = R.id.tvGua;
      TextView tvGua = ViewBindings.findChildViewById(rootView, id);
      if (tvGua == null) {
        break missingId;
      }

      id = R.id.tvMine;
      TextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvPlaylet;
      TextView tvPlaylet = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaylet == null) {
        break missingId;
      }

      id = R.id.tvPopularity;
      TextView tvPopularity = ViewBindings.findChildViewById(rootView, id);
      if (tvPopularity == null) {
        break missingId;
      }

      id = R.id.tvShopping;
      TextView tvShopping = ViewBindings.findChildViewById(rootView, id);
      if (tvShopping == null) {
        break missingId;
      }

      // Reached only after every lookup above returned non-null, so each argument satisfies the
      // constructor's @NonNull parameters.
      return new UiMainBinding((LinearLayout) rootView, frameLayout, ivGua, ivMine, ivPlaylet,
          ivPopularity, ivShopping, llGuaDan, llMine, llPlaylet, llPopularity, llShopping, tvGua,
          tvMine, tvPlaylet, tvPopularity, tvShopping);
    }
    // getResourceName turns the numeric id into its full package:type/entry form for the message,
    // for example a name ending in id/ivMine. The exception is unchecked, so callers need no catch
    // clause.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
