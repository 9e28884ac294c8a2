/*
 * Drives a payment-method selection screen that serves four checkout steps: downpayment, autopay
 * installments confirmation, installment autopay and split-pay autopay. Each action branches on
 * the PaymentMethodData subtype to pick the coordinator, the response action path or the step it
 * works with. Network calls subscribe on ioScheduler and observe on uiScheduler. The page's
 * loading indicator is switched on at subscribe and off in doFinally, and successful results are
 * handed to pfResultHandler. Every subscription is kept in disposables, and page must be assigned
 * before any of these calls run, because they all touch it.
 */
package app.payment.selection

import analytics.CombinedAnalyticsTracker
import analytics.events5.AnalyticsEvent2
import app.core.StringResolver
import app.core.toBase64
import app.help.HelpCenterComponent
import app.help.HelpScreen
import app.help.HelpService
import app.help.HelpView
import app.help.ScreenFaqRegistry
import app.input2.LocaleTranslator
import app.instrument.AmendmentSource
import app.instrument.AutopayToggleTarget
import app.instrument.ComposePathFactory
import app.instrument.OptionSource
import app.instruments.api.InstrumentsCache
import app.network.status.requireNonNullWithMessage
import app.onboarding.state.PfResultHandler
import app.paymentpage.state.PageStateHolder
import app.resources.paymentmethods.AutoPayInstallmentsMethodData
import app.resources.paymentmethods.PaymentMethodData
import app.ui.ListView
import app.ui.ResponseCallbacks
import card.CardUseType
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.instruments.network.api.models.Ach
import com.eldarix.instruments.network.api.models.Instrument
import com.eldarix.instruments.network.api.models.Pad
import directdeposit.callbacks.DirectDepositCallback
import events.UiEventHandler
import app.ui.FlowHost
import payment.InstrumentConverter
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import navigation3.NavigationMode
import paths.PageOptions
import payment.PaymentPathFactory

/**
 * Only three of the constructor arguments vary per screen, as the factory at the end shows. The
 * helpCenterGateway, mainScheduler and merchantAri overrides just forward constructor values.
 */
class SelectPaymentMethodPresenter(internal val paymentMethodData: PaymentMethodData, internal val eventHandler: UiEventHandler<PaymentMethodEvent>, private val pageData: PageData, internal val pfResultHandler: PfResultHandler, internal val faqPathProvider: HelpService, internal val contextualFAQList: ScreenFaqRegistry, internal val instrumentCollection: InstrumentsCache, override val trackingGateway: CombinedAnalyticsTracker, internal val stringGetter: StringResolver, internal val casingUtils: LocaleTranslator, private val paymentPrefsPathProvider: ComposePathFactory, private val paymentPathProvider: PaymentPathFactory, override val ioScheduler: Scheduler, internal val uiScheduler: Scheduler) : HelpCenterComponent, DirectDepositCallback, AutopayToggleTarget {
    /**
     * lateinit, so reading it before assignment throws UninitializedPropertyAccessException. The
     * loading callbacks and appendPaymentMethodPath read it when they run, not when the presenter
     * is built.
     */
    lateinit var page: PaymentMethodPage
    /**
     * Null means no instrument is chosen. setAutopayEnabled reads it to decide between showing
     * disclosures and showing the selection error.
     */
    var selectedInstrument: Instrument? = null

    /**
     * Returns page itself, so it has the same lateinit precondition.
     */
    override val loadingState  get() = page


    override val mainScheduler: Scheduler
        get() {
            return this.uiScheduler
        }

    override val helpCenterGateway: HelpService
        get() {
            return this.faqPathProvider
        }

    override val merchantAri: String?
        get() {
            return this.paymentMethodData.merchantAri
        }

    /**
     * Collects the subscriptions made by navigateTo, submitInstrument and submitConfirmation so
     * they can be disposed of together.
     */
    internal val disposables = CompositeDisposable()
    /**
     * Truth table: autopay on with an instrument gives disclosures shown and no error. Autopay on
     * with none gives no disclosures and the error shown. Autopay off clears both. copy leaves all
     * other page state fields unchanged.
     */
    override fun setAutopayEnabled(autopayEnabled: Boolean) {
        val viewModel = this.viewModel
        val autoPayEnabled_ = autopayEnabled
        val _old = viewModel.pageState
        viewModel.pageState = _old.copy(showDisclosures = autoPayEnabled_ && selectedInstrument != null, showSelectPaymentMethodError = autoPayEnabled_ && selectedInstrument == null)
    }

    /**
     * Built on first access from the pageData fixed at construction. Later reads share one holder,
     * so state updates accumulate.
     */
    internal val viewModel by lazy { PageStateHolder(pageData) }

