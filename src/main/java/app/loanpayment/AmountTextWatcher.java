/*
 * Text watcher for the custom loan payment amount field that refreshes the page's action icon
 * through ActionIconUpdater after every edit.
 */
package app.loanpayment;

import android.text.Editable;
import android.text.TextWatcher;

import com.eldarix.payment.implementation.EditCustomAmountLoanPaymentPage;

public final class AmountTextWatcher implements TextWatcher {
  public final EditCustomAmountLoanPaymentPage page;

  // The first page argument is not used; only the second one is kept.
  public AmountTextWatcher(EditCustomAmountLoanPaymentPage outerPage, EditCustomAmountLoanPaymentPage page) {
    super();
    this.page = page;
  }

  /**
   * This does nothing. The icon is updated once per edit in afterTextChanged instead.
   */
  @Override
  public final void onTextChanged(CharSequence s, int start, int before, int count) {
  }

  @Override
  public final void afterTextChanged(Editable s) {
    // This runs after the change has been applied to the Editable, and it uses the second page
    // given to the constructor.
    ActionIconUpdater.INSTANCE.updateActionIcon(this.page);
  }

  @Override
  public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }
}
