/*
 * Groups five lambda bodies behind one Function0: caseId picks the body and source is the captured
 * object. Cases 0 and 1 build view bindings. They look up required child views in order and throw
 * a NullPointerException that names the first missing one. Case 2 runs a callback, case 3 creates
 * a VerifyEmailPage presenter, and any other value flips a boolean Compose MutableState.
 */
package app.loans.ui;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.savings.IdResources;
import app.savings.binding.SavingsSelectDayOfWeekBinding;
import app.loans.ui3.CardTransactionIds;
import bindings.LoanGiftCardPageBinding;
import com.eldarix.auth.implementation.identity.VerifyEmailPage;
import com.eldarix.loans.implementation.details.LoanGiftCardPage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.savings.implementation.SavingsSelectDayOfWeekPage;
import com.eldarix.ui.components.button.AffirmButton;
import com.eldarix.ui.widget.CountDownTimerView;
import com.eldarix.ui.widget.LoanBarcodeView;
import views.ViewFinder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

public final class ViewBindingSupplier implements Function0 {
  /**
   * Any value below 0 or above 3 reaches the toggle branch.
   */
  public final int caseId;
  /**
   * Cast differently in each branch; a source whose type does not match caseId throws
   * ClassCastException.
   */
  public final Object source;

  public ViewBindingSupplier(Object source, int caseId) {
    super();
    this.caseId = caseId;
    this.source = source;
  }

