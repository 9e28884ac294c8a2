/*
 * Binds savings_select_day_of_week, a LinearLayout root holding a day-of-week picker view and a
 * confirm Button, both required. Both inflate overloads end in bind, which looks up the picker and
 * then the button and returns a populated holder or throws.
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

/** View binding of layout/savings_select_day_of_week.xml. */
public final class SavingsSelectDayOfWeekBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View dayOfWeekPicker;

  @NonNull
  public final android.widget.Button confirmButtonView;

  private SavingsSelectDayOfWeekBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View dayOfWeekPicker, @NonNull android.widget.Button confirmButtonView) {
    this.rootView = rootView;
    this.dayOfWeekPicker = dayOfWeekPicker;
    this.confirmButtonView = confirmButtonView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsSelectDayOfWeekBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attachment, so the root gets no parent layout
    // parameters and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsSelectDayOfWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_select_day_of_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsSelectDayOfWeekBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayOfWeekPicker;
      // A null here leaves the block with id still set to dayOfWeekPicker, skipping the button
      // lookup.
      android.view.View dayOfWeekPicker = ViewBindings.findChildViewById(rootView, id);
      if (dayOfWeekPicker == null) {
        break missingId;
      }

      id = R.id.confirmButtonView;
      android.widget.Button confirmButtonView = ViewBindings.findChildViewById(rootView, id);
      if (confirmButtonView == null) {
        break missingId;
      }

      // The cast makes a LinearLayout root a requirement of the layout; getRoot returns this same
      // object.
      return new SavingsSelectDayOfWeekBinding((android.widget.LinearLayout) rootView, dayOfWeekPicker, confirmButtonView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
