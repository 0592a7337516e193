/*
 * Binds the fragment_my_guadan layout to a nested BaseTitleUiBinding for its included view, a
 * TabLayout and a ViewPager2 under a LinearLayout root. The inflate overloads build the tree and
 * call bind. bind resolves the included view first and binds its contents, then finds the tab and
 * pager views, and throws an exception naming the first id that is missing.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.evvinor.oxygen.android.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentMyGuadanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Reached as a nested binding; its own fields expose the views inside the included layout.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentMyGuadanBinding(@NonNull LinearLayout rootView,
      @NonNull BaseTitleUiBinding layout, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.layout = layout;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyGuadanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent because the root is added with a direct
   * parent.addView call.
   */
  @NonNull
  public static FragmentMyGuadanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_guadan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyGuadanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Order matters: the included view is bound through BaseTitleUiBinding.bind before tabLayout
    // and viewPager are checked, so that nested bind runs even when a later view turns out to be
    // missing.
    missingId: {
      id = R.id.layout;
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      // Delegates to the nested binding, which works only on the views under the included root.
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      // id moves on before this lookup, so a missing tab view yields R.id.tabLayout in the
      // message.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new FragmentMyGuadanBinding((LinearLayout) rootView, binding_layout, tabLayout,
          viewPager);
    }
    // Reached only through a break; the message carries the resource name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
