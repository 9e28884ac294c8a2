/*
 * Holds the collapsible nav bar and the RecyclerView that lists transactions on a
 * CardTransactionsPage.
 */
package bindings;

import androidx.recyclerview.widget.RecyclerView;

import com.eldarix.loans.implementation.details.CardTransactionsPage;
import com.eldarix.navigation.ui.widget.CollapsibleNavBar;

public final class CardTransactionsPageBinding {
	public final CollapsibleNavBar navBar;
	public final RecyclerView transactionsList;

	/**
	 * The RecyclerView comes before the nav bar in the arguments, which is the reverse of the
	 * field order.
	 */
	public CardTransactionsPageBinding(CardTransactionsPage cardTransactionsPage, RecyclerView recyclerView, CollapsibleNavBar collapsibleNavBar) {
		this.transactionsList = recyclerView;
		this.navBar = collapsibleNavBar;
	}
}