    /**
     * Resolves the coordinator from the subtype and fetches the option at path. setLoading2 is
     * true from subscribe until doFinally, which runs on success, error or disposal. Only success
     * results reach pfResultHandler.
     */
    fun navigateTo(path: String) {
        val paymentMethodData = this.paymentMethodData
        // The when has no else branch, so a new PaymentMethodData subtype needs a branch here and
        // in every other method that switches on the subtype.
        val coordinator: OptionSource = when (val methodData = paymentMethodData) {
            is PaymentMethodData.DownpaymentMethodData -> {
                methodData.paymentMethodCoordinator
            }
            is AutoPayInstallmentsMethodData -> {
                methodData.paymentMethodCoordinator
            }
            is PaymentMethodData.InstallmentAutopayMethodData -> {
                methodData.paymentMethodCoordinator
            }
            is PaymentMethodData.SplitPayAutopayMethodData -> {
                methodData.paymentMethodCoordinator
            }
        }
        val single = coordinator.fetchOption(path)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe { page.setLoading2(true) }
            .doFinally { page.setLoading2(false) }
        disposables += single.subscribeBy(onSuccess = { pfResultHandler.handle(it) })
    }

    /**
     * Builds the select-payment-method path from the response's supportedInstrumentTypes and a
     * step matched to the subtype. The page then navigates to it in APPEND mode.
     */
    internal fun appendPaymentMethodPath(returnPath: PageOptions) {
        val paymentMethodData = this.paymentMethodData
        val supportedInstruments: List<String> = when (val methodData = paymentMethodData) {
            is PaymentMethodData.DownpaymentMethodData -> {
                val instruments = methodData.pfResponse
                val result = instruments.data.presentationalData.supportedInstrumentTypes
                result
            }
            is AutoPayInstallmentsMethodData -> {
                val instruments_1 = methodData.pfResponse
                val result_1 = instruments_1.data.presentationalData.supportedInstrumentTypes
                result_1
            }
            is PaymentMethodData.InstallmentAutopayMethodData -> {
                val instruments_2 = methodData.pfResponse
                val result_2 = instruments_2.data.presentationalData.supportedInstrumentTypes
                result_2
            }
            is PaymentMethodData.SplitPayAutopayMethodData -> {
                val instruments_3 = methodData.pfResponse
                val result_3 = instruments_3.data.presentationalData.supportedInstrumentTypes
                result_3
            }
        }

        val allowedInstrumentTypes = supportedInstruments
        // Mapping: Downpayment gives ADAPTIVE_DOWNPAYMENT, AutoPayInstallments gives
        // AUTOPAY_INSTALLMENTS_CONFIRMATION, InstallmentAutopay gives AUTOPAY_INSTALLMENTS and
        // SplitPayAutopay gives AUTOPAY_SPLIT_PAY.
        val step = when (paymentMethodData) {
            is PaymentMethodData.DownpaymentMethodData -> {
                CheckoutPfResponse.Step.ADAPTIVE_DOWNPAYMENT
            }
            is AutoPayInstallmentsMethodData -> {
                CheckoutPfResponse.Step.AUTOPAY_INSTALLMENTS_CONFIRMATION
            }
            is PaymentMethodData.InstallmentAutopayMethodData -> {
                CheckoutPfResponse.Step.AUTOPAY_INSTALLMENTS
            }
            is PaymentMethodData.SplitPayAutopayMethodData -> {
                CheckoutPfResponse.Step.AUTOPAY_SPLIT_PAY
            }
        }
        val currentPage = page
        // returnPath must also implement InstrumentConverter, or this cast throws
        // ClassCastException.
        val path = paymentPrefsPathProvider.createSelectPaymentMethodPath(paymentMethodData.selectPaymentMethodCoordinator, returnPath as InstrumentConverter, allowedInstrumentTypes, paymentMethodData.userLabels, step, paymentMethodData.productArea, paymentMethodData.checkoutAri, paymentMethodData.merchantAri)
        val mode = NavigationMode.APPEND
        currentPage.navigateWithUpdate(path, mode)
    }

