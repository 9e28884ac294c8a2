/*
 * Looks up a LoanGiftCardPage's child views by id and keeps typed references to five of them.
 * bind() checks the views one at a time in a fixed order and builds the binding only when all of
 * them are found. If any view is missing, it throws a NullPointerException whose message names the
 * resource of the first missing id.
 */
package bindings;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import app.loans.ui3.CardTransactionIds;
import com.eldarix.loans.implementation.details.LoanGiftCardPage;
import com.eldarix.navigation.ui.widget.LoadingLayout;
import com.eldarix.navigation.ui.widget.NavBar;
import com.eldarix.ui.widget.CountDownTimerView;
import com.eldarix.ui.widget.LoanBarcodeView;
import views.ViewFinder;

/**
 * View references for a LoanGiftCardPage: the amount, the code holder's name, the gift card
 * (barcode view), the nav bar and the remaining-time countdown.
 */
public final class LoanGiftCardPageBinding {
	/**
	 * Filled from the loanBarcodeBarcode view.
	 */
	public final LoanBarcodeView giftCard;
	public final CountDownTimerView expiration;
	/**
	 * Filled from the loanBarcodeNav view.
	 */
	public final NavBar navBar;
	/**
	 * Filled from the codeHolder view.
	 */
	public final TextView userName;
	public final TextView amount;

	/**
	 * Two TextView parameters come first, so swapping amount and code holder still compiles.
	 */
	public LoanGiftCardPageBinding(LoanGiftCardPage loanGiftCardPage, TextView amount, TextView codeHolder, LoanBarcodeView loanBarcodeView, NavBar navBar, CountDownTimerView countDownTimerView) {
		this.amount = amount;
		this.userName = codeHolder;
		this.giftCard = loanBarcodeView;
		this.navBar = navBar;
		this.expiration = countDownTimerView;
	}

	/**
	 * Every listed view must exist, even though the binding keeps only five of them. The first
	 * missing view aborts the lookup.
	 */
	public static LoanGiftCardPageBinding bind(LoanGiftCardPage page) {
		// id is reassigned before every lookup, so when a lookup fails it still holds that view's
		// id for the error message. For example, if clock is missing, the message names the clock
		// resource.
		int id = CardTransactionIds.amount;
		// Each result is cast before its null check, so a view of the wrong type throws
		// ClassCastException instead of the missing-view error.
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
																				// All 18 lookups have passed. Only amount,
																				// codeHolder, loanBarcodeBarcode, loanBarcodeNav and
																				// remainingTime are passed on, in the order the
																				// constructor expects.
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
		// Reached only when a lookup returned null. getResourceName turns the numeric id into its
		// resource name for the message.
		String resourceName = page.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
}
