/*
 * Binds the fragment_marketplace layout, whose one required child is an included view with id
 * layout, wrapped in its own BaseTitleUiBinding. bind finds that view, hands it to
 * BaseTitleUiBinding.bind for its contents, and pairs the result with the RelativeLayout root.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

public final class FragmentMarketplaceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding rather than a raw view, so callers reach the included views through this
   * object's fields.
   */
  @NonNull
  public final BaseTitleUiBinding layout;

  private FragmentMarketplaceBinding(@NonNull RelativeLayout rootView,
      @NonNull BaseTitleUiBinding layout) {
    this.rootView = rootView;
    this.layout = layout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails at parent.addView; the inflater itself never
   * attaches.
   */
  @NonNull
  public static FragmentMarketplaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_marketplace, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMarketplaceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.layout;
      // Looked up as a plain View because it is only passed on to the nested bind. If it is
      // absent, id is still R.id.layout when the block is left.
      View layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }
      BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

      return new FragmentMarketplaceBinding((RelativeLayout) rootView, binding_layout);
    }
    // Reached only through the break above, so the message always names the layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
