/*
 * Packs several small lambda bodies into one Function0. caseId chooses which body invoke runs, and
 * source holds the single captured object. Case 0 builds the view binding for an
 * MciLoanBarcodePage. The other cases forward a refresh action, run a callback, fetch a backstack
 * key or read a PIN length.
 */
package app.loans.ui;

import android.content.Context;
import android.widget.TextView;

import app.feed.action.ShopAction;
import app.loans.ui3.CardTransactionIds;
import bindings.MciLoanBarcodePageBinding;
import com.eldarix.auth.implementation.identity.VerifyEmailPage;
import com.eldarix.auth.implementation.login.VerifyPhoneNumberPage;
import com.eldarix.loans.implementation.details.MciLoanBarcodePage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.LoanBarcodeView;
import navigation3.BackstackKeys;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MciLoanBarcodeActions implements Function0 {
  /**
   * Selects the invoke branch; any value other than 0 to 3 falls to the PIN-length case.
   */
  public final int caseId;
  /**
   * Each case casts this to a different type, so it must match caseId or invoke throws
   * ClassCastException.
   */
  public final Object source;

  public MciLoanBarcodeActions(Object source, int caseId) {
    super();
    this.caseId = caseId;
    this.source = source;
  }

  // Each case is a separate lambda body, selected by caseId.
  @Override
  public final Object invoke() {
    switch(caseId) {
      case 0: {
        // Views are looked up in a fixed order, and id always holds the id of the last view looked
        // up. When one is missing, the exception below names that view.
        int id = CardTransactionIds.loanBarcodeAlert;
        MciLoanBarcodePage page = (MciLoanBarcodePage)source;
        TextView loanBarcodeAlert = (TextView)ViewFinder.findChildViewById(id, page);
        if(loanBarcodeAlert != null) {
          id = CardTransactionIds.loanBarcodeBarcode;
          LoanBarcodeView loanBarcodeBarcode = (LoanBarcodeView)ViewFinder.findChildViewById(id, page);
          if(loanBarcodeBarcode != null) {
            id = CardTransactionIds.loanBarcodeDisclosures;
            TextView loanBarcodeDisclosures = (TextView)ViewFinder.findChildViewById(id, page);
            if(loanBarcodeDisclosures != null) {
              id = CardTransactionIds.loanBarcodeInfo;
              TextView loanBarcodeInfo = (TextView)ViewFinder.findChildViewById(id, page);
              if(loanBarcodeInfo != null) {
                id = CardTransactionIds.loanBarcodeLoading;
                LoadingLayout loanBarcodeLoading = (LoadingLayout)ViewFinder.findChildViewById(id, page);
                if(loanBarcodeLoading != null) {
                  id = CardTransactionIds.loanBarcodeNav;
                  NavBar loanBarcodeNav = (NavBar)ViewFinder.findChildViewById(id, page);
                  if(loanBarcodeNav != null) {
                    // Only the page and nav bar go into the binding; the other lookups just
                    // require those views to be present.
                    return new MciLoanBarcodePageBinding(page, loanBarcodeNav);
                  }
                }
              }
            }
          }
        }
        // Reached only when a lookup returned null. For example, a missing loading layout leaves
        // id at loanBarcodeLoading, and the message names that resource.
        String resourceName = page.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
        ShopAction.RefreshAction action = ShopAction.RefreshAction.INSTANCE;
        ((Function1)source).invoke(action);
        return Unit.INSTANCE;
      }
      case 2: {
        ((Function0)source).invoke();
        return Unit.INSTANCE;
      }
      case 3: {
        return BackstackKeys.getKey2((Context)source);
      }
      default: {
        return ((VerifyPhoneNumberPage)source).getPinLength();
      }
    }
  }
}
