/*
 * Handles each review-and-payment event from the presenter by tracking analytics, showing tooltip
 * dialogs, navigating to help or add-payment screens, updating the view model's page state, or
 * submitting the chosen plan. Submitting takes two events: ProcessScreenshot captures the page,
 * and the capture returns as ConfirmationButtonClicked, which turns the bytes into a JPEG data URI
 * and sends it with the selected payment method ids. Submit and cancel run as Rx singles whose
 * subscriptions join presenter.disposables. Success goes to pfResultHandler and failure to
 * trackSubmitError. Payment selections are read from, and written back to, the view model's page
 * state by copy.
 */
package com.eldarix.checkout.implementation.compose.pages

import payment.AddPaymentMethodData as AddPaymentMethodRequest
import app.capture.ScreenshotCapture
import app.help.HelpCenterComponent
import app.resources8.StringIds as CopyStrings
import checkout.flow.PaymentPageData as PaymentPlanSelection
import checkout.flow.PaymentPageData.RenleVelAndPaymentInstallmentsPageData
import checkout.flow.PaymentPageData.RenleVelAndPaymentSplitPayPageData
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.dialogutils.DialogOptions as AppDialog
import io.reactivex.rxjava3.kotlin.plusAssign
import analytics.events5.AnalyticsEvent2
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.api.network.response.TermBadgeType
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.AddPaymentMethodClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.OnAutoPayCheckChange
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.OnAutoPayShown
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.AutopayTooltipClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.BackButtonClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.CancelButtonClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ChangeButtonClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ConfirmationButtonClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.CtaButtonShown
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.DownpaymentTooltipClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.HelpButtonClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.PaymentMethodSelected
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ProcessScreenshot
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.ToggleRefreshAutopayTooltip
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.RewardsTooltipClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.SelectedRewardsTooltipClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.TrackScreenshotError
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.TrackTermBadgeShown
import app.help.HelpScreen as HelpContext
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.analytics.LogLevel
import java.util.Base64
import java.util.Locale
import navigation3.NavigationMode
import app.instrument.InstrumentListItem
import app.analytics.events2.AnalyticsEvents
import app.renlevel.ReviewPageRefreshAction
import app.renlevel.ReviewPageRefreshAltAction

/**
 * When the user makes a request on the [ReviewAndPaymentPresenter], it delegates that request to this class for processing
 */
