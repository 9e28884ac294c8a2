/*
 * Binds the custom loan-payment amount page. It finds the numeric keyboard, nav bar and
 * money-formatted amount field under the page and wraps them in one object. bind fails fast with a
 * NullPointerException naming the first id whose view is missing.
 */
package payment.binding;

import app.keyboard.NumericKeyboardBinding;

import android.view.View;

import androidx.annotation.NonNull;

import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPage;
import com.eldarix.ui.widget.NumericKeyboardView;
import com.eldarix.validator.MoneyFormattedEditText;

import app.payment.ui.PaymentViewIds;

import androidx.viewbinding.ViewBindings;

/** CustomAmountBinding class. */
public final class CustomAmountBinding {

  @NonNull public final NumericKeyboardBinding keyboard;

  @NonNull public final NavBar navBar;

  @NonNull
  public final MoneyFormattedEditText amountInput;

  public CustomAmountBinding(
      @NonNull final EditCustomAmountLoanPaymentPage rootView, @NonNull final NumericKeyboardBinding keyboard, @NonNull final NavBar navBar, @NonNull final MoneyFormattedEditText amountInput) {
    this.keyboard = keyboard;
    this.navBar = navBar;
    this.amountInput = amountInput;
  }

  @NonNull
  public static CustomAmountBinding bind(@NonNull final EditCustomAmountLoanPaymentPage rootView) {
    // id tracks the current lookup, so the error message names the view that failed.
    int id = PaymentViewIds.keyboard;
    View keyboardView = ViewBindings.findChildViewById(rootView, id);
    if (keyboardView != null) {
      // The keyboard view serves as both arguments to NumericKeyboardBinding. The cast throws if
      // the id resolves to another view type.
      final NumericKeyboardBinding keyboard =
          new NumericKeyboardBinding((NumericKeyboardView) keyboardView, (NumericKeyboardView) keyboardView);
      id = PaymentViewIds.navbarView;
      NavBar navBar = (NavBar) ViewBindings.findChildViewById(rootView, id);
      if (navBar != null) {
        id = PaymentViewIds.paymentAmountEdit;
        MoneyFormattedEditText amountInput = (MoneyFormattedEditText) ViewBindings.findChildViewById(rootView, id);
        if (amountInput != null) {
          return new CustomAmountBinding(rootView, keyboard, navBar, amountInput);
        }
      }
    }
    // Reached when any lookup returns null. For example, with no navbarView, id still holds
    // navbarView here.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
