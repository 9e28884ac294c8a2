/*
 * Gives typed access to the views of the terms page: a navigation bar, body and payment texts, a
 * promo message and two card views. inflate creates the layout and passes its root to bind. bind
 * resolves the seven children in field order and builds the binding. If a child is missing, bind
 * throws a NullPointerException naming the first missing id instead.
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

/** View binding of layout/adaptive_terms.xml. */
public final class AdaptiveTermsBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind requires this root to be a LinearLayout.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navbar;

  @NonNull
  public final android.widget.TextView bodyText;

  @NonNull
  public final android.widget.TextView paymentMethodTitle;

  @NonNull
  public final android.widget.TextView paymentAmount;

  @NonNull
  public final android.widget.TextView promoMessage;

  /**
   * Typed as View, so the two card fields offer only View methods unless cast.
   */
  @NonNull
  public final android.view.View coreCard;

  @NonNull
  public final android.view.View splitPayCard;

  /**
   * Only bind constructs instances, so every field refers to a found view.
   */
  private AdaptiveTermsBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.eldarix.navigation.ui.widget.NavBar navbar, @NonNull android.widget.TextView bodyText, @NonNull android.widget.TextView paymentMethodTitle, @NonNull android.widget.TextView paymentAmount, @NonNull android.widget.TextView promoMessage, @NonNull android.view.View coreCard, @NonNull android.view.View splitPayCard) {
    this.rootView = rootView;
    this.navbar = navbar;
    this.bodyText = bodyText;
    this.paymentMethodTitle = paymentMethodTitle;
    this.paymentAmount = paymentAmount;
    this.promoMessage = promoMessage;
    this.coreCard = coreCard;
    this.splitPayCard = splitPayCard;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdaptiveTermsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdaptiveTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the return value the layout root, which bind needs. Attaching happens
    // below through addView, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adaptive_terms, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdaptiveTermsBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block and skips the constructor call.
    missingId: {
      // id is assigned before each lookup so that it names the failing view when the block is
      // left.
      id = R.id.navbar;
      com.eldarix.navigation.ui.widget.NavBar navbar = ViewBindings.findChildViewById(rootView, id);
      if (navbar == null) {
        break missingId;
      }

      id = R.id.bodyText;
      android.widget.TextView bodyText = ViewBindings.findChildViewById(rootView, id);
      if (bodyText == null) {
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

      id = R.id.coreCard;
      android.view.View coreCard = ViewBindings.findChildViewById(rootView, id);
      if (coreCard == null) {
        break missingId;
      }

      // Last lookup. After it, all seven views are known to be non-null.
      id = R.id.splitPayCard;
      android.view.View splitPayCard = ViewBindings.findChildViewById(rootView, id);
      if (splitPayCard == null) {
        break missingId;
      }

      // The root cast runs last, so a non-LinearLayout root surfaces only after all children were
      // found.
      return new AdaptiveTermsBinding((android.widget.LinearLayout) rootView, navbar, bodyText, paymentMethodTitle, paymentAmount, promoMessage, coreCard, splitPayCard);
    }
    // With navbar present and bodyText missing, id is R.id.bodyText and the message ends with its
    // name in package:id/bodyText form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
