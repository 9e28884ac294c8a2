/*
 * Binds a LoanUnloadVcnItemView's three text views and its refund button. bind() looks them up in
 * a fixed order and stores the root view as both root and itemView. The first missing child id is
 * reported through a NullPointerException that names its resource.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import app.loans.ui3.CardTransactionIds;

import com.eldarix.loans.implementation.LoanUnloadVcnItemView;

import views.ViewFinder;

public final class LoanUnloadVcnItemBinding {
	public final TextView informationUnavailableText;
	/**
	 * The same object as root.
	 */
	public final LoanUnloadVcnItemView itemView;
	public final TextView spentText;
	public final AppCompatButton refundButton;
	public final LoanUnloadVcnItemView root;
	public final TextView titleText;

	public LoanUnloadVcnItemBinding(LoanUnloadVcnItemView root, TextView informationUnavailableText, TextView spentText, TextView titleText, LoanUnloadVcnItemView itemView, AppCompatButton refundButton) {
		this.root = root;
		this.informationUnavailableText = informationUnavailableText;
		this.spentText = spentText;
		this.titleText = titleText;
		this.itemView = itemView;
		this.refundButton = refundButton;
	}

	/**
	 * Example: if loanSpent is missing, id holds CardTransactionIds.loanSpent when control reaches
	 * the throw.
	 */
	public static LoanUnloadVcnItemBinding bind(View view) {
		int id = CardTransactionIds.loanInformationUnavailable;
		View found = ViewFinder.findChildViewById(id, view);
		if (found != null) {
			TextView informationUnavailableText = (TextView) found;
			id = CardTransactionIds.loanSpent;
			found = ViewFinder.findChildViewById(id, view);
			if (found != null) {
				TextView spentText = (TextView) found;
				id = CardTransactionIds.loanTitle;
				found = ViewFinder.findChildViewById(id, view);
				if (found != null) {
					TextView titleText = (TextView) found;
					// Casting the root before the refund lookup means a view of another type
					// throws ClassCastException even when the refund button is absent.
					LoanUnloadVcnItemView loanUnloadVcnItemView = (LoanUnloadVcnItemView) view;
					id = CardTransactionIds.refund;
					found = ViewFinder.findChildViewById(id, view);
					if (found != null) {
						return new LoanUnloadVcnItemBinding(loanUnloadVcnItemView, informationUnavailableText, spentText, titleText, loanUnloadVcnItemView, (AppCompatButton) found);
					}
				}
			}
		}
		// Reached only after a null lookup. id identifies the view that was not found.
		throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
	}
}