    /**
     * Follows the back action path from the subtype's response. It goes through navigateTo, so
     * loading and result handling match forward navigation.
     */
    fun goBack() {
        val paymentMethodData = this.paymentMethodData
        when (val methodData = paymentMethodData) {
            is PaymentMethodData.DownpaymentMethodData -> {
                val data = methodData.pfResponse
                val back = data.actions.back
                this.navigateTo(back.path)
            }
            is AutoPayInstallmentsMethodData -> {
                val data_1 = methodData.pfResponse
                val back_1 = data_1.actions.back
                this.navigateTo(back_1.path)
            }
            is PaymentMethodData.InstallmentAutopayMethodData -> {
                val data_2 = methodData.pfResponse
                val back_2 = data_2.actions.back
                this.navigateTo(back_2.path)
            }
            is PaymentMethodData.SplitPayAutopayMethodData -> {
                val data_3 = methodData.pfResponse
                val back_3 = data_3.actions.back
                this.navigateTo(back_3.path)
            }
        }
    }

    /**
     * Sets the page's selector icon and hides disclosures, then logs that the add-payment-method
     * view was shown.
     */
    fun showAddPaymentMethod() {
        val paymentMethodData = this.paymentMethodData
        val addToInstruments = paymentMethodData.supportedInstruments
        // supportedInstruments is compared against Class objects. For example, a list holding
        // Pad::class.java gives the bank icon, and a list with neither Ach nor Pad gives the card
        // icon.
        val showBankLogo = addToInstruments.contains(Ach::class.java) || addToInstruments.contains(Pad::class.java)

        val icons = this.viewModel
        // Bank icon when bank account instruments are supported, card icon otherwise
        val iconRes = if (showBankLogo) app.core.R.drawable.icon_bank else app.core.R.drawable.icon_credit_card

        val _old = icons.pageState
        icons.pageState = _old.copy(showDisclosures = false, paymentSelectorIcon = iconRes)
        trackingGateway.logEvent(AnalyticsEvent2.ADAPTIVE_CHECKOUT_ADD_PAYMENT_METHOD_SHOWN)
    }

    /**
     * Shared by the two autopay-installment branches of submitConfirmation. instrument?.id sends
     * null when the instrument is null. Unlike navigateTo, it uses showLoading and hideLoading
     * rather than setLoading2.
     */
    private fun submitInstrument(instrument: Instrument?, path: String, amendmentSource: AmendmentSource) {
        val receiver = amendmentSource

        val single = receiver.requestAmendment(instrument?.id, path)
            .subscribeOn(ioScheduler)
            .observeOn(uiScheduler)
            .doOnSubscribe {
                page.showLoading()
            }.doFinally {
                page.hideLoading()
            }
        disposables += single.subscribeBy(onSuccess = { pfResultHandler.handle(it) })
    }

    /**
     * Submits the chosen instrument to the action path of the current step. Downpayment and split
     * pay require an instrument and its id. Split pay also requires a screenshot. The two
     * autopay-installment branches accept a null instrument. After the require checks, later lines
     * use those values as non-null.
     */
    internal fun submitConfirmation(instrument: Instrument?, screenshot: ByteArray?) {
        val paymentMethodData = this.paymentMethodData
        val disposables = this.disposables
        val uiScheduler = this.uiScheduler
        val ioScheduler = this.ioScheduler
        when (val methodData = paymentMethodData) {
            is PaymentMethodData.DownpaymentMethodData -> {
                // Downpayment posts only the instrument id, to the submitDownpaymentInfo path.
                requireNonNullWithMessage(instrument, "Downpayment instrument required")
                val data = methodData.pfResponse
                val path_downPaymentPath = data.actions.submitDownpaymentInfo.path

                val block = methodData
                val coordinator = block.paymentMethodCoordinator
                val instrumentId = instrument.id
                requireNonNullWithMessage(instrumentId, "Instrument id should not be null")

                val single_ = coordinator.fetchInstrumentOption(instrumentId, path_downPaymentPath)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe { page.showLoading() }
                    .doFinally { page.hideLoading() }

                val result_2 = single_.subscribeBy(onSuccess = { pfResultHandler.handle(it) })

                disposables += result_2
                return
            }
            is AutoPayInstallmentsMethodData -> {
                // Autopay installments confirmation submits to the confirmLoan action path.
                this.submitInstrument(instrument, methodData.pfResponse.actions.confirmLoan.path, methodData.paymentMethodCoordinator)
                return
            }
            is PaymentMethodData.InstallmentAutopayMethodData -> {
                val data_1 = methodData.pfResponse
                // Installment autopay submits to the submitAutopayInfo action path.
                val path_1 = data_1.actions.submitAutopayInfo.path
                val block_1 = methodData
                this.submitInstrument(instrument, path_1, block_1.paymentMethodCoordinator)
                return
            }
            is PaymentMethodData.SplitPayAutopayMethodData -> {
                // Both checks run before any request is built, so a missing value fails here,
                // before the page shows loading.
                requireNonNullWithMessage(instrument, "Autopay instrument required for Split Pay")
                requireNonNullWithMessage(screenshot, "Autopay screenshot required for Split Pay")
                val data_2 = methodData.pfResponse
                val path_autopaySplitPayPath = data_2.actions.submitLoan.path
                val block_2 = methodData

                val autopaySplitPayPath: String = path_autopaySplitPayPath
                val coordinator_1 = block_2.paymentMethodCoordinator

                // Wraps the encoded bytes in a JPEG data URI. For example, the bytes encode to
                // "...", which gives "data:image/jpeg;base64,..." as the value passed to
                // submitSelection.
                val fileBase64 = "data:image/jpeg;base64," + screenshot.toBase64()
                val instrumentId_1 = instrument.id
                requireNonNullWithMessage(instrumentId_1, "Instrument id should not be null")

                val single_2 = coordinator_1.submitSelection(instrumentId_1, fileBase64, autopaySplitPayPath)
                    .subscribeOn(ioScheduler)
                    .observeOn(uiScheduler)
                    .doOnSubscribe { page.showLoading() }
                    .doFinally { page.hideLoading() }

                val result_3 = single_2.subscribeBy(onSuccess = { pfResultHandler.handle(it) })
                disposables += result_3
                return
            }
        }
    }


