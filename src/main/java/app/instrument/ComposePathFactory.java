/*
 * Declares builders for checkout payment-method compose paths, one for each of four
 * CheckoutPfResponse payload types plus a plain payment-method picker. The four payload builders
 * share one argument shape: an optional current instrument, two CheckoutPfPresenter arguments, the
 * payload itself, optional amendmentId and source strings, the raw steps list, a CardUseType and a
 * ProductArea, and two of them also take an ActionListener. The picker instead receives whole
 * instrument and offer lists, converts with an InstrumentConverter and reports choices back
 * through an InstrumentChangeListener.
 */
package app.instrument;

import checkout.flow.CheckoutPfPresenter;

import app.shopping.checkout.ActionListener;
import card.CardUseType;
import payment.InstrumentConverter;

import com.eldarix.checkout.api.network.response.CheckoutPfResponse;
import com.eldarix.instruments.network.api.models.Instrument;
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea;
import com.eldarix.payment.prefs.implementation.AutoPayInstallmentsConfirmationComposePath;
import com.eldarix.payment.prefs.implementation.DownpaymentPaymentMethodComposePath;
import com.eldarix.payment.prefs.implementation.InstallmentAutopayPaymentMethodComposePath;
import com.eldarix.payment.prefs.implementation.SelectPaymentMethodComposePath;
import com.eldarix.payment.prefs.implementation.SplitPayAutopayPaymentMethodComposePath;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ComposePathFactory {

    /**
     * checkoutPresenter and pfPresenter share one type, so swapping them still compiles; callers
     * must pass them in the declared order. instrument may be null, and steps is a raw List, so
     * the compiler does not check its element type.
     */
    @NotNull
    InstallmentAutopayPaymentMethodComposePath createInstallmentAutopayPath(
            @Nullable Instrument instrument,
            @NotNull CheckoutPfPresenter checkoutPresenter,
            @NotNull CheckoutPfPresenter pfPresenter,
            @NotNull CheckoutPfResponse.AdaptiveAutopayInstallments autopayInstallments,
            @NotNull ActionListener actionListener,
            @Nullable String amendmentId,
            @Nullable String source,
            @NotNull List steps,
            @NotNull CardUseType cardUseType,
            @NotNull ProductArea productArea);

    /**
     * Same argument order as createInstallmentAutopayPath, but with no ActionListener.
     */
    @NotNull
    SplitPayAutopayPaymentMethodComposePath createSplitPayAutopayPath(
            @Nullable Instrument instrument,
            @NotNull CheckoutPfPresenter checkoutPresenter,
            @NotNull CheckoutPfPresenter pfPresenter,
            @NotNull CheckoutPfResponse.AdaptiveSplitPayAutopay splitPayAutopay,
            @Nullable String amendmentId,
            @Nullable String source,
            @NotNull List steps,
            @NotNull CardUseType cardUseType,
            @NotNull ProductArea productArea);

    /**
     * Takes no presenters and no single instrument; instead it receives the full instruments and
     * payLaterOffers lists, both raw, plus one Step.
     */
    @NotNull
    SelectPaymentMethodComposePath createSelectPaymentMethodPath(
            @NotNull InstrumentChangeListener instrumentChangeListener,
            @NotNull InstrumentConverter instrumentConverter,
            @NotNull List instruments,
            @NotNull List payLaterOffers,
            @NotNull CheckoutPfResponse.Step step,
            @NotNull ProductArea productArea,
            @Nullable String amendmentId,
            @Nullable String source);

    @NotNull
    DownpaymentPaymentMethodComposePath createDownpaymentPath(
            @Nullable Instrument instrument,
            @NotNull CheckoutPfPresenter checkoutPresenter,
            @NotNull CheckoutPfPresenter pfPresenter,
            @NotNull CheckoutPfResponse.AdaptiveDownpayment downpayment,
            @Nullable String amendmentId,
            @Nullable String source,
            @NotNull List steps,
            @NotNull CardUseType cardUseType,
            @NotNull ProductArea productArea);

    /**
     * Same argument order as createInstallmentAutopayPath, with the confirmation payload in fourth
     * place.
     */
    @NotNull
    AutoPayInstallmentsConfirmationComposePath createAutoPayInstallmentsConfirmationPath(
            @Nullable Instrument instrument,
            @NotNull CheckoutPfPresenter checkoutPresenter,
            @NotNull CheckoutPfPresenter pfPresenter,
            @NotNull CheckoutPfResponse.AutoPayInstallmentsConfirmation confirmation,
            @NotNull ActionListener actionListener,
            @Nullable String amendmentId,
            @Nullable String source,
            @NotNull List steps,
            @NotNull CardUseType cardUseType,
            @NotNull ProductArea productArea);
}
