/*
 * Binds R.layout.ui_paymethond to an object holding its included title bar and three
 * RelativeLayout rows as final fields. inflate builds the view tree and passes its root to bind,
 * and bind can also be called on a tree inflated elsewhere. bind checks the four ids in
 * declaration order and wraps the included title view in a BaseTitleUiBinding. If any id is
 * missing, it throws NullPointerException naming the first one; otherwise every field is non-null.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * A view binding class for the view {@code ui_paymethond.xml}.
 */
@SuppressWarnings("all")
public final class UiPaymethondBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final BaseTitleUiBinding layout;

    /**
     * Each row is bound only as a container. Views inside a row are not bound here and need a
     * lookup on the row itself.
     */
    @NonNull
    public final RelativeLayout reAlipay;

    @NonNull
    public final RelativeLayout reBank;

    @NonNull
    public final RelativeLayout reWechat;

    private UiPaymethondBinding(@NonNull LinearLayout rootView, @NonNull BaseTitleUiBinding layout,
            @NonNull RelativeLayout reAlipay, @NonNull RelativeLayout reBank,
            @NonNull RelativeLayout reWechat) {
        this.rootView = rootView;
        this.layout = layout;
        this.reAlipay = reAlipay;
        this.reBank = reBank;
        this.reWechat = reWechat;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiPaymethondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiPaymethondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root. Attaching, when asked
        // for, happens on the next line and then needs a non-null parent.
        View root = inflater.inflate(R.layout.ui_paymethond, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiPaymethondBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.layout;
            View layout = ViewBindings.findChildViewById(rootView, id);
            if (layout == null) {
                break missingId;
            }
            // The title view is checked first, so a layout missing both it and reBank reports
            // R.id.layout.
            BaseTitleUiBinding binding_layout = BaseTitleUiBinding.bind(layout);

            id = R.id.reAlipay;
            RelativeLayout reAlipay = ViewBindings.findChildViewById(rootView, id);
            if (reAlipay == null) {
                break missingId;
            }

            id = R.id.reBank;
            RelativeLayout reBank = ViewBindings.findChildViewById(rootView, id);
            if (reBank == null) {
                break missingId;
            }

            id = R.id.reWechat;
            RelativeLayout reWechat = ViewBindings.findChildViewById(rootView, id);
            if (reWechat == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a LinearLayout.
            return new UiPaymethondBinding((LinearLayout) rootView, binding_layout, reAlipay, reBank,
                    reWechat);
        }
        // id holds the last value assigned before the break. If reAlipay is found but reBank is
        // not, the message names R.id.reBank.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
