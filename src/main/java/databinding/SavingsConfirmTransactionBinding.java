/*
 * Binds the savings transaction confirmation screen: a LinearLayout root with a navigation bar, a
 * container layout, a continue button, and a scroll view held as plain View. inflate loads the
 * layout and passes its root to bind. bind resolves the four children by ID in order and
 * constructs the binding only when every one is found.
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

/** View binding of layout/savings_confirm_transaction.xml. */
public final class SavingsConfirmTransactionBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  /**
   * Looked up by the generic ID container; the cast requires the view found under it to be a
   * LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout container;

  @NonNull
  public final android.widget.Button continueButton;

  /**
   * Typed only as View, so scroll methods need a cast by the caller.
   */
  @NonNull
  public final android.view.View savingsConfirmTransactionScrollView;

  private SavingsConfirmTransactionBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.LinearLayout container, @NonNull android.widget.Button continueButton, @NonNull android.view.View savingsConfirmTransactionScrollView) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.container = container;
    this.continueButton = continueButton;
    this.savingsConfirmTransactionScrollView = savingsConfirmTransactionScrollView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsConfirmTransactionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching lets the parent supply layout parameters. The addView below
    // performs any attach and needs a non-null parent.
    View root = inflater.inflate(R.layout.savings_confirm_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsConfirmTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run nav_bar, container, continueButton, then savingsConfirmTransactionScrollView.
      // The first null one stops the block with id still set to it.
      id = R.id.nav_bar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.container;
      android.widget.LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.continueButton;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.savingsConfirmTransactionScrollView;
      android.view.View savingsConfirmTransactionScrollView = ViewBindings.findChildViewById(rootView, id);
      if (savingsConfirmTransactionScrollView == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root, else ClassCastException.
      return new SavingsConfirmTransactionBinding((android.widget.LinearLayout) rootView, navBar, container, continueButton, savingsConfirmTransactionScrollView);
    }
    // Converts the failed id to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
