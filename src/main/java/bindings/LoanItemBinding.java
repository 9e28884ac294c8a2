/*
 * Binds a LoanItemView's child views into typed fields for one list item. bind() looks up 18 child
 * ids in a fixed order. Two of them are only checked for presence, and the other 16 are stored.
 * The view itself is stored twice, as both root and itemView. The first missing id stops the chain
 * and is reported by resource name in a NullPointerException.
 */
package bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import app.loans.ui3.CardTransactionIds;

import com.eldarix.loans.implementation.LoanItemView;

import views.ViewFinder;

public final class LoanItemBinding {
	public final ImageView autopayIcon;
	public final Group autopayGroup;
	public final TextView autopayStatus;
	public final ImageView bppIcon;
	public final TextView debtSaleDetail;
	public final Space debtSaleDetailBottomSpace;
	public final ComposeView incentivePill;
	/**
	 * Holds the same object as root, because bind() passes the root view for both.
	 */
	public final LoanItemView itemView;
	public final ImageView label;
	public final TextView mciStatusText;
	public final TextView merchantName;
	public final AppCompatButton openButton;
	public final TextView paymentAmount;
	public final TextView paymentText;
	public final ProgressBar progress;
	public final Space progressBottomMargin;
	public final ImageView rightChevron;
	public final LoanItemView root;

	/**
	 * The arguments are matched by position, and many share a type (six TextViews, three
	 * ImageViews, two Spaces), so a reordering here still compiles but binds the wrong views.
	 */
	public LoanItemBinding(LoanItemView root, ImageView bppIcon, ComposeView incentivePill, Group autopayGroup, TextView autopayStatus, ImageView autopayIcon, TextView debtSaleDetail, Space debtSaleDetailBottomSpace, ImageView label, TextView mciStatusText, TextView merchantName, TextView paymentAmount, TextView paymentText, ProgressBar progress, Space progressBottomMargin, ImageView rightChevron, LoanItemView itemView, AppCompatButton openButton) {
		this.root = root;
		this.bppIcon = bppIcon;
		this.incentivePill = incentivePill;
		this.autopayGroup = autopayGroup;
		this.autopayStatus = autopayStatus;
		this.autopayIcon = autopayIcon;
		this.debtSaleDetail = debtSaleDetail;
		this.debtSaleDetailBottomSpace = debtSaleDetailBottomSpace;
		this.label = label;
		this.mciStatusText = mciStatusText;
		this.merchantName = merchantName;
		this.paymentAmount = paymentAmount;
		this.paymentText = paymentText;
		this.progress = progress;
		this.progressBottomMargin = progressBottomMargin;
		this.rightChevron = rightChevron;
		this.itemView = itemView;
		this.openButton = openButton;
	}

	/**
	 * The view must be a LoanItemView. That cast happens only after 17 lookups succeed, so a view
	 * of another type that has every child passes those lookups and then throws
	 * ClassCastException.
	 */
	public static LoanItemBinding bind(View view) {
		int id = CardTransactionIds.bpp_icon;
		// found is reused for each lookup and cast only after its null check, so a missing view is
		// reported as missing and not as a type error.
		View found = ViewFinder.findChildViewById(id, view);
		// Each nested level handles one id. Any null falls through to the throw at the end while
		// id still holds the failing lookup.
		if (found != null) {
			ImageView bppIcon = (ImageView) found;
			id = CardTransactionIds.incentive_pill;
			found = ViewFinder.findChildViewById(id, view);
			if (found != null) {
				ComposeView incentivePill = (ComposeView) found;
				id = CardTransactionIds.loanAutopayGroup;
				found = ViewFinder.findChildViewById(id, view);
				if (found != null) {
					Group autopayGroup = (Group) found;
					id = CardTransactionIds.loanAutopayStatus;
					found = ViewFinder.findChildViewById(id, view);
					if (found != null) {
						TextView autopayStatus = (TextView) found;
						id = CardTransactionIds.loanInfo;
						// Only required to be present; not kept in the binding.
						if ((ConstraintLayout) ViewFinder.findChildViewById(id, view) != null) {
							id = CardTransactionIds.loanItemAutopayIcon;
							found = ViewFinder.findChildViewById(id, view);
							if (found != null) {
								ImageView autopayIcon = (ImageView) found;
								id = CardTransactionIds.loanItemDebtSaleDetail;
								found = ViewFinder.findChildViewById(id, view);
								if (found != null) {
									TextView debtSaleDetail = (TextView) found;
									id = CardTransactionIds.loanItemDebtSaleDetailBottomSpace;
									found = ViewFinder.findChildViewById(id, view);
									if (found != null) {
										Space debtSaleDetailBottomSpace = (Space) found;
										id = CardTransactionIds.loanItemLabel;
										found = ViewFinder.findChildViewById(id, view);
										if (found != null) {
											ImageView label = (ImageView) found;
											id = CardTransactionIds.loanItemMciStatusText;
											found = ViewFinder.findChildViewById(id, view);
											if (found != null) {
												TextView mciStatusText = (TextView) found;
												id = CardTransactionIds.loanItemMerchantName;
												found = ViewFinder.findChildViewById(id, view);
												if (found != null) {
													TextView merchantName = (TextView) found;
													id = CardTransactionIds.loanItemPaymentAmount;
													found = ViewFinder.findChildViewById(id, view);
													if (found != null) {
														TextView paymentAmount = (TextView) found;
														id = CardTransactionIds.loanItemPaymentAmountBottomSpace;
														// Only required to be present; not kept in the binding.
														if ((Space) ViewFinder.findChildViewById(id, view) != null) {
															id = CardTransactionIds.loanItemPaymentText;
															found = ViewFinder.findChildViewById(id, view);
															if (found != null) {
																TextView paymentText = (TextView) found;
																id = CardTransactionIds.loanItemProgress;
																found = ViewFinder.findChildViewById(id, view);
																if (found != null) {
																	ProgressBar progress = (ProgressBar) found;
																	id = CardTransactionIds.loanItemProgressBottomMargin;
																	found = ViewFinder.findChildViewById(id, view);
																	if (found != null) {
																		Space progressBottomMargin = (Space) found;
																		id = CardTransactionIds.loanItemRightChevron;
																		found = ViewFinder.findChildViewById(id, view);
																		if (found != null) {
																			ImageView rightChevron = (ImageView) found;
																			// The root cast comes before the open-button lookup,
																			// so a view of the wrong type fails here even if
																			// open is missing.
																			LoanItemView root = (LoanItemView) view;
																			id = CardTransactionIds.open;
																			found = ViewFinder.findChildViewById(id, view);
																			if (found != null) {
																				// root is passed twice, filling both root and
																				// itemView. The open button is cast inline because
																				// it is the last lookup.
																				return new LoanItemBinding(root, bppIcon, incentivePill, autopayGroup, autopayStatus, autopayIcon, debtSaleDetail, debtSaleDetailBottomSpace, label, mciStatusText, merchantName, paymentAmount, paymentText, progress, progressBottomMargin, rightChevron, root, (AppCompatButton) found);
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
		// Example: if loanItemProgress is missing, id still equals
		// CardTransactionIds.loanItemProgress, and the message names that resource.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
