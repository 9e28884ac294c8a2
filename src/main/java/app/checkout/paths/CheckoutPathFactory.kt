/*
 * Builds the checkout navigation paths: each method returns a new path object carrying its
 * arguments, with no validation, defaults or caching. Nullable ARIs and instruments are passed on
 * as null. Arguments are passed by name because several share a type, such as the String? ARIs and
 * the CheckoutPfPresenter coordinators, so a positional swap would still compile.
 */
package app.checkout.paths

import app.checkout.LoanAmountPageData
import paths.PageOptions
import app.shopping.checkout.ActionListener
import card.CardUseType
import directdeposit.callbacks.MerchantPaymentListener
import checkout.flow.CheckoutPfPresenter
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.implementation.RenleVelAndPaymentInstallmentsPath
import com.eldarix.checkout.implementation.RenleVelAndPaymentSplitPayPath
import com.eldarix.checkout.implementation.AdaptiveTermsComposePath
import com.eldarix.checkout.implementation.LoanAmountPagePath
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea

internal class CheckoutPathFactory : CheckoutPathProvider {
  override fun createLoanAmountPath(
    pfCoordinator: MerchantPaymentListener,
    pageData: LoanAmountPageData,
    animation: PageOptions.PageAnimation,
    productArea: ProductArea,
  ): LoanAmountPagePath {
    // Copies all four arguments into LoanAmountPagePath under the same names.
    return LoanAmountPagePath(
        pfCoordinator = pfCoordinator,
        pageData = pageData,
        animation = animation,
        productArea = productArea
    )
  }

  override fun createAdaptiveTermsPath(
    origin: ActionListener,
    coordinator: CheckoutPfPresenter,
    pfResponse: CheckoutPfResponse.AdaptiveTerms,
    productArea: ProductArea,
    selectedTermAri: String?,
    merchantAri: String?,
    checkoutAri: String?,
  ): AdaptiveTermsComposePath {
    // The coordinator parameter becomes checkoutPfCoordinator on the path. The argument order here
    // differs from the parameter list, which works only because the arguments are named.
    return AdaptiveTermsComposePath(
        origin = origin,
        checkoutPfCoordinator = coordinator,
        pfResponse = pfResponse,
        productArea = productArea,
        checkoutAri = checkoutAri,
        selectedTermAri = selectedTermAri,
        merchantAri = merchantAri,
    )
  }

  override fun createRenleVelSplitPayPath(
    checkoutPfCoordinator: CheckoutPfPresenter,
    pfResponse: CheckoutPfResponse.RenleVelSplitPayAndPaymentConfirmation,
    selectPaymentMethodCoordinator: CheckoutPfPresenter,
    splitPayPaymentMethodCoordinator: CheckoutPfPresenter,
    instrument: Instrument?,
    productArea: ProductArea,
    merchantAri: String?,
    checkoutAri: String?,
    userLabels: List<@JvmSuppressWildcards String>,
    cardType: CardUseType,
    origin: ActionListener,
  ): RenleVelAndPaymentSplitPayPath {
    // selectPaymentMethodCoordinator is renamed selectPaymentCoordinator and instrument becomes
    // defaultInstrument; a null instrument is forwarded as is.
    return RenleVelAndPaymentSplitPayPath(
        checkoutPfCoordinator = checkoutPfCoordinator,
        pfResponse = pfResponse,
        selectPaymentCoordinator = selectPaymentMethodCoordinator,
        splitPayPaymentMethodCoordinator = splitPayPaymentMethodCoordinator,
        defaultInstrument = instrument,
        productArea = productArea,
        checkoutAri = checkoutAri,
        merchantAri = merchantAri,
        userLabels = userLabels,
        cardType = cardType,
        origin = origin,
    )
  }

  /**
   * This has the same shape as the split-pay method, but it takes an extra downpayment coordinator
   * and the installments pfResponse subtype.
   */
  override fun createRenleVelInstallmentsPath(
    checkoutPfCoordinator: CheckoutPfPresenter,
    pfResponse: CheckoutPfResponse.RenleVelAndPaymentConfirmation,
    selectPaymentMethodCoordinator: CheckoutPfPresenter,
    installmentPaymentCoordinator: CheckoutPfPresenter,
    downpaymentCoordinator: CheckoutPfPresenter,
    instrument: Instrument?,
    productArea: ProductArea,
    merchantAri: String?,
    checkoutAri: String?,
    userLabels: List<@JvmSuppressWildcards String>,
    cardType: CardUseType,
    origin: ActionListener,
  ): RenleVelAndPaymentInstallmentsPath {
    // Three CheckoutPfPresenter coordinators go to same-typed parameters, so mixing up
    // installmentPaymentCoordinator and downpaymentCoordinator would compile yet hand the path the
    // wrong coordinator.
    return RenleVelAndPaymentInstallmentsPath(
        checkoutPfCoordinator = checkoutPfCoordinator,
        pfResponse = pfResponse,
        selectPaymentCoordinator = selectPaymentMethodCoordinator,
        installmentPaymentCoordinator = installmentPaymentCoordinator,
        downpaymentCoordinator = downpaymentCoordinator,
        defaultInstrument = instrument,
        productArea = productArea,
        checkoutAri = checkoutAri,
        merchantAri = merchantAri,
        userLabels = userLabels,
        cardType = cardType,
        origin = origin,
    )
  }
}
