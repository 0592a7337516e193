/*
 * Binds the layout holding a CalendarView, an included title section and several text views.
 * inflate builds R.layout.ui_sign_task_day, and bind resolves six required IDs beneath its root
 * and wraps the included section in a BaseTitleUiBinding. It constructs the instance once all six
 * are found. Here the root is a NestedScrollView, which both getRoot and the cast in bind rely on.
 */
package com.evvinor.oxygen.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.evvinor.oxygen.android.R;
import com.othershe.calendarview.weiget.CalendarView;

/**
 * Layout homologue associated with {@code ui_sign_task_day.xml}.
 */
public final class UiSignTaskDayBinding implements ViewBinding {
  private final NestedScrollView rootView;

  /**
   * Typed as the calendarview library's CalendarView, so the view with this ID must be that class
   * or bind fails with ClassCastException.
   */
  public final CalendarView calendayView;

  public final BaseTitleUiBinding include;

  public final RelativeLayout retop;

  public final TextView tvCommit;

  /**
   * Its XML ID is tv_data_empty, not tvDataEmpty, so renaming either side means updating the
   * lookup in bind to match.
   */
  public final TextView tvDataEmpty;

  public final TextView tvSignDays;

  private UiSignTaskDayBinding(NestedScrollView rootView, CalendarView calendayView,
      BaseTitleUiBinding include, RelativeLayout retop, TextView tvCommit, TextView tvDataEmpty,
      TextView tvSignDays) {
    this.rootView = rootView;
    this.calendayView = calendayView;
    this.include = include;
    this.retop = retop;
    this.tvCommit = tvCommit;
    this.tvDataEmpty = tvDataEmpty;
    this.tvSignDays = tvSignDays;
  }

  @Override
  public NestedScrollView getRoot() {
    return rootView;
  }

  public static UiSignTaskDayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent, when given, supplies layout params during inflation and, if attachToParent is true,
   * becomes the container that receives the root.
   */
  public static UiSignTaskDayBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.ui_sign_task_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static UiSignTaskDayBinding bind(View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Lookups run in field order from calendayView to tvSignDays, and id always holds the one
    // being checked when a break occurs.
    missingId: {
      id = R.id.calendayView;
      CalendarView calendayView = ViewBindings.findChildViewById(rootView, id);
      if (calendayView == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      BaseTitleUiBinding binding_include = BaseTitleUiBinding.bind(include);

      id = R.id.retop;
      RelativeLayout retop = ViewBindings.findChildViewById(rootView, id);
      if (retop == null) {
        break missingId;
      }

      id = R.id.tvCommit;
      TextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      // This is the only ID here whose resource name differs from its field name, so a missing
      // view is reported as tv_data_empty.
      id = R.id.tv_data_empty;
      TextView tvDataEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvDataEmpty == null) {
        break missingId;
      }

      id = R.id.tvSignDays;
      TextView tvSignDays = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDays == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a NestedScrollView.
      return new UiSignTaskDayBinding((NestedScrollView) rootView, calendayView, binding_include,
          retop, tvCommit, tvDataEmpty, tvSignDays);
    }
    // Turns the last assigned ID into a readable resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
