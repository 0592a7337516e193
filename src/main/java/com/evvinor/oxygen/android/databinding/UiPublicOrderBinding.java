/*
 * Binds R.layout.ui_public_order to an object holding its included title bar, two RecyclerViews
 * and three TextViews as final fields. inflate builds the tree and passes its root to bind, which
 * may also be called on an existing tree. bind checks the six ids in order and wraps the included
 * title view in a BaseTitleUiBinding. It returns an instance only when all six are present;
 * otherwise it throws NullPointerException with the resource name of the first missing id.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * A view binding class for the view {@code ui_public_order.xml}.
 */
@SuppressWarnings("all")
public final class UiPublicOrderBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleUiBinding layout;

    /**
     * Both RecyclerViews are bound bare, with no adapter or layout manager set here.
     */
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final RecyclerView recyclerViewNum;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvTotalPrice;

    /**
     * Private, so instances come only from bind once all six lookups have succeeded.
     */
    private UiPublicOrderBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleUiBinding layout,
            @NonNull RecyclerView recyclerView, @NonNull RecyclerView recyclerViewNum,
            @NonNull TextView tvCommit, @NonNull TextView tvPrice, @NonNull TextView tvTotalPrice) {
        this.rootView = rootView;
        this.layout = layout;
        this.recyclerView = recyclerView;
        this.recyclerViewNum = recyclerViewNum;
        this.tvCommit = tvCommit;
        this.tvPrice = tvPrice;
        this.tvTotalPrice = tvTotalPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiPublicOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attachment, leaving the root detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiPublicOrderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never left to the inflater, so the value passed to bind is always the
        // layout root.
        View root = inflater.inflate(R.layout.ui_public_order, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiPublicOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.layout;
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // The included title view is wrapped before the lists and text views are checked, so
            // its binding is built first.
            BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

            id = R.id.recyclerView;
            // Each lookup is a search under rootView. A null result leaves the block with id
            // naming this view.
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = R.id.recyclerViewNum;
            RecyclerView recyclerViewNum = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewNum == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvPrice;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tvTotalPrice;
            TextView tvTotalPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvTotalPrice == null) {
                break missingId;
            }

            // Reached only when all six lookups returned views. The cast fails if the layout root
            // is not a LinearLayout.
            return new UiPublicOrderBinding((LinearLayout) rootView, binding_layout, recyclerView,
                    recyclerViewNum, tvCommit, tvPrice, tvTotalPrice);
        }
        // If tvPrice is missing, id is still R.id.tvPrice here, and getResourceName turns it into
        // the full name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
