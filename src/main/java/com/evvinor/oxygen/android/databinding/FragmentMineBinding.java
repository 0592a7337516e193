/*
 * Binds the fragment_mine layout, whose root is a SwipeRefreshLayout, to typed fields for its
 * images, its row layouts, its text views and one plain view. The inflate overloads build the tree
 * and pass the root to bind. bind runs 21 id lookups in a fixed order and stops at the first one
 * that returns null, then throws an exception naming that id. swipe is not looked up: bind takes
 * it from the root itself, so it and getRoot return the same object. All fields are final and set
 * once by the private constructor.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Holds the same object as the public swipe field; bind passes rootView for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivSet;

  @NonNull
  public final RelativeLayout reInvited;

  @NonNull
  public final RelativeLayout reLoginOut;

  @NonNull
  public final RelativeLayout reOnline;

  @NonNull
  public final RelativeLayout reOrder;

  @NonNull
  public final RelativeLayout rePayMethond;

  @NonNull
  public final RelativeLayout reShichang;

  @NonNull
  public final RelativeLayout reTeam;

  @NonNull
  public final RelativeLayout reTransfer;

  /**
   * Not a separate child view: bind assigns it from the root, so a change made through swipe, such
   * as its refresh state, is a change to getRoot().
   */
  @NonNull
  public final SwipeRefreshLayout swipe;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvAvailableTNF;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvOil;

  @NonNull
  public final TextView tvOilDJ;

  @NonNull
  public final TextView tvTnfDJ;

  @NonNull
  public final TextView tvTnfNum;

  @NonNull
  public final TextView tvVersion;

  @NonNull
  public final TextView tvYKa;

  /**
   * Typed as a plain View, so a view of any class with this id passes the lookup.
   */
  @NonNull
  public final View viewHight;

  /**
   * Private, so bind is the only way to create an instance; a caller never gets a binding with a
   * null view.
   */
  private FragmentMineBinding(@NonNull SwipeRefreshLayout rootView, @NonNull ImageView ivHead,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivSet, @NonNull RelativeLayout reInvited,
      @NonNull RelativeLayout reLoginOut, @NonNull RelativeLayout reOnline,
      @NonNull RelativeLayout reOrder, @NonNull RelativeLayout rePayMethond,
      @NonNull RelativeLayout reShichang, @NonNull RelativeLayout reTeam,
      @NonNull RelativeLayout reTransfer, @NonNull SwipeRefreshLayout swipe,
      @NonNull TextView tvAccount, @NonNull TextView tvAvailableTNF, @NonNull TextView tvNickName,
      @NonNull TextView tvOil, @NonNull TextView tvOilDJ, @NonNull TextView tvTnfDJ,
      @NonNull TextView tvTnfNum, @NonNull TextView tvVersion, @NonNull TextView tvYKa,
      @NonNull View viewHight) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivLevelIcon = ivLevelIcon;
    this.ivSet = ivSet;
    this.reInvited = reInvited;
    this.reLoginOut = reLoginOut;
    this.reOnline = reOnline;
    this.reOrder = reOrder;
    this.rePayMethond = rePayMethond;
    this.reShichang = reShichang;
    this.reTeam = reTeam;
    this.reTransfer = reTransfer;
    this.swipe = swipe;
    this.tvAccount = tvAccount;
    this.tvAvailableTNF = tvAvailableTNF;
    this.tvNickName = tvNickName;
    this.tvOil = tvOil;
    this.tvOilDJ = tvOilDJ;
    this.tvTnfDJ = tvTnfDJ;
    this.tvTnfNum = tvTnfNum;
    this.tvVersion = tvVersion;
    this.tvYKa = tvYKa;
    this.viewHight = viewHight;
  }

  /**
   * Returns SwipeRefreshLayout rather than View, so callers can use the refresh methods on the
   * root without casting.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root stays detached.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null because the root is added with
   * parent.addView; the inflater is still given parent for layout params.
   */
  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first missing view. For
    // example, if the three image views and reInvited are found but reLoginOut is not, id is
    // R.id.reLoginOut when the block is left.
    missingId: {
      id = R.id.ivHead;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.ivLevelIcon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.ivSet;
      ImageView ivSet = ViewBindings.findChildViewById(rootView, id);
      if (ivSet == null) {
        break missingId;
      }

      id = R.id.reInvited;
      RelativeLayout reInvited = ViewBindings.findChildViewById(rootView, id);
      if (reInvited == null) {
        break missingId;
      }

      id = R.id.reLoginOut;
      RelativeLayout reLoginOut = ViewBindings.findChildViewById(rootView, id);
      if (reLoginOut == null) {
        break missingId;
      }

      id = R.id.reOnline;
      RelativeLayout reOnline = ViewBindings.findChildViewById(rootView, id);
      if (reOnline == null) {
        break missingId;
      }

      id = R.id.reOrder;
      RelativeLayout reOrder = ViewBindings.findChildViewById(rootView, id);
      if (reOrder == null) {
        break missingId;
      }

      id = R.id.rePayMethond;
      RelativeLayout rePayMethond = ViewBindings.findChildViewById(rootView, id);
      if (rePayMethond == null) {
        break missingId;
      }

      id = R.id.reShichang;
      RelativeLayout reShichang = ViewBindings.findChildViewById(rootView, id);
      if (reShichang == null) {
        break missingId;
      }

      id = R.id.reTeam;
      RelativeLayout reTeam = ViewBindings.findChildViewById(rootView, id);
      if (reTeam == null) {
        break missingId;
      }

      id = R.id.reTransfer;
      RelativeLayout reTransfer = ViewBindings.findChildViewById(rootView, id);
      if (reTransfer == null) {
        break missingId;
      }

      // No lookup and no null check here, and id is not changed: the root serves as swipe. A root
      // that is not a SwipeRefreshLayout throws ClassCastException at this cast, before any of the
      // text views after it are checked.
      SwipeRefreshLayout swipe = (SwipeRefreshLayout) rootView;

      id = R.id.tvAccount;
      TextView tvAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvAccount == null) {
        break missingId;
      }

      id = R.id.tvAvailableTNF;
      TextView tvAvailableTNF = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableTNF == null) {
        break missingId;
      }

      id = R.id.tvNickName;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tvOil;
      TextView tvOil = ViewBindings.findChildViewById(rootView, id);
      if (tvOil == null) {
        break missingId;
      }

      id = R.id.tvOilDJ;
      TextView tvOilDJ = ViewBindings.findChildViewById(rootView, id);
      if (tvOilDJ == null) {
        break missingId;
      }

      id = R.id.tvTnfDJ;
      TextView tvTnfDJ = ViewBindings.findChildViewById(rootView, id);
      if (tvTnfDJ == null) {
        break missingId;
      }

      id = R.id.tvTnfNum;
      TextView tvTnfNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTnfNum == null) {
        break missingId;
      }

      id = R.id.tvVersion;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.tvYKa;
      TextView tvYKa = ViewBindings.findChildViewById(rootView, id);
      if (tvYKa == null) {
        break missingId;
      }

      id = R.id.viewHight;
      // The last lookup; once it succeeds, every required view has been found.
      View viewHight = ViewBindings.findChildViewById(rootView, id);
      if (viewHight == null) {
        break missingId;
      }

      // Repeats the cast already done for swipe, so rootView and swipe go into the constructor as
      // the same instance.
      return new FragmentMineBinding((SwipeRefreshLayout) rootView, ivHead, ivLevelIcon, ivSet,
          reInvited, reLoginOut, reOnline, reOrder, rePayMethond, reShichang, reTeam, reTransfer,
          swipe, tvAccount, tvAvailableTNF, tvNickName, tvOil, tvOilDJ, tvTnfDJ, tvTnfNum,
          tvVersion, tvYKa, viewHight);
    }
    // Reached only through a break; the local missingId and the label share a name legally because
    // Java keeps labels in their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