class RenleVelEventHandler(
  val presenter: ReviewAndPaymentPresenter,
) : Consumer<ReviewAndPaymentEvent> {
  /**
   * Each branch does its work at once, except the screenshot callbacks and the Rx chains, which
   * finish later. Any exception thrown here, from a cast, a require or a `!!`, reaches the caller
   * of accept.
   */
  override fun accept(event: ReviewAndPaymentEvent) {
    when (event) {
      is BackButtonClicked -> (presenter.page as RenleVelAndPaymentPage).onBackPressed()
      is ProcessScreenshot -> {
        // The `as` cast throws ClassCastException if the presenter's page is not an
        // `RenleVelAndPaymentPage`. The same applies to every tooltip branch.
        val page = presenter.page as RenleVelAndPaymentPage
        val context = page.context
        // The screenshot comes back as a ConfirmationButtonClicked event; a failed capture as
        // TrackScreenshotError.
        ScreenshotCapture.captureScreenshot(
          context,
          { screenshot -> presenter.eventHandler.accept(ConfirmationButtonClicked(screenshot)) },
        ) { error -> presenter.eventHandler.accept(TrackScreenshotError(error)) }
      }
      is ConfirmationButtonClicked -> {
        // The page data decides the submit route: installments data confirms a loan, and split-pay
        // data submits disclosures and the loan.
        val data = presenter.pageData
        presenter.trackingGateway.trackNamedAction(
          "select_payment_plan_button_tapped",
          merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

        )
        when (data) {
          is RenleVelAndPaymentInstallmentsPageData -> {
            // Only installments data reads the confirmLoan action path. The split-pay branch uses
            // submitDisclosuresAndLoan instead.
            val path = data.pfResponse.actions.confirmLoan.path
            // An empty capture fails here with IllegalArgumentException, before any request is
            // built or any loading is shown.
            require(event.screenshot.isNotEmpty()) { "Adaptive Payment Review requires screenshot" }
            // Base64 turns every 3 bytes into 4 characters, so a 3-byte capture gives 4 characters
            // after the prefix and a 4-byte capture gives 8, with padding.
            val screenshot = "data:image/jpeg;base64,${Base64.getEncoder().encodeToString(event.screenshot)}"
            require(data is RenleVelAndPaymentInstallmentsPageData) {
              "Pagedata must be of type RenleVelAndPaymentInstallmentsPageData"
            }
            // Both ids may be null. The autopay method is null after the autopay toggle is
            // unchecked, or if no autopay method was ever chosen.
            val selectedPaymentMethod = presenter.viewModel.getPageState().selectedPaymentMethod
            val selectedAutopayPaymentMethod =
              presenter.viewModel.getPageState().selectedAutopayPaymentMethod

            // The arguments go in this order: path, merchant ari, origin name, data URI, autopay
            // id, then payment id. doFinally runs ReviewPageRefreshAltAction once the single
            // succeeds, fails or is disposed.
            presenter.pageContent.createPurchase(
              path, data.merchantAri, data.origin.name,
              screenshot, selectedAutopayPaymentMethod?.id,
              selectedPaymentMethod?.id
            )
              .observeOn(presenter.uiScheduler)
              .subscribeOn(presenter.ioScheduler)
              .doOnSubscribe(DisposableLoadingConsumer<Any>(presenter))
              .doFinally(ReviewPageRefreshAltAction(presenter)).subscribeBy(
              onError = { throwable -> trackSubmitError(throwable) },
              onSuccess = { result -> presenter.pfResultHandler.handle(result) }
            ).addTo(presenter.disposables)
          }

          is RenleVelAndPaymentSplitPayPageData -> {
            val path = data.pfResponse.actions.submitDisclosuresAndLoan.path
            require(event.screenshot.isNotEmpty()) { "Adaptive Split Pay Review requires screenshot" }
            val screenshot = "data:image/jpeg;base64,${Base64.getEncoder().encodeToString(event.screenshot)}"
            // Split pay sends a single payment method id and no autopay id. A payment method must
            // already be selected, because `!!` throws NullPointerException when there is none.
            presenter.pageContent.submitPaymentPlan(
              path,
              screenshot,
              presenter.viewModel.getPageState().selectedPaymentMethod?.id!!
            )
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .doOnSubscribe(ShowLoadingConsumer<Any>(presenter))
              .doFinally(ReviewPageRefreshAction(presenter)).subscribeBy(
              onError = { throwable -> trackSubmitError(throwable) },
              onSuccess = { result -> presenter.pfResultHandler.handle(result) }
            ).addTo(presenter.disposables)
          }
        }
      }

      is CancelButtonClicked -> {
        // A failure is tracked and shown by the page, as with a failed submit. The result and any
        // error are handled on `uiScheduler`. The checkout's loadCheckout ends the checkout flow.
        presenter.pageContent.loadCheckout()
          .observeOn(presenter.uiScheduler)
          .subscribeBy(
            onError = { throwable -> trackSubmitError(throwable) },
            onSuccess = { result -> presenter.pfResultHandler.handle(result) }
          ).addTo(presenter.disposables)
      }

      is DownpaymentTooltipClicked -> {
        val tooltip = event.tooltip
        val page = presenter.page as RenleVelAndPaymentPage
        // The down payment tooltip shows no title. The tooltip's own title becomes the dialog
        // body.
        showTooltip(page, null, tooltip.title, tooltip.buttonText?.value)
      }

      is HelpButtonClicked -> {
        val data = presenter.pageData
        // Both branches track the same action. They differ only in the help context: this branch
        // uses its own context, and the else branch uses AMOUNT.
        if (data.productArea == AnalyticsEvents.pelvoFenArea) {
          presenter.trackingGateway.trackNamedAction(
            "help_button_clicked",
            merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

          )
          // When getFaqs returns null for this context, the recent articles are loaded with a
          // loading state and the subscription joins the presenter's disposables. Otherwise the
          // FAQ path is pushed onto the navigation stack.
          if (presenter.contextualFAQList.getFaqs(HelpContext.AFFIRM_CARD_CHECKOUT) == null) {
            presenter.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
              presenter, presenter.faqPathProvider.loadRecentArticles()
            )
          } else {
            presenter.page.navigateWithUpdate(
              presenter.faqPathProvider.faqPath(HelpContext.AFFIRM_CARD_CHECKOUT),
              NavigationMode.APPEND
            )
          }
        } else {
          presenter.trackingGateway.trackNamedAction(
            "help_button_clicked",
            merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

          )
          // Same flow as the branch above, keyed on the AMOUNT help context.
          if (presenter.contextualFAQList.getFaqs(HelpContext.AMOUNT) == null) {
            presenter.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
              presenter, presenter.faqPathProvider.loadRecentArticles()
            )
          } else {
            presenter.page.navigateWithUpdate(
              presenter.faqPathProvider.faqPath(HelpContext.AMOUNT),
              NavigationMode.APPEND
            )
          }
        }
      }

      is ChangeButtonClicked -> {
        // This only tracks the tap. The page state and navigation stay as they are.
        presenter.trackingGateway.trackNamedAction(
          name = "user_taps_change_payment_method",
          merchantAri = presenter.pageData.merchantAri,
          checkoutAri = presenter.pageData.checkoutAri
        )
      }

      is AutopayTooltipClicked -> {
        val page = presenter.page as RenleVelAndPaymentPage
        // The event carries raw title and body strings, which are wrapped as plain-text copy. With
        // a null button text the dialog keeps its default label.
        showTooltip(page, AffirmCopy.AffirmPlainText(event.title), AffirmCopy.AffirmPlainText(event.body), null)
      }

      is ToggleRefreshAutopayTooltip -> {
        // The page state is replaced by a copy with only the refresh-autopay tooltip flag changed.
        presenter.viewModel.setPageState(
          presenter.viewModel.getPageState().copy(showRefreshAutopayTooltip = event.showDialog))
      }

      is RewardsTooltipClicked -> {
        val tooltip = event.tooltip
        val page = presenter.page as RenleVelAndPaymentPage
        // The dialog is shown first. Then two analytics records are sent, a logged event and a
        // named event, with no check on whether the dialog was shown.
        showTooltip(page, tooltip.title, tooltip.description, null)
        presenter.trackingGateway.logEvent(
          AnalyticsEvent2.BONUS_PROMO_SHOWN
        )
        presenter.trackingGateway.trackNamedEvent(
          "ia_bonus_promo_shown",
          merchantAri = presenter.pageData.merchantAri, checkoutAri = presenter.pageData.checkoutAri
        )
      }

      is AddPaymentMethodClicked -> {

        // trackAddPaymentMethod runs once for the instrument being added and once for each
        // AddInstrumentItem in the accepted list. For example, two add items plus one other item
        // give two paymentMethods entries and three calls. Items of any other type are dropped.
        val addPaymentRequest = AddPaymentMethodRequest(
          allowCreditCard = event.allowCredit,
          userLabels = presenter.pageData.userLabels,
          selectedPaymentMethod = presenter.trackAddPaymentMethod(event.instrumentToAdd),
          paymentMethods = ArrayList(
            event.acceptedInstruments.filterIsInstance<InstrumentListItem.AddInstrumentItem>()
              .map { presenter.trackAddPaymentMethod(it) },
          ),
        )

        // The add-payment screen is appended, so going back returns to this page.
        presenter.page.navigateWithUpdate(
          presenter.paymentPathProvider.createAddPaymentMethodPath(addPaymentRequest),
          NavigationMode.APPEND
        )
      }

      is SelectedRewardsTooltipClicked -> {
        val tooltip = event.tooltip
        val page = presenter.page as RenleVelAndPaymentPage
        // Unlike the down payment tooltip, this one passes buttonText straight through and shows
        // both a title and a body.
        showTooltip(page, tooltip.title, tooltip.body, tooltip.buttonText)
      }

      is PaymentMethodSelected -> {
        val data = presenter.pageData
        val instrument = event.instrument
        // Default selections, such as the one applied when the page opens, are not tracked as a
        // user action.
        if (event.isDefault.not()) {
          presenter.trackingGateway.trackNamedAction(
            "payment_method_selected",
            merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

          )
        }

        // Because this `when` is an expression, it must be exhaustive. Any new page-data subtype
        // has to be mapped to a step here.
        val step = when (data) {
          is RenleVelAndPaymentInstallmentsPageData -> CheckoutPfResponse.Step.ADAPTIVE_REVIEW_AND_PAYMENT_CONFIRMATION
          is RenleVelAndPaymentSplitPayPageData -> CheckoutPfResponse.Step.ADAPTIVE_REVIEW_SPLIT_PAY_AND_PAYMENT_CONFIRMATION
        }
        // The coordinator is keyed by the simple name of the step's response class rather than by
        // the step itself.
        data.selectPaymentCoordinator.onInstrumentChanged(
          step.pfResponseClass.simpleName,
          instrument
        )

        // Autopay and one-time payment selections are kept in separate fields.
        // ConfirmationButtonClicked reads both when it builds an installments purchase.
        if (event.isAutoPay) {
          presenter.viewModel.setPageState(
            presenter.viewModel.getPageState().copy(selectedAutopayPaymentMethod = instrument))
        } else {
          presenter.viewModel.setPageState(
            presenter.viewModel.getPageState().copy(selectedPaymentMethod = instrument))
        }
      }

      is OnAutoPayCheckChange -> {
        val data = presenter.pageData
        // Unchecking clears the autopay selection. Checking leaves the state as it is, because the
        // autopay method arrives later through PaymentMethodSelected with isAutoPay set.
        if (!event.isChecked) {
          presenter.viewModel.setPageState(
            presenter.viewModel.getPageState().copy(selectedAutopayPaymentMethod = null))
        }
        // For example, isChecked true sends autopay_state "toggle_enabled", and false sends
        // "toggle_disabled".
        val toggleState = if (event.isChecked) "toggle_enabled" else "toggle_disabled"
        presenter.trackingGateway.trackEvent(
          AnalyticsEvent2.AUTOPAY_TOGGLE_TAPPED,
          mapOf(
            "autopay_state" to toggleState,
            "merchant_ari" to data.merchantAri,
            "subpath" to data.origin.name,
          ),
        )

        // This named action carries only the merchant ari, unlike the other named actions in this
        // class.
        presenter.trackingGateway.trackNamedAction(
          "vcn_autopay_toggle_tapped", merchantAri = data.merchantAri,
        )
        // The presenter is told the new toggle state only after both analytics calls.
        presenter.setAutopayEnabled(event.isChecked)
      }

      is OnAutoPayShown -> {
        val data = presenter.pageData
        presenter.trackingGateway.trackNamedEvent(
          "vcn_autopay_toggle_impressed",
          merchantAri = data.merchantAri, checkoutAri = data.checkoutAri
        )
        // The impression is tracked before the presenter records the toggle's visibility, and both
        // happen whether isShown is true or false.
        presenter.trackAutopayToggle(visible = event.isShown)
      }

      is TrackTermBadgeShown -> {
        when (event.termBadge.badgeType) {
          // Only incentive badges are tracked. Every other badge type is ignored.
          TermBadgeType.incentive -> {
            val data = presenter.pageData
            presenter.trackingGateway.trackNamedEvent(
              "incentive_badge",
              merchantAri = data.merchantAri,
              checkoutAri = data.checkoutAri
            )
          }

          else -> kotlin.Unit
        }
      }

      is CtaButtonShown -> {
        val data = presenter.pageData
        // Lowercasing with Locale.ROOT keeps the match independent of the device language. For
        // example, "Confirm purchase" tracks confirm_loan_button_impressed, and any text without
        // "confirm" tracks activate_loan_button_impressed.
        if (event.text.lowercase(Locale.ROOT).contains("confirm")) {
          presenter.trackingGateway.trackNamedEvent(
            "confirm_loan_button_impressed",
            merchantAri = data.merchantAri,
            checkoutAri = data.checkoutAri
          )
        } else {
          presenter.trackingGateway.trackNamedEvent(
            "activate_loan_button_impressed",
            merchantAri = data.merchantAri,
            checkoutAri = data.checkoutAri
          )
        }
      }

      is TrackScreenshotError -> {
        // The error is logged at ERROR level under the page's product area and carries the
        // original exception.
        presenter.trackingGateway.trackError(
          AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR,
          area = presenter.pageData.productArea,
          throwable = event.exception,
          logLevel = LogLevel.ERROR,
        )
      }
    }
  }

  /** The submit's failure: tracked, then shown by the page. */
  private fun trackSubmitError(throwable: Throwable) {
    val data = presenter.pageData
    // The generic submit-error action is tracked first. The page then does its own tracking and
    // display with the same aris and throwable.
    presenter.trackingGateway.trackNamedAction(
      AnalyticsEvents.submitDisclosuresAndPaymentError,
      merchantAri = data.merchantAri, checkoutAri = data.checkoutAri,
    )
    (presenter.page as RenleVelAndPaymentPage).trackSubmitError(data.merchantAri, data.checkoutAri, throwable)
  }

  /**
   * Shows a tooltip as the page's dialog: its title and body copy, and one positive button (its
   * text, else "Got it") that closes it.
   */
  private fun showTooltip(page: RenleVelAndPaymentPage, title: AffirmCopy?, body: AffirmCopy?, buttonText: String?) {
    // The builder is bound to the page's context and dialog manager. The dialog is created and
    // shown right away, with no reference kept.
    AppDialog.createBuilder(page.context, page.dialogManager).apply {
      // The title is set only when one is given. The body is assigned even when it is null.
      title?.let { setTitle(it.value) }
      copy = body
      // The single option is positive, and its DismissListener closes the dialog without sending
      // an event back to this handler.
      addOptions(
        AppDialog.DialogOption(
          CopyStrings.got_it, buttonText, AppDialog.DialogOption.OptionType.POSITIVE,
          dialogOptionClickListener = AppDialog.DismissListener(),
        ),
      )
    }.create().show()
  }
}
