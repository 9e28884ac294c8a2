/*
 * Wraps the select_autopay_date_page layout under a LinearLayout root: a confirm button, two
 * warning Views each paired with a TextView, and a calendar view. inflate(inflater) forwards to
 * inflate(inflater, null, false), which inflates the layout, adds the root to the parent if asked,
 * and calls bind. bind resolves the six ids in order. It either returns a fully populated binding
 * or throws naming the first id it could not find.
 */
package w5;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/select_autopay_date_page.xml. */
public final class SelectAutopayDatePageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.Button confirmButton;

  /**
   * endOfMonthWarning and dueDateWarning are plain Views; each is followed by a separate TextView
   * field.
   */
  @NonNull
  public final android.view.View endOfMonthWarning;

  @NonNull
  public final android.widget.TextView endOfMonthWarningText;

  @NonNull
  public final android.view.View dueDateWarning;

  @NonNull
  public final android.widget.TextView dueDateWarningText;

  @NonNull
  public final com.eldarix.ui.widget.CalendarView calendarView;

  private SelectAutopayDatePageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.Button confirmButton, @NonNull android.view.View endOfMonthWarning, @NonNull android.widget.TextView endOfMonthWarningText, @NonNull android.view.View dueDateWarning, @NonNull android.widget.TextView dueDateWarningText, @NonNull com.eldarix.ui.widget.CalendarView calendarView) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.endOfMonthWarning = endOfMonthWarning;
    this.endOfMonthWarningText = endOfMonthWarningText;
    this.dueDateWarning = dueDateWarning;
    this.dueDateWarningText = dueDateWarningText;
    this.calendarView = calendarView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAutopayDatePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAutopayDatePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // If attachToParent is true and parent is null, the addView call below throws
    // NullPointerException before bind runs.
    View root = inflater.inflate(R.layout.select_autopay_date_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAutopayDatePageBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it holds the id that
    // failed. For instance, a missing dueDateWarningText is reported even if calendarView is also
    // missing, because it is checked earlier.
    missingId: {
      id = R.id.confirmButton;
      android.widget.Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.endOfMonthWarning;
      android.view.View endOfMonthWarning = ViewBindings.findChildViewById(rootView, id);
      if (endOfMonthWarning == null) {
        break missingId;
      }

      id = R.id.endOfMonthWarningText;
      android.widget.TextView endOfMonthWarningText = ViewBindings.findChildViewById(rootView, id);
      if (endOfMonthWarningText == null) {
        break missingId;
      }

      id = R.id.dueDateWarning;
      android.view.View dueDateWarning = ViewBindings.findChildViewById(rootView, id);
      if (dueDateWarning == null) {
        break missingId;
      }

      id = R.id.dueDateWarningText;
      android.widget.TextView dueDateWarningText = ViewBindings.findChildViewById(rootView, id);
      if (dueDateWarningText == null) {
        break missingId;
      }

      id = R.id.calendarView;
      com.eldarix.ui.widget.CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // The root is cast here, only after all six children are found.
      return new SelectAutopayDatePageBinding((android.widget.LinearLayout) rootView, confirmButton, endOfMonthWarning, endOfMonthWarningText, dueDateWarning, dueDateWarningText, calendarView);
    }
    // Reached only through a break; the resource name of the failed id becomes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
