/*
 * Holds the root LinearLayout of layout loan_terms with its toolbar NavBar and the
 * chooseLoanTermsWrapper frame, found by id in bind. Both inflate overloads call bind after
 * inflating. The toolbar is looked up first, so when both ids are absent the exception names
 * toolbar.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/loan_terms.xml. */
public final class LoanTermsBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar toolbar;

  @NonNull
  public final android.widget.FrameLayout chooseLoanTermsWrapper;

  private LoanTermsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar toolbar, @NonNull android.widget.FrameLayout chooseLoanTermsWrapper) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.chooseLoanTermsWrapper = chooseLoanTermsWrapper;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater only reads layout params from parent here. Attaching happens next and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.loan_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanTermsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.toolbar;
      com.eldarix.navigation.ui.widget.NavBar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.chooseLoanTermsWrapper;
      android.widget.FrameLayout chooseLoanTermsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (chooseLoanTermsWrapper == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new LoanTermsBinding((android.widget.LinearLayout) rootView, toolbar, chooseLoanTermsWrapper);
    }
    // id still holds the lookup that failed, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
