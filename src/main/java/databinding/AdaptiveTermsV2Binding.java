/*
 * Binds the second terms page layout. It exposes a navigation bar, description and payment texts,
 * a promo message, an error container, a terms list view and a continue button as typed fields.
 * Both inflate overloads end in bind. bind looks up the eight children in field order and returns
 * a binding only when all are found. Otherwise it throws a NullPointerException whose message
 * carries the resource name of the first missing id.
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

/** View binding of layout/adaptive_terms_v2.xml. */
public final class AdaptiveTermsV2Binding implements ViewBinding {
  /**
   * The LinearLayout root that getRoot returns. The cast in bind fails for any other root type.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navbarView;

  @NonNull
  public final android.widget.TextView description;

  @NonNull
  public final android.widget.TextView paymentMethodTitle;

  @NonNull
  public final android.widget.TextView paymentAmount;

  @NonNull
  public final android.widget.TextView promoMessage;

  /**
   * Typed as FrameLayout. If the view with this id is another kind, the generic lookup's
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final android.widget.FrameLayout errorMessageContainer;

  /**
   * Plain View. Any list-specific behaviour requires a cast by the caller.
   */
  @NonNull
  public final android.view.View termsList;

  @NonNull
  public final android.widget.Button continueButton;

  /**
   * Private. bind calls it only after all eight views were found, so no field is null.
   */
  private AdaptiveTermsV2Binding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navbarView, @NonNull android.widget.TextView description, @NonNull android.widget.TextView paymentMethodTitle, @NonNull android.widget.TextView paymentAmount, @NonNull android.widget.TextView promoMessage, @NonNull android.widget.FrameLayout errorMessageContainer, @NonNull android.view.View termsList, @NonNull android.widget.Button continueButton) {
    this.rootView = rootView;
    this.navbarView = navbarView;
    this.description = description;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentAmount = paymentAmount;
    this.promoMessage = promoMessage;
    this.errorMessageContainer = errorMessageContainer;
    this.termsList = termsList;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveTermsV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so no parent layout params are
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveTermsV2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, so inflate returns the layout root. The optional attach
    // below then needs a non-null parent.
    View root = inflater.inflate(R.layout.adaptive_terms_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveTermsV2Binding bind(@NonNull View rootView) {
    int id;
    // A break from this label jumps past the constructor to the throw, leaving id set to the
    // failed lookup's id.
    missingId: {
      // Lookups run navbarView first and continueButton last. When several views are missing, only
      // the earliest in this order is reported.
      id = R.id.navbarView;
      com.eldarix.navigation.ui.widget.NavBar navbarView = ViewBindings.findChildViewById(rootView, id);
      if (navbarView == null) {
        break missingId;
      }

      id = R.id.description;
      android.widget.TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.paymentMethodTitle;
      android.widget.TextView paymentMethodTitle = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodTitle == null) {
        break missingId;
      }

      id = R.id.paymentAmount;
      android.widget.TextView paymentAmount = ViewBindings.findChildViewById(rootView, id);
      if (paymentAmount == null) {
        break missingId;
      }

      id = R.id.promoMessage;
      android.widget.TextView promoMessage = ViewBindings.findChildViewById(rootView, id);
      if (promoMessage == null) {
        break missingId;
      }

      // This lookup is typed as FrameLayout rather than View, so a view of another kind with this
      // id is rejected with ClassCastException instead of NullPointerException.
      id = R.id.errorMessageContainer;
      android.widget.FrameLayout errorMessageContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorMessageContainer == null) {
        break missingId;
      }

      id = R.id.termsList;
      android.view.View termsList = ViewBindings.findChildViewById(rootView, id);
      if (termsList == null) {
        break missingId;
      }

      // Final lookup. Getting past it means every child exists.
      id = R.id.continueButton;
      android.widget.Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      return new AdaptiveTermsV2Binding((android.widget.LinearLayout) rootView, navbarView, description, paymentMethodTitle, paymentAmount, promoMessage, errorMessageContainer, termsList, continueButton);
    }
    // For example, if only errorMessageContainer is missing, the first five lookups succeed and
    // the message names errorMessageContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
