package directdeposit.callbacks;

import app.shopping.checkout.CheckoutService;

import card.CardUseType;

import com.eldarix.shopping.network.api.Merchant;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.joda.money.Money;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public interface MerchantPaymentListener extends CheckoutService {
	/**
	 * merchant and cardUseType may be null; money and loanAmountConfirmAction must be non-null.
	 * loanAmountConfirmAction (an app.renlevel.LoanAmountConfirmAction) takes the amount, merchant,
	 * card type and the subpath.
	 */
	void onMerchantPayment(
		@Nullable Merchant merchant,
		@NotNull Money money,
		@Nullable CardUseType cardUseType,
		@NotNull Function4<? super Money, ? super Merchant, ? super CardUseType, ? super String, Unit> loanAmountConfirmAction
	);
}
