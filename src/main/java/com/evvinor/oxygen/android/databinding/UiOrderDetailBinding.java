/*
 * Wraps the inflated order-detail layout in an object whose final fields hold its required views,
 * so callers reach them without their own id lookups. A caller either uses inflate, which inflates
 * R.layout.ui_order_detail and passes the root to bind, or calls bind on a tree that is already
 * inflated. bind looks up each id in a fixed order and builds a nested BaseTitleUiBinding for the
 * included title view. It then returns an instance with every field set, or throws
 * NullPointerException naming the first id it could not find. The root must be a LinearLayout,
 * because bind casts it to one.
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
import com.evvinor.oxygen.android.custom_view.RoundImageView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the view {@code ui_order_detail.xml}.
 */
@SuppressWarnings("all")
public final class UiOrderDetailBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, which returns the view a caller adds to a
     * window or container.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundImageView addPhoto;

    @NonNull
    public final ImageView ivPayStatus;

    @NonNull
    public final ImageView ivStatus;

    /**
     * Holds a binding for the included title view rather than the raw view, so that view's own
     * children are reachable through this field.
     */
    @NonNull
    public final BaseTitleUiBinding layout;

    /**
     * Held like any other required view; no refresh or load listener is attached here.
     */
    @NonNull
    public final SmartRefreshLayout smart;

    @NonNull
    public final TextView tvBuyNickName;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvCopyBuyUserPhone;

    @NonNull
    public final TextView tvCopySellUserPhone;

    @NonNull
    public final TextView tvLookCode;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvPayStatus;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSellNickName;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Private so that instances come only from bind, which has already checked that every argument
     * is non-null.
     */
    private UiOrderDetailBinding(@NonNull LinearLayout rootView, @NonNull RoundImageView addPhoto,
            @NonNull ImageView ivPayStatus, @NonNull ImageView ivStatus,
            @NonNull BaseTitleUiBinding layout, @NonNull SmartRefreshLayout smart,
            @NonNull TextView tvBuyNickName, @NonNull TextView tvCommit,
            @NonNull TextView tvCopyBuyUserPhone, @NonNull TextView tvCopySellUserPhone,
            @NonNull TextView tvLookCode, @NonNull TextView tvNum, @NonNull TextView tvPayStatus,
            @NonNull TextView tvPrice, @NonNull TextView tvSellNickName, @NonNull TextView tvStatus,
            @NonNull TextView tvText, @NonNull TextView tvTime, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.addPhoto = addPhoto;
        this.ivPayStatus = ivPayStatus;
        this.ivStatus = ivStatus;
        this.layout = layout;
        this.smart = smart;
        this.tvBuyNickName = tvBuyNickName;
        this.tvCommit = tvCommit;
        this.tvCopyBuyUserPhone = tvCopyBuyUserPhone;
        this.tvCopySellUserPhone = tvCopySellUserPhone;
        this.tvLookCode = tvLookCode;
        this.tvNum = tvNum;
        this.tvPayStatus = tvPayStatus;
        this.tvPrice = tvPrice;
        this.tvSellNickName = tvSellNickName;
        this.tvStatus = tvStatus;
        this.tvText = tvText;
        this.tvTime = tvTime;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the same view that bind was given, typed as LinearLayout.
        return rootView;
    }

    @NonNull
    public static UiOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container and is left detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is always passed so the inflater returns the layout root itself, not parent. When
        // parent is non-null it still supplies LayoutParams for that root.
        View root = inflater.inflate(R.layout.ui_order_detail, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, since addView is called on it
            // directly.
            parent.addView(root);
        }
        // bind runs after attaching, so if a view is missing it throws even though root has
        // already been added to parent.
        return bind(root);
    }

    @NonNull
    public static UiOrderDetailBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.addPhoto;
            // Each lookup searches the tree under rootView by id. A null result jumps past the
            // return with id still holding this view's id.
            RoundImageView addPhoto = ViewBindings.findChildViewById(rootView, id);
            if (addPhoto == null) {
                break missingId;
            }

            id = R.id.ivPayStatus;
            ImageView ivPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivPayStatus == null) {
                break missingId;
            }

            id = R.id.ivStatus;
            ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
            if (ivStatus == null) {
                break missingId;
            }

            id = R.id.layout;
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // The included view becomes its own binding before the remaining lookups, so if
            // BaseTitleUiBinding.bind throws, it does so before any later id is checked.
            BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

            id = R.id.smart;
            SmartRefreshLayout smart = ViewBindings.findChildViewById(rootView, id);
            if (smart == null) {
                break missingId;
            }

            id = R.id.tvBuyNickName;
            TextView tvBuyNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyNickName == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvCopyBuyUserPhone;
            TextView tvCopyBuyUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCopyBuyUserPhone == null) {
                break missingId;
            }

            id = R.id.tvCopySellUserPhone;
            TextView tvCopySellUserPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvCopySellUserPhone == null) {
                break missingId;
            }

            id = R.id.tvLookCode;
            TextView tvLookCode = ViewBindings.findChildViewById(rootView, id);
            if (tvLookCode == null) {
                break missingId;
            }

            id = R.id.tvNum;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tvPayStatus;
            TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvPayStatus == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvSellNickName;
            TextView tvSellNickName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellNickName == null) {
                break missingId;
            }

            id = R.id.tvStatus;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tvText;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            // Checks run in this order, so a layout missing both addPhoto and tvTotalPrice reports
            // only addPhoto.
            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The cast throws ClassCastException
            // if rootView is not a LinearLayout.
            return new UiOrderDetailBinding((LinearLayout) rootView, addPhoto, ivPayStatus, ivStatus,
                    binding_layout, smart, tvBuyNickName, tvCommit, tvCopyBuyUserPhone,
                    tvCopySellUserPhone, tvLookCode, tvNum, tvPayStatus, tvPrice, tvSellNickName,
                    tvStatus, tvText, tvTime, tvTotalPrice);
        }
        // id still holds the id that failed. getResourceName turns it into package:type/entry
        // form, so a missing tvPrice gives "Missing required view with ID:
        // com.evvinor.oxygen.android:id/tvPrice".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning null means a caller never receives a partly filled
        // binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
