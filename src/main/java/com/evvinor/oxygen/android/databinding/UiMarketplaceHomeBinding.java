/*
 * Gives typed access to the views of the ui_marketplace_home layout. Its LinearLayout root
 * contains a DragFloatActionButton, an AppBarLayout, a LineChart, a SmartRefreshLayout, a
 * TabLayout, a ViewPager2, four TextViews and an included section. The inflate overloads build the
 * tree from R.layout.ui_marketplace_home and hand it to bind. bind resolves each child by id and
 * is the only caller of the private constructor. The included section is stored as a
 * BaseTitleUiBinding rather than as a View. A binding exists only when every lookup succeeded;
 * otherwise bind throws.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.oxygen.android.R;
import com.evvinor.oxygen.android.custom_view.DragFloatActionButton;
import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class UiMarketplaceHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DragFloatActionButton actionOnline;

  @NonNull
  public final AppBarLayout appBarLayout;

  /**
   * Holds a nested binding built from the view with id layout, not the view itself.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final LineChart lineChart;

  @NonNull
  public final SmartRefreshLayout smartRefresh;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvDayNum;

  @NonNull
  public final TextView tvLookCode;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private, so only bind can build one, after all of its lookups have succeeded.
   */
  private UiMarketplaceHomeBinding(@NonNull LinearLayout rootView,
      @NonNull DragFloatActionButton actionOnline, @NonNull AppBarLayout appBarLayout,
      @NonNull BaseTitleUiBinding layout, @NonNull LineChart lineChart,
      @NonNull SmartRefreshLayout smartRefresh, @NonNull TabLayout tabLayout,
      @NonNull TextView tvDayNum, @NonNull TextView tvLookCode, @NonNull TextView tvPrice,
      @NonNull TextView tvTotal, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.actionOnline = actionOnline;
    this.appBarLayout = appBarLayout;
    this.layout = layout;
    this.lineChart = lineChart;
    this.smartRefresh = smartRefresh;
    this.tabLayout = tabLayout;
    this.tvDayNum = tvDayNum;
    this.tvLookCode = tvLookCode;
    this.tvPrice = tvPrice;
    this.tvTotal = tvTotal;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false). The caller must attach getRoot() to a container
   * itself.
   */
  @NonNull
  public static UiMarketplaceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so that the result is the layout's own root, which is what
   * bind needs. If attachToParent is true, parent must be non-null because addView is then called
   * on it.
   */
  @NonNull
  public static UiMarketplaceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_marketplace_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, because the cast in the return statement fails otherwise.
   */
  @NonNull
  public static UiMarketplaceHomeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.actionOnline;
      DragFloatActionButton actionOnline = ViewBindings.findChildViewById(rootView, id);
      if (actionOnline == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      // The included section is fetched as a plain View, because only BaseTitleUiBinding deals
      // with its concrete type. The null check covers this outer lookup only.
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // The wrap happens before the later lookups, so anything BaseTitleUiBinding.bind throws
      // comes up ahead of a missing line_chart or any later id.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      // The resource name line_chart differs from the field name lineChart, so an error for this
      // view names line_chart.
      id = R.id.line_chart;
      LineChart lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.smartRefresh;
      SmartRefreshLayout smartRefresh = ViewBindings.findChildViewById(rootView, id);
      if (smartRefresh == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvDayNum;
      TextView tvDayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDayNum == null) {
        break missingId;
      }

      id = R.id.tvLookCode;
      TextView tvLookCode = ViewBindings.findChildViewById(rootView, id);
      if (tvLookCode == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTotal;
      TextView tvTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      return new UiMarketplaceHomeBinding((LinearLayout) rootView, actionOnline, appBarLayout,
          binding_layout, lineChart, smartRefresh, tabLayout, tvDayNum, tvLookCode, tvPrice,
          tvTotal, viewPager2);
    }
    // The id of the first failed lookup is turned into its full resource name, so the message says
    // which view is missing rather than giving a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
