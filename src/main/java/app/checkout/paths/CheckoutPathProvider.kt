/*
 * Declares one factory method per checkout page, each taking the presenters and response data that
 * page needs and returning the PageOptions that describe it. The two renleVel methods differ by
 * response type and coordinators: split pay takes a split-pay payment-method coordinator, while
 * installments takes an installment-payment coordinator and a downpayment coordinator.
 */
package app.checkout.paths

import app.checkout.LoanAmountPageData
import app.shopping.checkout.ActionListener
import card.CardUseType
import checkout.flow.CheckoutPfPresenter
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.mobile.analytics.events.chrono.page.ProductArea
import directdeposit.callbacks.MerchantPaymentListener
import paths.PageOptions

/** Builds the checkout flow's pages for the checkout presenter; CheckoutPathFactory is the one kind. */
interface CheckoutPathProvider {
  /**
   * This is the only method here that takes a page animation; the other three take none.
   */
  fun createLoanAmountPath(
    pfCoordinator: MerchantPaymentListener,
    pageData: LoanAmountPageData,
    animation: PageOptions.PageAnimation,
    productArea: ProductArea,
  ): PageOptions

  fun createAdaptiveTermsPath(
    origin: ActionListener,
    coordinator: CheckoutPfPresenter,
    pfResponse: CheckoutPfResponse.AdaptiveTerms,
    productArea: ProductArea,
    selectedTermAri: String?,
    merchantAri: String?,
    checkoutAri: String?,
  ): PageOptions

  /**
   * JvmSuppressWildcards keeps the Java signature as List<String> rather than List<? extends
   * String>, so Java implementers and callers match it.
   */
  fun createRenleVelSplitPayPath(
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
  ): PageOptions

  /**
   * It has the same shape as the split-pay method, with one more coordinator for the downpayment.
   */
  fun createRenleVelInstallmentsPath(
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
  ): PageOptions
}
