/*
 * Gives typed access to R.layout.safe_pwd_set, which carries the same seven children as
 * login_pwd_set: EditTexts etCode, etPwd and etPwdSure, a BaseTitleUiBinding named included, and
 * TextViews tvCommit, tvGetCode and tvPhone, all under a LinearLayout root. Instances come only
 * from bind, called directly or through the inflate overloads. bind resolves every child before
 * calling the private constructor, so a returned binding has no null field.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;

/**
 * Binding for safe_pwd_set.xml.
 */
public final class SafePwdSetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final EditText etPwdSure;

  @NonNull
  public final BaseTitleUiBinding included;

  @NonNull
  public final TextView tvCommit;

  @NonNull
  public final TextView tvGetCode;

  @NonNull
  public final TextView tvPhone;

  private SafePwdSetBinding(@NonNull LinearLayout rootView, @NonNull EditText etCode, @NonNull EditText etPwd, @NonNull EditText etPwdSure, @NonNull BaseTitleUiBinding included, @NonNull TextView tvCommit, @NonNull TextView tvGetCode, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.etCode = etCode;
    this.etPwd = etPwd;
    this.etPwdSure = etPwdSure;
    this.included = included;
    this.tvCommit = tvCommit;
    this.tvGetCode = tvGetCode;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SafePwdSetBinding inflate(@NonNull LayoutInflater inflater) {
    // The root comes back detached. With no parent, its layout_ attributes are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SafePwdSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.safe_pwd_set, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws here, because addView is called on parent
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SafePwdSetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A break from any lookup below leaves id on that lookup's id. If etPwdSure alone is absent,
      // for example, the message ends in id/etPwdSure.
      id = R.id.etCode;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.etPwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.etPwdSure;
      EditText etPwdSure = ViewBindings.findChildViewById(rootView, id);
      if (etPwdSure == null) {
        break missingId;
      }

      id = R.id.included;
      View included = ViewBindings.findChildViewById(rootView, id);
      if (included == null) {
        break missingId;
      }
      // The title bar is bound in the middle of the sequence, so this runs before tvCommit,
      // tvGetCode and tvPhone are looked up.
      BaseTitleUiBinding binding_included = BaseTitleUiBinding.bind(included);

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tvGetCode;
      TextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tvPhone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      return new SafePwdSetBinding((LinearLayout) rootView, etCode, etPwd, etPwdSure, binding_included, tvCommit, tvGetCode, tvPhone);
    }
    // Turns the failed id into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
