/*
 * Holds direct, typed references to the views of the ranking layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the tree from R.layout.ui_ranking and
 * passes its root to bind. bind finds each required view by ID beneath that root and wraps the
 * included title block in its own BaseTitleUiBinding. It calls the private constructor only after
 * every lookup has succeeded. All fields are final, so an instance reflects the tree as it was
 * when bound, and calling bind again on the same root yields a new instance holding the same
 * views.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Layout homologue associated with {@code ui_ranking.xml}.
 */
public final class UiRankingBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type, which bind enforces by casting.
   */
  private final RelativeLayout rootView;

  public final ImageView ivHeadOne;

  public final ImageView ivHeadSelf;

  public final ImageView ivHeadThree;

  public final ImageView ivHeadTwo;

  public final ImageView ivNodata;

  /**
   * Not a raw view but the included title section, bound through BaseTitleUiBinding so its own
   * children are reachable as fields of that nested binding.
   */
  public final BaseTitleUiBinding layout;

  public final LinearLayout llTime;

  public final RelativeLayout reOne;

  public final RelativeLayout reThree;

  public final RelativeLayout reTwo;

  public final RecyclerView recyclerView;

  /**
   * Pull-to-refresh container from the SmartRefreshLayout library; the view carrying this ID in
   * the XML must be of this class for bind to succeed.
   */
  public final SmartRefreshLayout smartRefresh;

  public final TextView tvLabel;

  public final TextView tvLabelOne;

  public final TextView tvLabelThree;

  public final TextView tvNickNameOne;

  public final TextView tvNickNameSelf;

  public final TextView tvNickNameThree;

  public final TextView tvNickNameTwo;

  public final TextView tvNumOne;

  public final TextView tvNumSelf;

  public final TextView tvNumThree;

  public final TextView tvNumTwo;

  /**
   * Private so that instances come only from bind, which passes a found, non-null view for every
   * argument.
   */
  private UiRankingBinding(RelativeLayout rootView, ImageView ivHeadOne, ImageView ivHeadSelf,
      ImageView ivHeadThree, ImageView ivHeadTwo, ImageView ivNodata, BaseTitleUiBinding layout,
      LinearLayout llTime, RelativeLayout reOne, RelativeLayout reThree, RelativeLayout reTwo,
      RecyclerView recyclerView, SmartRefreshLayout smartRefresh, TextView tvLabel,
      TextView tvLabelOne, TextView tvLabelThree, TextView tvNickNameOne, TextView tvNickNameSelf,
      TextView tvNickNameThree, TextView tvNickNameTwo, TextView tvNumOne, TextView tvNumSelf,
      TextView tvNumThree, TextView tvNumTwo) {
    this.rootView = rootView;
    this.ivHeadOne = ivHeadOne;
    this.ivHeadSelf = ivHeadSelf;
    this.ivHeadThree = ivHeadThree;
    this.ivHeadTwo = ivHeadTwo;
    this.ivNodata = ivNodata;
    this.layout = layout;
    this.llTime = llTime;
    this.reOne = reOne;
    this.reThree = reThree;
    this.reTwo = reTwo;
    this.recyclerView = recyclerView;
    this.smartRefresh = smartRefresh;
    this.tvLabel = tvLabel;
    this.tvLabelOne = tvLabelOne;
    this.tvLabelThree = tvLabelThree;
    this.tvNickNameOne = tvNickNameOne;
    this.tvNickNameSelf = tvNickNameSelf;
    this.tvNickNameThree = tvNickNameThree;
    this.tvNickNameTwo = tvNickNameTwo;
    this.tvNumOne = tvNumOne;
    this.tvNumSelf = tvNumSelf;
    this.tvNumThree = tvNumThree;
    this.tvNumTwo = tvNumTwo;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent container, the inflater has nothing to build layout params from, so the root's
   * layout attributes are not applied and the root stays detached.
   */
  public static UiRankingBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiRankingBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the returned view is the
    // layout root itself rather than the parent; the parent is still passed so the inflater can
    // derive layout params from it.
    View root = inflater.inflate(R.layout.ui_ranking, parent, false);
    // When attachToParent is true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the top of an inflated ui_ranking tree: a RelativeLayout containing every ID
   * checked below. The method returns a binding or throws, never null.
   */
  public static UiRankingBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step stores the ID before its lookup, so a break leaves id naming the view that was not
    // found; if both ivHeadOne and reTwo are absent, only ivHeadOne is reported because it is
    // checked first.
    missingId: {
      id = R.id.ivHeadOne;
      // findChildViewById returns whatever type the variable expects, so a view with the right ID
      // but a different class fails here with ClassCastException instead of being reported as
      // missing.
      ImageView ivHeadOne = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadOne == null) {
        break missingId;
      }

      id = R.id.ivHeadSelf;
      ImageView ivHeadSelf = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSelf == null) {
        break missingId;
      }

      id = R.id.ivHeadThree;
      ImageView ivHeadThree = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThree == null) {
        break missingId;
      }

      id = R.id.ivHeadTwo;
      ImageView ivHeadTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadTwo == null) {
        break missingId;
      }

      id = R.id.ivNodata;
      ImageView ivNodata = ViewBindings.findChildViewById(rootView, id);
      if (ivNodata == null) {
        break missingId;
      }

      id = R.id.layout;
      // Looked up as a plain View because the included layout's root is handed to the nested
      // binding rather than stored directly.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws surfaces ahead of
      // any later missing view in this layout.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      id = R.id.llTime;
      LinearLayout llTime = ViewBindings.findChildViewById(rootView, id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.reOne;
      RelativeLayout reOne = ViewBindings.findChildViewById(rootView, id);
      if (reOne == null) {
        break missingId;
      }

      id = R.id.reThree;
      RelativeLayout reThree = ViewBindings.findChildViewById(rootView, id);
      if (reThree == null) {
        break missingId;
      }

      id = R.id.reTwo;
      RelativeLayout reTwo = ViewBindings.findChildViewById(rootView, id);
      if (reTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tvLabel;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tvLabelOne;
      TextView tvLabelOne = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelOne == null) {
        break missingId;
      }

      id = R.id.tvLabelThree;
      TextView tvLabelThree = ViewBindings.findChildViewById(rootView, id);
      if (tvLabelThree == null) {
        break missingId;
      }

      id = R.id.tvNickNameOne;
      TextView tvNickNameOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameOne == null) {
        break missingId;
      }

      id = R.id.tvNickNameSelf;
      TextView tvNickNameSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameSelf == null) {
        break missingId;
      }

      id = R.id.tvNickNameThree;
      TextView tvNickNameThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameThree == null) {
        break missingId;
      }

      id = R.id.tvNickNameTwo;
      TextView tvNickNameTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameTwo == null) {
        break missingId;
      }

      id = R.id.tvNumOne;
      TextView tvNumOne = ViewBindings.findChildViewById(rootView, id);
      if (tvNumOne == null) {
        break missingId;
      }

      id = R.id.tvNumSelf;
      TextView tvNumSelf = ViewBindings.findChildViewById(rootView, id);
      if (tvNumSelf == null) {
        break missingId;
      }

      id = R.id.tvNumThree;
      TextView tvNumThree = ViewBindings.findChildViewById(rootView, id);
      if (tvNumThree == null) {
        break missingId;
      }

      id = R.id.tvNumTwo;
      TextView tvNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvNumTwo == null) {
        break missingId;
      }

      // Reaching this line means all 23 child lookups succeeded; the cast then requires the tree's
      // root to be a RelativeLayout.
      return new UiRankingBinding((RelativeLayout) rootView, ivHeadOne, ivHeadSelf, ivHeadThree,
          ivHeadTwo, ivNodata, binding_layout, llTime, reOne, reThree, reTwo, recyclerView,
          smartRefresh, tvLabel, tvLabelOne, tvLabelThree, tvNickNameOne, tvNickNameSelf,
          tvNickNameThree, tvNickNameTwo, tvNumOne, tvNumSelf, tvNumThree, tvNumTwo);
    }
    // Reached only through a break; turns the numeric ID into its full resource name, so a missing
    // tvNumSelf yields a name ending in ":id/tvNumSelf".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout lacking a view fails here at bind time, with the resource name in the message,
    // rather than later when a field is used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
