/*
 * Binds the savings transaction details page: a LinearLayout root with a disclosure TextView, a
 * NavBar and an inner LinearLayout of cells. Callers either inflate the layout here or bind a tree
 * that was inflated elsewhere, and both paths end in bind. bind finds each child by id and returns
 * a binding whose fields are all non-null. A failed lookup throws instead of returning, so code
 * holding a binding needs no null checks on its fields.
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

/** View binding of layout/savings_transaction_details_page.xml. */
public final class SavingsTransactionDetailsPageBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final android.widget.TextView disclosureText;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  /**
   * Both the root and cellContainer are LinearLayouts, but cellContainer is a separate child found
   * by id, not the root itself.
   */
  @NonNull
  public final android.widget.LinearLayout cellContainer;

  private SavingsTransactionDetailsPageBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.widget.TextView disclosureText, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.LinearLayout cellContainer) {
    this.rootView = rootView;
    this.disclosureText = disclosureText;
    this.navBar = navBar;
    this.cellContainer = cellContainer;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsTransactionDetailsPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsTransactionDetailsPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.savings_transaction_details_page, parent, false);
    // When attachToParent is true, the root is added as the parent's last child, after inflation
    // has already built its layout params from that parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsTransactionDetailsPageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.disclosureText;
      android.widget.TextView disclosureText = ViewBindings.findChildViewById(rootView, id);
      if (disclosureText == null) {
        break missingId;
      }

      // The lookup uses the resource id nav_bar, not the field name navBar, so the field name does
      // not tell you the id in the layout.
      id = R.id.nav_bar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.cellContainer;
      android.widget.LinearLayout cellContainer = ViewBindings.findChildViewById(rootView, id);
      if (cellContainer == null) {
        break missingId;
      }

      return new SavingsTransactionDetailsPageBinding((android.widget.LinearLayout) rootView, disclosureText, navBar, cellContainer);
    }
    // If cellContainer alone is missing, the first two lookups pass and id is R.id.cellContainer
    // at this point, so the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
