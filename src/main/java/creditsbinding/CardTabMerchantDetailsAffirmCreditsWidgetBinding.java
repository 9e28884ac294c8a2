/*
 * Wraps the inflated credits widget layout so callers reach its root and its two child views
 * through typed fields instead of repeated lookups. Both inflate overloads build the view tree and
 * pass its root to bind. bind looks up each child by id and returns a binding holding all of them,
 * or throws with the name of the first id it could not find.
 */
package creditsbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.eldarix.central.R;

/** View binding of layout/card_tab_merchant_details_affirm_credits_widget.xml. */
public final class CardTabMerchantDetailsAffirmCreditsWidgetBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so a root of any other type fails
   * with ClassCastException.
   */
  @NonNull
  private final android.widget.LinearLayout rootView;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat affirmCreditsSwitch;

  @NonNull
  public final android.view.View creditAmountView;

  /**
   * The constructor is private, so every instance comes from bind and holds only views that were
   * actually found.
   */
  private CardTabMerchantDetailsAffirmCreditsWidgetBinding(@NonNull android.widget.LinearLayout rootView, @NonNull androidx.appcompat.widget.SwitchCompat affirmCreditsSwitch, @NonNull android.view.View creditAmountView) {
    this.rootView = rootView;
    this.affirmCreditsSwitch = affirmCreditsSwitch;
    this.creditAmountView = creditAmountView;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CardTabMerchantDetailsAffirmCreditsWidgetBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardTabMerchantDetailsAffirmCreditsWidgetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching, and the root is added by hand below. With attachToRoot
    // true, inflate would return the parent rather than the layout root, and bind needs the layout
    // root.
    View root = inflater.inflate(R.layout.card_tab_merchant_details_affirm_credits_widget, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardTabMerchantDetailsAffirmCreditsWidgetBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block holds the success path. Any failed lookup breaks out to the throw below
    // while id still holds the failing id.
    missingId: {
      id = R.id.affirmCreditsSwitch;
      androidx.appcompat.widget.SwitchCompat affirmCreditsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (affirmCreditsSwitch == null) {
        break missingId;
      }

      id = R.id.creditAmountView;
      android.view.View creditAmountView = ViewBindings.findChildViewById(rootView, id);
      if (creditAmountView == null) {
        break missingId;
      }

      return new CardTabMerchantDetailsAffirmCreditsWidgetBinding((android.widget.LinearLayout) rootView, affirmCreditsSwitch, creditAmountView);
    }
    // For example, if the switch is found but creditAmountView is not, id is R.id.creditAmountView
    // and the message ends with its name in package:id/creditAmountView form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
