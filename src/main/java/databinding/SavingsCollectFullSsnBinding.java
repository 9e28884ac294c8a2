/*
 * Binds the screen that collects a full SSN: a LinearLayout root with a navigation bar and a
 * validated text field. Both inflate methods end in bind, which finds these two children by ID and
 * throws when either is missing.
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

/** View binding of layout/savings_collect_full_ssn.xml. */
public final class SavingsCollectFullSsnBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar savingsScreenBtn;

  @NonNull
  public final app.textfield2.ValidatedTextField confirmPiiFullSsn;

  private SavingsCollectFullSsnBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar savingsScreenBtn, @NonNull app.textfield2.ValidatedTextField confirmPiiFullSsn) {
    this.rootView = rootView;
    this.savingsScreenBtn = savingsScreenBtn;
    this.confirmPiiFullSsn = confirmPiiFullSsn;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsCollectFullSsnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsCollectFullSsnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated detached so the parent's layout parameters still apply. A true attachToParent with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.savings_collect_full_ssn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsCollectFullSsnBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before each search so that, after a break, it names the missing view. With
    // both absent, the navigation bar's ID savingsScreenBtn is reported.
    missingId: {
      id = R.id.savingsScreenBtn;
      com.eldarix.navigation.ui.widget.NavBar savingsScreenBtn = ViewBindings.findChildViewById(rootView, id);
      if (savingsScreenBtn == null) {
        break missingId;
      }

      id = R.id.confirmPiiFullSsn;
      app.textfield2.ValidatedTextField confirmPiiFullSsn = ViewBindings.findChildViewById(rootView, id);
      if (confirmPiiFullSsn == null) {
        break missingId;
      }

      // Needs the root to be a LinearLayout; other root classes throw ClassCastException.
      return new SavingsCollectFullSsnBinding((android.widget.LinearLayout) rootView, savingsScreenBtn, confirmPiiFullSsn);
    }
    // The exception text carries the resource name of id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
