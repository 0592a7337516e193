/*
 * Gives typed access to R.layout.fragment_task_bag: an ImageView ivHead, a title bar wrapped in
 * BaseTitleUiBinding, a TabLayout, two TextViews tvName and tvSign, and a ViewPager2, all under a
 * LinearLayout root. inflate builds the view tree and bind fills the fields. The private
 * constructor leaves bind as the only way in. The six lookups run in a fixed order, and the first
 * missing one ends binding with an exception.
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
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.oxygen.android.R;

import com.google.android.material.tabs.TabLayout;

/**
 * Binding for fragment_task_bag.xml.
 */
public final class FragmentTaskBagBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivHead;

  /**
   * Bound from the view under R.id.layout. BaseTitleUiBinding.bind runs right after that lookup,
   * before tabLayout and the rest are looked up.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentTaskBagBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivHead, @NonNull BaseTitleUiBinding layout, @NonNull TabLayout tabLayout, @NonNull TextView tvName, @NonNull TextView tvSign, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.tvName = tvName;
    this.tvSign = tvSign;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskBagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskBagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand, so the same bind path serves both cases.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_task_bag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskBagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivHead;
      // ViewBindings.findChildViewById searches the children of rootView, not rootView itself, so
      // an id on the root does not count.
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvSign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentTaskBagBinding((LinearLayout) rootView, ivHead, binding_layout, tabLayout, tvName, tvSign, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
