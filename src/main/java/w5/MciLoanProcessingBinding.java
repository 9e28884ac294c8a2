/*
 * Binds the mci_loan_processing layout to a NavBar, a View and a Button under a LinearLayout root.
 * Both inflate overloads build the tree and hand it to bind, which checks the three ids in order
 * before constructing the binding.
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

/** View binding of layout/mci_loan_processing.xml. */
public final class MciLoanProcessingBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  /**
   * Only View is guaranteed for this field, so subclass methods need an explicit cast by the
   * caller.
   */
  @NonNull
  public final android.view.View inStoreView;

  @NonNull
  public final android.widget.Button makeReturnButton;

  private MciLoanProcessingBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.view.View inStoreView, @NonNull android.widget.Button makeReturnButton) {
    this.rootView = rootView;
    this.navBar = navBar;
    this.inStoreView = inStoreView;
    this.makeReturnButton = makeReturnButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MciLoanProcessingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and so no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MciLoanProcessingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Returns the inflated root itself because attach is false; attaching happens below only on
    // request and requires a non-null parent.
    View root = inflater.inflate(R.layout.mci_loan_processing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MciLoanProcessingBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every search so it names the lookup that just failed when a break
    // leaves this block.
    missingId: {
      id = R.id.navBar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.inStoreView;
      android.view.View inStoreView = ViewBindings.findChildViewById(rootView, id);
      if (inStoreView == null) {
        break missingId;
      }

      id = R.id.makeReturnButton;
      android.widget.Button makeReturnButton = ViewBindings.findChildViewById(rootView, id);
      if (makeReturnButton == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the cast throws ClassCastException when the
      // layout root is not a LinearLayout.
      return new MciLoanProcessingBinding((android.widget.LinearLayout) rootView, navBar, inStoreView, makeReturnButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
