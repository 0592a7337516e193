/*
 * Binds R.layout.ui_phone_smscode_login to an object exposing its two EditText inputs, one
 * ImageView and four TextViews as final fields. inflate builds the tree and passes its root to
 * bind, which can also be called directly on a tree inflated elsewhere. bind looks up the seven
 * ids in a fixed order. It returns an instance with every field non-null, or throws
 * NullPointerException naming the first id it failed to find. Unlike UiOrderDetailBinding,
 * UiPaymethondBinding and UiPublicOrderBinding, it holds no nested title binding.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * A view binding class for the view {@code ui_phone_smscode_login.xml}.
 */
@SuppressWarnings("all")
public final class UiPhoneSmscodeLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The inputs are bound as plain EditText widgets; this class sets no text, input type or
     * listener on them.
     */
    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivSelcet;

    @NonNull
    public final TextView tvCommit;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGetCode;

    @NonNull
    public final TextView tvPwdLogin;

    /**
     * Private so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private UiPhoneSmscodeLoginBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode,
            @NonNull EditText etPhone, @NonNull ImageView ivSelcet, @NonNull TextView tvCommit,
            @NonNull TextView tvContent, @NonNull TextView tvGetCode,
            @NonNull TextView tvPwdLogin) {
        this.rootView = rootView;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivSelcet = ivSelcet;
        this.tvCommit = tvCommit;
        this.tvContent = tvContent;
        this.tvGetCode = tvGetCode;
        this.tvPwdLogin = tvPwdLogin;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static UiPhoneSmscodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attachment, so the returned root carries no container
        // LayoutParams.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static UiPhoneSmscodeLoginBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so it returns the layout root rather than parent,
        // and bind always receives that root.
        View root = inflater.inflate(R.layout.ui_phone_smscode_login, parent, false);
        if (attachToParent) {
            // A true attachToParent with a null parent fails here, before any view is looked up.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static UiPhoneSmscodeLoginBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.etCode;
            // Each lookup searches the tree under rootView. On null, control leaves the labelled
            // block with id set to this view's id.
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.etPhone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.ivSelcet;
            // The lookup's result is cast to the declared type on assignment, so a view with this
            // id but of another type fails with ClassCastException rather than a missing-view
            // error.
            ImageView ivSelcet = ViewBindings.findChildViewById(rootView, id);
            if (ivSelcet == null) {
                break missingId;
            }

            id = R.id.tvCommit;
            TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
            if (tvCommit == null) {
                break missingId;
            }

            id = R.id.tvContent;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tvGetCode;
            TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvGetCode == null) {
                break missingId;
            }

            id = R.id.tvPwdLogin;
            TextView tvPwdLogin = ViewBindings.findChildViewById(rootView, id);
            if (tvPwdLogin == null) {
                break missingId;
            }

            // Reached only when all seven views were found. The cast requires the layout root to
            // be a LinearLayout.
            return new UiPhoneSmscodeLoginBinding((LinearLayout) rootView, etCode, etPhone, ivSelcet,
                    tvCommit, tvContent, tvGetCode, tvPwdLogin);
        }
        // id is left at the lookup that failed. A missing etPhone, for example, is reported as
        // "Missing required view with ID: com.evvinor.oxygen.android:id/etPhone".
        String missingId = rootView.getResources().getResourceName(id);
        // Because bind throws here, the caller's inflate or bind call fails, rather than a later
        // access to one of the fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