  // Each case is a separate lambda body, selected by caseId.
  @Override
  public final Object invoke() {
    switch(caseId) {
      case 0: {
        int flag = LoanGiftCardPage.$stable;
        // Eighteen views are required. id is reassigned before each lookup, so when the chain
        // stops it holds the id of the missing view. For example, if clock is absent, amount and
        // amountLabel pass, id stays at CardTransactionIds.clock, and the message names that
        // resource.
        int id = CardTransactionIds.amount;
        LoanGiftCardPage page = (LoanGiftCardPage)source;
        TextView amount = (TextView)ViewFinder.findChildViewById(id, page);
        if(amount != null) {
          id = CardTransactionIds.amountLabel;
          TextView amountLabel = (TextView)ViewFinder.findChildViewById(id, page);
          if(amountLabel != null) {
            id = CardTransactionIds.clock;
            ImageView clock = (ImageView)ViewFinder.findChildViewById(id, page);
            if(clock != null) {
              id = CardTransactionIds.codeHolder;
              TextView codeHolder = (TextView)ViewFinder.findChildViewById(id, page);
              if(codeHolder != null) {
                id = CardTransactionIds.codeHolderLabel;
                TextView codeHolderLabel = (TextView)ViewFinder.findChildViewById(id, page);
                if(codeHolderLabel != null) {
                  id = CardTransactionIds.hangTightCard;
                  CardView hangTightCard = (CardView)ViewFinder.findChildViewById(id, page);
                  if(hangTightCard != null) {
                    // The barcode views use the same CardTransactionIds constants as
                    // MciLoanBarcodeActions, except loanBarcodeInfo, which this branch does not
                    // look up.
                    id = CardTransactionIds.loanBarcodeAlert;
                    TextView loanBarcodeAlert = (TextView)ViewFinder.findChildViewById(id, page);
                    if(loanBarcodeAlert != null) {
                      id = CardTransactionIds.loanBarcodeBarcode;
                      LoanBarcodeView loanBarcodeBarcode = (LoanBarcodeView)ViewFinder.findChildViewById(id, page);
                      if(loanBarcodeBarcode != null) {
                        id = CardTransactionIds.loanBarcodeDisclosures;
                        TextView loanBarcodeDisclosures = (TextView)ViewFinder.findChildViewById(id, page);
                        if(loanBarcodeDisclosures != null) {
                          id = CardTransactionIds.loanBarcodeLoading;
                          LoadingLayout loanBarcodeLoading = (LoadingLayout)ViewFinder.findChildViewById(id, page);
                          if(loanBarcodeLoading != null) {
                            id = CardTransactionIds.loanBarcodeNav;
                            NavBar loanBarcodeNav = (NavBar)ViewFinder.findChildViewById(id, page);
                            if(loanBarcodeNav != null) {
                              id = CardTransactionIds.remainingTime;
                              CountDownTimerView remainingTime = (CountDownTimerView)ViewFinder.findChildViewById(id, page);
                              if(remainingTime != null) {
                                id = CardTransactionIds.remainingTimeLabel;
                                TextView remainingTimeLabel = (TextView)ViewFinder.findChildViewById(id, page);
                                if(remainingTimeLabel != null) {
                                  id = CardTransactionIds.step1;
                                  TextView step1 = (TextView)ViewFinder.findChildViewById(id, page);
                                  if(step1 != null) {
                                    id = CardTransactionIds.step2;
                                    TextView step2 = (TextView)ViewFinder.findChildViewById(id, page);
                                    if(step2 != null) {
                                      id = CardTransactionIds.step3;
                                      TextView step3 = (TextView)ViewFinder.findChildViewById(id, page);
                                      if(step3 != null) {
                                        id = CardTransactionIds.storeInstructionsLabel;
                                        TextView storeInstructionsLabel = (TextView)ViewFinder.findChildViewById(id, page);
                                        if(storeInstructionsLabel != null) {
                                          id = CardTransactionIds.vcnAddToGooglePay;
                                          ImageButton vcnAddToGooglePay = (ImageButton)ViewFinder.findChildViewById(id, page);
                                          if(vcnAddToGooglePay != null) {
                                            // Only six references go into the binding: the page,
                                            // amount, codeHolder, the barcode, the nav bar and the
                                            // countdown. The other twelve lookups only require
                                            // those views to exist.
                                            return new LoanGiftCardPageBinding(page, amount, codeHolder, loanBarcodeBarcode, loanBarcodeNav, remainingTime);
                                          }
                                        }
                                      }
                                    }
                                  }
                                }
                              }
                            }
                          }
                        }
                      }
                    }
                  }
                }
              }
            }
          }
        }
        // Reached when any lookup returned null; getResourceName converts the recorded id to its
        // resource name for the message.
        String resourceName = page.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 1: {
        int flag = SavingsSelectDayOfWeekPage.$stable;
        // Same pattern for the day-of-week page, with four required views whose ids come from
        // IdResources rather than CardTransactionIds.
        int id = IdResources.selectDayOfWeekConfirm;
        SavingsSelectDayOfWeekPage page = (SavingsSelectDayOfWeekPage)source;
        AffirmButton confirmButton = (AffirmButton)ViewFinder.findChildViewById(id, page);
        if(confirmButton != null) {
          id = IdResources.selectDayOfWeekNav;
          NavBar navBar = (NavBar)ViewFinder.findChildViewById(id, page);
          if(navBar != null) {
            id = IdResources.selectDayOfWeekPicker;
            NumberPicker picker = (NumberPicker)ViewFinder.findChildViewById(id, page);
            if(picker != null) {
              id = IdResources.selectDayOfWeekTitle;
              TextView title = (TextView)ViewFinder.findChildViewById(id, page);
              if(title != null) {
                // The binding keeps the confirm button and the picker; the nav bar and title are
                // only checked for presence.
                return new SavingsSelectDayOfWeekBinding(page, confirmButton, picker);
              }
            }
          }
        }
        // Reached when one of the four lookups failed, and names that view.
        String resourceName = page.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
      case 2: {
        ((Function0)source).invoke();
        return Unit.INSTANCE;
      }
      case 3: {
        // Returns whatever createPresenter produces, on every invoke.
        return ((VerifyEmailPage)source).createPresenter();
      }
      default: {
        // Flips the boolean held by the Compose state, so true becomes false and false becomes
        // true. A null value throws NullPointerException during unboxing.
        MutableState state = (MutableState)source;
        state.setValue(!(Boolean)state.getValue());
        return Unit.INSTANCE;
      }
    }
  }
}
