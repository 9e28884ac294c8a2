/*
 * Bundles three lambda bodies into one Function0 chosen by caseId. Case 0 builds the view binding
 * for an MciLoanMakeReturnPage, case 1 runs a captured callback, and every other value asks the
 * SavingsSelectInstrumentPage companion for a presenter.
 */
package app.loans.ui;

import android.widget.TextView;

import app.loans.ui3.CardTransactionIds;
import bindings.MciLoanMakeReturnPageBinding;
import com.eldarix.loans.implementation.details.MciLoanMakeReturnPage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.savings.implementation.SavingsSelectInstrumentPage;
import com.eldarix.ui.widget.LoanBarcodeView;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MciLoanMakeReturnActions implements Function0 {
  /**
   * Any caseId other than 0 or 1 reaches the default branch, and source must have the type that
   * branch casts to.
   */
  public final int caseId;
  public final Object source;

  public MciLoanMakeReturnActions(Object source, int caseId) {
    super();
    this.caseId = caseId;
    this.source = source;
  }

  // Each case is a separate lambda body, selected by caseId.
  @Override
  public final Object invoke() {
    switch(caseId) {
      case 0: {
        int flag = MciLoanMakeReturnPage.$stable;
        // Five views are checked in order, and id tracks the view being looked up, so the
        // exception below can name the first one that is missing.
        int id = CardTransactionIds.loanMakeReturnAddInfo;
        MciLoanMakeReturnPage page = (MciLoanMakeReturnPage)source;
        TextView addInfo = (TextView)ViewFinder.findChildViewById(id, page);
        if(addInfo != null) {
          id = CardTransactionIds.loanMakeReturnAddInfoTitle;
          TextView addInfoTitle = (TextView)ViewFinder.findChildViewById(id, page);
          if(addInfoTitle != null) {
            id = CardTransactionIds.loanMakeReturnBarcodeWrap;
            LoanBarcodeView barcodeWrap = (LoanBarcodeView)ViewFinder.findChildViewById(id, page);
            if(barcodeWrap != null) {
              id = CardTransactionIds.loanMakeReturnLoading;
              LoadingLayout loading = (LoadingLayout)ViewFinder.findChildViewById(id, page);
              if(loading != null) {
                id = CardTransactionIds.loanMakeReturnSub;
                TextView subtitle = (TextView)ViewFinder.findChildViewById(id, page);
                if(subtitle != null) {
                  // The title and subtitle lookups only gate success; the binding keeps the page,
                  // the info text, the barcode and the loading layout.
                  return new MciLoanMakeReturnPageBinding(page, addInfo, barcodeWrap, loading);
                }
              }
            }
          }
        }
        // Reached only when a lookup returned null. getResourceName turns the recorded id into its
        // resource name for the message.
        String resourceName = page.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
        ((Function0)source).invoke();
        return Unit.INSTANCE;
      }
      default: {
        return SavingsSelectInstrumentPage.Companion.getPresenterForPage((SavingsSelectInstrumentPage)source);
      }
    }
  }
}
