/*
 * Binds savings_select_recurring_frequency, a LinearLayout root with an option picker view and a
 * next Button, both required. inflate builds the tree and bind finds the picker and then the
 * button, returning a holder only when both lookups succeed.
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

/** View binding of layout/savings_select_recurring_frequency.xml. */
public final class SavingsSelectRecurringFrequencyBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.view.View recurringOptionPicker;

  @NonNull
  public final android.widget.Button nextButtonView;

  private SavingsSelectRecurringFrequencyBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View recurringOptionPicker, @NonNull android.widget.Button nextButtonView) {
    this.rootView = rootView;
    this.recurringOptionPicker = recurringOptionPicker;
    this.nextButtonView = nextButtonView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsSelectRecurringFrequencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsSelectRecurringFrequencyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with parent but attachToRoot false gives parent's layout parameters to the root
    // while returning the root itself to bind.
    View root = inflater.inflate(R.layout.savings_select_recurring_frequency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsSelectRecurringFrequencyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Before each lookup id is set to the ID being searched, so a break leaves it naming the
      // view that was not found.
      id = R.id.recurringOptionPicker;
      android.view.View recurringOptionPicker = ViewBindings.findChildViewById(rootView, id);
      if (recurringOptionPicker == null) {
        break missingId;
      }

      id = R.id.nextButtonView;
      android.widget.Button nextButtonView = ViewBindings.findChildViewById(rootView, id);
      if (nextButtonView == null) {
        break missingId;
      }

      return new SavingsSelectRecurringFrequencyBinding((android.widget.LinearLayout) rootView, recurringOptionPicker, nextButtonView);
    }
    // For example, a layout with the picker but no nextButtonView reaches here with id set to
    // nextButtonView, and getResourceName turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