    /**
     * Text and options for the screen. canShowAutopaySwitch defaults to false.
     */
    data class PageData(val title: AffirmCopy, val subtitle: AffirmCopy?, val body: AffirmCopy, val confirmationButtonText: AffirmCopy, val disclosure: AffirmCopy, val existingPaymentMethodTitle: AffirmCopy, val addPaymentMethodTitle: AffirmCopy, val noPaymentSelectedErrorText: AffirmCopy, val returnPath: PageOptions, val tooltip: AffirmCopy?, val cardType: CardUseType, val canShowAutopaySwitch: Boolean = false) {
        /**
         * Secondary constructor for callers without a subtitle. It fixes subtitle to null and
         * canShowAutopaySwitch to false.
         */
        constructor(title: AffirmCopy, body: AffirmCopy, confirmationButtonText: AffirmCopy, disclosure: AffirmCopy, existingPaymentMethodTitle: AffirmCopy, addPaymentMethodTitle: AffirmCopy, noPaymentSelectedErrorText: AffirmCopy, returnPath: PageOptions, tooltip: AffirmCopy?, cardType: CardUseType) : this(title, null, body, confirmationButtonText, disclosure, existingPaymentMethodTitle, addPaymentMethodTitle, noPaymentSelectedErrorText, returnPath, tooltip, cardType, false)

    }
    /**
     * UI events sent through eventHandler. Variants carrying a returnPath feed the add or select
     * navigation. ConfirmationButtonClicked carries the autopay flag and screenshot bytes used by
     * submitConfirmation.
     */
    sealed interface PaymentMethodEvent {
        data object BackButtonClicked: PaymentMethodEvent
        data object CancelButtonClicked: PaymentMethodEvent
        data class AddPaymentMethodClicked(val returnPath: PageOptions): PaymentMethodEvent
        data class SelectPaymentMethodClicked(val returnPath: PageOptions): PaymentMethodEvent
        data class OnAutoPayShown(val isShown: Boolean): PaymentMethodEvent
        data class OnAutoPayCheckChange(val isChecked: Boolean): PaymentMethodEvent
        /**
         * The screenshot is a ByteArray, so the generated equals and hashCode compare the array by
         * reference, not by content.
         */
        data class ConfirmationButtonClicked(val isAutoPayOn: Boolean,
                                             val screenshot: ByteArray,
        ) : PaymentMethodEvent
        data class DisclosureLinkClicked(val url: String): PaymentMethodEvent
        data class HelpButtonClicked(val helpScreen : HelpScreen) : PaymentMethodEvent
        data class TrackScreenshotError(val exception : Throwable) : PaymentMethodEvent
        data class ProcessScreenshot(val isAutoPayEnabled: Boolean) : PaymentMethodEvent
    }
    /**
     * showLoading and hideLoading are used by the submit paths. setLoading2 and navigateWithUpdate
     * come from the inherited interfaces.
     */
    interface PaymentMethodPage : FlowHost, ResponseCallbacks, HelpView {
        fun showLoading()
        fun hideLoading()
    }
    /**
     * Takes only the per-screen arguments. The presenter's other constructor dependencies must
     * come from the implementing factory.
     */
    interface PaymentMethodPresenterFactory {
        fun create(paymentMethodData: PaymentMethodData, page: PageData, eventHandler : UiEventHandler<PaymentMethodEvent>): SelectPaymentMethodPresenter
    }
}
