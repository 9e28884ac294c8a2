/*
 * Binds the savings_recurring_deposit_details_page layout: a LinearLayout root holding a NavBar, a
 * LinearLayout used as a table container and a cancel Button, all required. inflate creates the
 * tree and bind looks up the three views, so any instance returned has all three non-null.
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

/** View binding of layout/savings_recurring_deposit_details_page.xml. */
public final class SavingsRecurringDepositDetailsPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.widget.LinearLayout tableContainer;

  @NonNull
  public final android.widget.Button cancelButton;

  private SavingsRecurringDepositDetailsPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.LinearLayout tableContainer, @NonNull android.widget.Button cancelButton) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.tableContainer = tableContainer;
    this.cancelButton = cancelButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsRecurringDepositDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsRecurringDepositDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own root, which bind casts to
    // LinearLayout; attaching to parent happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.savings_recurring_deposit_details_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsRecurringDepositDetailsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The field is called navBar but the resource ID is nav_bar; the lookup depends on the ID
      // name, not the field name.
      id = R.id.nav_bar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      android.widget.LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.cancelButton;
      android.widget.Button cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Reached only when all three lookups returned views; the cast throws ClassCastException if
      // the layout root is not a LinearLayout.
      return new SavingsRecurringDepositDetailsPageBinding((android.widget.LinearLayout) rootView, navBar, tableContainer, cancelButton);
    }
    // The message carries the resource name of the first view not found, such as cancelButton when
    // navBar and tableContainer exist.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
