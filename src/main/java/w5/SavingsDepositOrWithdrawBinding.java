/*
 * Binds seven views of the savings_deposit_or_withdraw layout under a LinearLayout root, among
 * them a nav bar, two TextViews, a Button and a NestedScrollView. Callers inflate through either
 * inflate overload or pass an existing root to bind, the only place an instance is created. bind
 * checks the ids one by one in field order and returns only when all seven are found. The first
 * null lookup ends it with a NullPointerException naming that id.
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

/** View binding of layout/savings_deposit_or_withdraw.xml. */
public final class SavingsDepositOrWithdrawBinding implements ViewBinding {
  @NonNull
  private final android.widget.LinearLayout rootView;

  /**
   * contentView and amountInput are typed as plain View, so no subtype is enforced for them when
   * bound.
   */
  @NonNull
  public final android.view.View contentView;

  @NonNull
  public final android.view.View amountInput;

  @NonNull
  public final com.eldarix.navigation.ui.widget.NavBar navBar;

  @NonNull
  public final android.widget.TextView instrumentInfo;

  @NonNull
  public final android.widget.TextView errorText;

  @NonNull
  public final android.widget.Button ctaButton;

  @NonNull
  public final androidx.core.widget.NestedScrollView contentLayoutWrapper;

  /**
   * Private; every argument arrives already null-checked by bind.
   */
  private SavingsDepositOrWithdrawBinding(@NonNull android.widget.LinearLayout rootView, @NonNull android.view.View contentView, @NonNull android.view.View amountInput, @NonNull com.eldarix.navigation.ui.widget.NavBar navBar, @NonNull android.widget.TextView instrumentInfo, @NonNull android.widget.TextView errorText, @NonNull android.widget.Button ctaButton, @NonNull androidx.core.widget.NestedScrollView contentLayoutWrapper) {
    this.rootView = rootView;
    this.contentView = contentView;
    this.amountInput = amountInput;
    this.navBar = navBar;
    this.instrumentInfo = instrumentInfo;
    this.errorText = errorText;
    this.ctaButton = ctaButton;
    this.contentLayoutWrapper = contentLayoutWrapper;
  }

  @Override
  @NonNull
  public android.widget.LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SavingsDepositOrWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent for layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SavingsDepositOrWithdrawBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root, which bind
    // needs; inflate with attach true would return the parent instead.
    View root = inflater.inflate(R.layout.savings_deposit_or_withdraw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SavingsDepositOrWithdrawBinding bind(@NonNull View rootView) {
    int id;
    // All seven lookups share one exit. A break skips the constructor call, and id at that point
    // is the id of the first view in this sequence that could not be found.
    missingId: {
      id = R.id.contentView;
      android.view.View contentView = ViewBindings.findChildViewById(rootView, id);
      if (contentView == null) {
        break missingId;
      }

      id = R.id.amountInput;
      android.view.View amountInput = ViewBindings.findChildViewById(rootView, id);
      if (amountInput == null) {
        break missingId;
      }

      id = R.id.navBar;
      com.eldarix.navigation.ui.widget.NavBar navBar = ViewBindings.findChildViewById(rootView, id);
      if (navBar == null) {
        break missingId;
      }

      id = R.id.instrumentInfo;
      android.widget.TextView instrumentInfo = ViewBindings.findChildViewById(rootView, id);
      if (instrumentInfo == null) {
        break missingId;
      }

      id = R.id.errorText;
      android.widget.TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.ctaButton;
      android.widget.Button ctaButton = ViewBindings.findChildViewById(rootView, id);
      if (ctaButton == null) {
        break missingId;
      }

      id = R.id.contentLayoutWrapper;
      // Example: if every other view is present and only the scroll wrapper is missing, control
      // reaches this check last and the message names contentLayoutWrapper.
      androidx.core.widget.NestedScrollView contentLayoutWrapper = ViewBindings.findChildViewById(rootView, id);
      if (contentLayoutWrapper == null) {
        break missingId;
      }

      return new SavingsDepositOrWithdrawBinding((android.widget.LinearLayout) rootView, contentView, amountInput, navBar, instrumentInfo, errorText, ctaButton, contentLayoutWrapper);
    }
    // Converts the failing id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
