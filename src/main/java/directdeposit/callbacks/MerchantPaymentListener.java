package directdeposit.callbacks;

import app.renlevel.LoanAmountConfirmAction;
import app.shopping.checkout.CheckoutService;

import card.CardUseType;

import com.eldarix.shopping.network.api.Merchant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.Money;

public interface MerchantPaymentListener extends CheckoutService {
	/**
	 * merchant and cardUseType may be null; money and loanAmountConfirmAction must be non-null.
	 */
	void onMerchantPayment(
		@Nullable Merchant merchant,
		@NotNull Money money,
		@Nullable CardUseType cardUseType,
		@NotNull LoanAmountConfirmAction loanAmountConfirmAction
	);
}
