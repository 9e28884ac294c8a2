/*
 * Binds savings_select_day_of_month, a LinearLayout root with a date picker view and a confirm
 * Button, both required. inflate hands the new tree to bind, which resolves the picker first and
 * the button second and builds the holder only when both exist.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/savings_select_day_of_month.xml. */
public final class SavingsSelectDayOfMonthBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View datePicker;

  @NonNull
  public final android.widget.Button confirmButtonView;

  private SavingsSelectDayOfMonthBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View datePicker, @NonNull android.widget.Button confirmButtonView) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.confirmButtonView = confirmButtonView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsSelectDayOfMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsSelectDayOfMonthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The layout's root is returned rather than parent because attachToRoot is false; parent, when
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.savings_select_day_of_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsSelectDayOfMonthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.datePicker;
      android.view.View datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.confirmButtonView;
      // confirmButtonView must be a Button or subclass; a different view type with this ID throws
      // ClassCastException instead of the missing-view exception.
      android.widget.Button confirmButtonView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonView == null) {
        break missingId;
      }

      return new SavingsSelectDayOfMonthBinding((android.widget.LinearLayout) rootView, datePicker, confirmButtonView);
    }
    // If the picker is absent the button is never searched, so the message names datePicker even
    // when both are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
