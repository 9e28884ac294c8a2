package com.eldarix.checkout.implementation.compose.pages

import addpayment.AddPaymentMethodRequest
import analytics.events5.AnalyticsEvent2
import android.view.Gravity
import com.eldarix.checkout.api.network.response.CheckoutPfResponse
import com.eldarix.checkout.api.network.response.TermBadgeType
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.AddPaymentMethodClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.AutoPayCheckChanged
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.AutoPayShown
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
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.RefreshAutopayTooltipToggled
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.RewardsTooltipClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.SelectedRewardsTooltipClicked
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.TrackScreenshotError
import com.eldarix.checkout.implementation.compose.pages.ReviewAndPaymentPresenter.ReviewAndPaymentEvent.TrackTermBadgeShown
import dialogs.PageViewCallback
import encoding.Base64Encoder
import handlers.ErrorHandler
import help.HelpContext
import io.reactivex.rxjava3.functions.Consumer
import io.reactivex.rxjava3.kotlin.addTo
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.Locale
import logging.ErrorSeverity
import navigation3.NavigationMode
import paymentplan.PaymentPlanSelection
import app.analytics.events2.AnalyticsEvents
import res.CopyStrings
import androidx.annotation.DimenRes
import app.renlevel.ActionDispatcher
import app.renlevel.CheckoutErrorReporter
import app.renlevel.CopyUpdateHandler
import app.renlevel.ErrorAndClickHandler
import reviewpage.PageCallback
import app.renlevel.ReviewPageRefreshAction
import app.renlevel.ReviewPageRefreshAltAction
import screenshot.ScreenshotValidator
import theme.ThemeRes
import tooltip.TooltipBuilder
import tooltip.TooltipButton
import tooltip.TooltipButtonStyle
import app.ui.components.getThemeDrawableFromAttr

/**
 * When the user makes a request on the [ReviewAndPaymentPresenter], it delegates that request to this class for processing
 */
class RenleVelEventHandler(
  val presenter: ReviewAndPaymentPresenter,
) : Consumer<ReviewAndPaymentEvent> {
  /**
   * Every event is handled on the thread that calls `accept`. Only the network calls in the
   * confirm branch move work to `ioScheduler`.
   */
  override fun accept(event: ReviewAndPaymentEvent) {
    when (event) {
      is BackButtonClicked -> (presenter.page as RenleVelAndPaymentPage).onBackPressed()
      is ProcessScreenshot -> {
        // The `as` cast throws ClassCastException if the presenter's page is not an
        // `RenleVelAndPaymentPage`. The same applies to every tooltip branch.
        val page = presenter.page as RenleVelAndPaymentPage
        val context = page.context
        page.dialogLauncher.show(context, PageCallback(page, 0), PageViewCallback(page, 1))
      }
      is ConfirmationButtonClicked -> {
        val data = presenter.pageData
        presenter.trackingGateway.trackElementClick(
          "select_payment_plan_button_tapped",
          merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

        )
        when (data) {
          is PaymentPlanSelection.RenleVelPlan -> {
            val path = data.pfResponse.actions.confirmLoan.path
            // Validation runs before encoding, so the screenshot is checked before any purchase
            // request exists.
            ScreenshotValidator.validate(event.screenshot, "Adaptive Payment Review requires screenshot")
            // The screenshot is sent as a JPEG data URI, with the Base64 payload after the
            // `data:image/jpeg;base64,` prefix.
            val screenshot = "data:image/jpeg;base64,${Base64Encoder.encode(event.screenshot)}"
            require(data is PaymentPlanSelection.RenleVelPlan) {
              "Pagedata must be of type RenleVelAndPaymentInstallmentsPageData"
            }
            val selectedPaymentMethod = presenter.viewModel.pageState.selectedPaymentMethod
            val selectedAutopayPaymentMethod =
              presenter.viewModel.pageState.selectedAutopayPaymentMethod

            // `doOnSubscribe` sits below `subscribeOn`, so the loading state is shown on the
            // thread that called `accept`. `observeOn` comes before the callbacks and `doFinally`,
            // so those run on `uiScheduler`. The call itself runs on `ioScheduler`.
            presenter.pageContent.createPurchase(
              path, data.purchaseData, data.pfResponse.actions.confirmLoan.path,
              screenshot, selectedAutopayPaymentMethod?.id,
              selectedPaymentMethod?.id
            )
              .observeOn(presenter.uiScheduler)
              .subscribeOn(presenter.ioScheduler)
              .doOnSubscribe(DisposableLoadingConsumer(presenter))
              .doFinally(ReviewPageRefreshAltAction(presenter)).subscribeBy(
              ErrorAndClickHandler(presenter, 0),
              CheckoutErrorReporter(presenter.pfResultHandler, 0)
            ).addTo(presenter.disposables)
          }

          is PaymentPlanSelection.SplitPayPlan -> {
            val path = data.pfResponse.actions.submitDisclosuresAndLoan.path
            ScreenshotValidator.validate(event.screenshot, "Adaptive Split Pay Review requires screenshot")
            val screenshot = "data:image/jpeg;base64,${Base64Encoder.encode(event.screenshot)}"
            // The scheduler order differs from the other branch, but the effect is the same,
            // because `subscribeOn` works wherever it sits in the chain. The subscription is added
            // to `presenter.disposables`, so disposing that set cancels an in-flight submit.
            presenter.pageContent.submitPaymentPlan(
              path,
              screenshot,
              presenter.viewModel.pageState.selectedPaymentMethod?.id!!
            )
              .subscribeOn(presenter.ioScheduler)
              .observeOn(presenter.uiScheduler)
              .doOnSubscribe(ShowLoadingConsumer(presenter))
              .doFinally(ReviewPageRefreshAction(presenter)).subscribeBy(
              ActionDispatcher(presenter, 0),
              CopyUpdateHandler(presenter)
            ).addTo(presenter.disposables)
          }
        }
      }

      is CancelButtonClicked -> {
        // No `onError` is passed to `subscribeBy`, so a failure goes to the RxJava global error
        // handler. No scheduler is set, so the result arrives on whatever thread `loadPaymentPlan`
        // emits on.
        presenter.pageContent.loadPaymentPlan()
          .subscribeBy(onSuccess = ErrorHandler(presenter, 1)).addTo(presenter.disposables)
      }

      is DownpaymentTooltipClicked -> {
        val tooltip = event.tooltip
        val page = presenter.page as RenleVelAndPaymentPage
        TooltipBuilder(
          page.context,
          page,
          page.affirmCopyParser
        ).apply {
          bodyCopy = tooltip.downpaymentTooltipTitle
          iconGravity = Gravity.START
          bodyGravity = Gravity.START
          bodyTextColor = ThemeRes.gray90
          titleTextSize = ThemeRes.body_semi_bold_style
          addOptions(
            TooltipButton(
              copy = tooltip.downpaymentTooltipButtonText, style = TooltipButtonStyle.POSITIVE
            )
          )
        }.build().show()
      }

      is HelpButtonClicked -> {
        val data = presenter.pageData
        // Both branches log the same click event and differ only in help context. If `getFaqs`
        // returns null for that context, FAQs are loaded through `affirmCardCheckout` first.
        // Otherwise help opens at once and is appended to the navigation stack.
        if (data.productArea == AnalyticsEvents.pelvoFenArea) {
          presenter.trackingGateway.trackElementClick(
            "help_button_clicked",
            merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

          )
          if (presenter.contextualFAQList.getFaqs(HelpContext.AFFIRM_CARD_CHECKOUT) == null) {
            presenter.subscribeWithLoading(
              presenter.faqPathProvider.affirmCardCheckout()
            )
          } else {
            presenter.page.navigateWithUpdate(
              presenter.helpNavigator.helpRequest(
                helpContext = HelpContext.AFFIRM_CARD_CHECKOUT
              ),
              NavigationMode.APPEND
            )
          }
        } else {
          presenter.trackingGateway.trackElementClick(
            "help_button_clicked",
            merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

          )
          if (presenter.contextualFAQList.getFaqs(HelpContext.AMOUNT) == null) {
            presenter.subscribeWithLoading(
              presenter.faqPathProvider.affirmCardCheckout()
            )
          } else {
            presenter.page.navigateWithUpdate(
              presenter.helpNavigator.helpRequest(
                helpContext = HelpContext.AMOUNT
              ),
              NavigationMode.APPEND
            )
          }
        }
      }

      is ChangeButtonClicked -> {
        presenter.trackingGateway.trackElementClick(
          eventName = "user_taps_change_payment_method",
          merchantAri = presenter.pageData.merchantAri,
          checkoutAri = presenter.pageData.checkoutAri
        )
      }

      is AutopayTooltipClicked -> {
        val page = presenter.page as RenleVelAndPaymentPage
        TooltipBuilder(
          page.context,
          page,
          page.affirmCopyParser
        ).apply {
          iconDrawable = page.context.getThemeDrawableFromAttr(
            ThemeRes.icon_autopay,
            ThemeRes.icon_content_neutral_theme
          )
          setIconSize(DimenRes.icon_x_large_dimen, DimenRes.icon_x_large_dimen)
          titleCopy = event.title
          bodyCopy = event.body
          addOptions(TooltipButton(textRes = CopyStrings.got_it, style = TooltipButtonStyle.POSITIVE))
        }.build().show()
      }

      is RefreshAutopayTooltipToggled -> {
        // The page state is replaced with a copy, so only `showAutopayDialog` changes and the
        // other fields keep their values.
        presenter.viewModel.pageState =
          presenter.viewModel.pageState.copy(showAutopayDialog = event.showDialog)
      }

      is RewardsTooltipClicked -> {
        val tooltip = event.tooltip
        val page = presenter.page as RenleVelAndPaymentPage
        TooltipBuilder(
          page.context,
          page,
          page.affirmCopyParser
        ).apply {
          titleCopy = tooltip.rewardsToolTipTitle
          bodyCopy = tooltip.rewardsToolTipDescription
          iconGravity = Gravity.START
          bodyGravity = Gravity.START
          bodyTextColor = ThemeRes.gray90
          titleTextSize = ThemeRes.body_semi_bold_style
          addOptions(
            TooltipButton(
              text = page.context.getString(CopyStrings.got_it),
              style = TooltipButtonStyle.POSITIVE
            )
          )
        }.build().show()
        // Showing the tooltip logs two events, an analytics event and an interaction tied to the
        // merchant and checkout.
        presenter.trackingGateway.logEvent(
          AnalyticsEvent2.BONUS_PROMO_SHOWN
        )
        presenter.trackingGateway.trackInteraction(
          "ia_bonus_promo_shown",
          merchantAri = presenter.pageData.merchantAri, checkoutAri = presenter.pageData.checkoutAri
        )
      }

      is AddPaymentMethodClicked -> {

        // The instrument to add and each accepted instrument both pass through
        // `trackAddPaymentMethod` before going into the request.
        val addPaymentRequest = AddPaymentMethodRequest(
          allowCredit = event.allowCredit,
          userLabels = presenter.pageData.userLabels,
          instrumentUI = presenter.trackAddPaymentMethod(event.instrumentToAdd),
          availablePaymentMethodTypes = event.acceptedInstruments.map { presenter.trackAddPaymentMethod(it) }
        )

        presenter.page.navigateWithUpdate(
          presenter.paymentPathProvider.addPaymentMethod(
            value = addPaymentRequest
          ),
          NavigationMode.APPEND
        )
      }

      is SelectedRewardsTooltipClicked -> {
        val tooltip = event.tooltip
        val page = presenter.page as RenleVelAndPaymentPage
        TooltipBuilder(
          page.context,
          page,
          page.affirmCopyParser
        ).apply {
          titleCopy = tooltip.tooltipTitle
          bodyCopy = tooltip.tooltipBody
          iconGravity = Gravity.START
          bodyGravity = Gravity.START
          bodyTextColor = ThemeRes.gray90
          titleTextSize = ThemeRes.body_semi_bold_style
          addOptions(
            TooltipButton(text = tooltip.tooltipButtonText, style = TooltipButtonStyle.POSITIVE)
          )
        }.build().show()
      }

      is PaymentMethodSelected -> {
        val data = presenter.pageData
        val instrument = event.instrument
        // A default instrument does not count as a user click and is not tracked. It still goes to
        // the coordinator and into page state below.
        if (event.isDefault.not()) {
          presenter.trackingGateway.trackElementClick(
            "payment_method_selected",
            merchantAri = data.merchantAri, checkoutAri = data.checkoutAri

          )
        }

        // This `when` is used as an expression with no `else`, so it must cover every
        // `PaymentPlanSelection` subtype. A new subtype will not compile until it is mapped to a
        // step here.
        val step = when (data) {
          is PaymentPlanSelection.RenleVelPlan -> CheckoutPfResponse.Step.ADAPTIVE_REVIEW_AND_PAYMENT_CONFIRMATION
          is PaymentPlanSelection.SplitPayPlan -> CheckoutPfResponse.Step.ADAPTIVE_REVIEW_SPLIT_PAY_AND_PAYMENT_CONFIRMATION
        }
        // The coordinator is keyed by the simple class name of the step's response class, not by
        // the step itself.
        data.selectPaymentCoordinator.onInstrumentChanged(
          step.pfResponseClass.simpleName,
          instrument
        )

        // Only one slot is updated. Choosing an autopay method leaves the payment method as it
        // was, and the reverse is also true.
        if (event.isAutoPay) {
          presenter.viewModel.pageState =
            presenter.viewModel.pageState.copy(selectedAutopayPaymentMethod = instrument)
        } else {
          presenter.viewModel.pageState =
            presenter.viewModel.pageState.copy(selectedPaymentMethod = instrument)
        }
      }

      is AutoPayCheckChanged -> {
        val data = presenter.pageData
        // Unchecking clears the autopay method. Checking leaves the current value, which may be
        // null, until a method is picked.
        if (!event.isChecked) {
          presenter.viewModel.pageState =
            presenter.viewModel.pageState.copy(selectedAutopayPaymentMethod = null)
        }
        val toggleState = if (event.isChecked) "toggle_enabled" else "toggle_disabled"
        presenter.trackingGateway.logEvent(
          AnalyticsEvent2.AUTOPAY_TOGGLE_TAPPED,
          mapOf(
            "autopay_state" to toggleState,
            "merchant_ari" to data.merchantAri,
            "subpath" to data.origin.subpath,
          ),
        )

        // Only `merchantAri` is sent with this event; no `checkoutAri` is passed.
        presenter.trackingGateway.trackElementClick(
          "vcn_autopay_toggle_tapped", merchantAri = data.merchantAri,
        )
        // This runs after both tracking calls, so the events are logged before the autopay state
        // changes.
        presenter.setAutopayEnabled(event.isChecked)
      }

      is AutoPayShown -> {
        val data = presenter.pageData
        presenter.trackingGateway.trackInteraction(
          "vcn_autopay_toggle_impressed",
          merchantAri = data.merchantAri, checkoutAri = data.checkoutAri
        )
        presenter.trackAutopayToggle(visible = event.isShown)
      }

      is TrackTermBadgeShown -> {
        // Only incentive badges are tracked; other badge types are ignored.
        when (event.termBadge.type) {
          TermBadgeType.incentive -> {
            val data = presenter.pageData
            presenter.trackingGateway.trackInteraction(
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
        // `Locale.ROOT` keeps lowercasing independent of the device locale. For example, a Turkish
        // locale would turn "I" into a dotless i. Any label containing "confirm", such as "Confirm
        // loan", counts as a confirm button. Every other label is reported as activate.
        if (event.text.lowercase(Locale.ROOT).contains("confirm")) {
          presenter.trackingGateway.trackInteraction(
            "confirm_loan_button_impressed",
            merchantAri = data.merchantAri,
            checkoutAri = data.checkoutAri
          )
        } else {
          presenter.trackingGateway.trackInteraction(
            "activate_loan_button_impressed",
            merchantAri = data.merchantAri,
            checkoutAri = data.checkoutAri
          )
        }
      }

      is TrackScreenshotError -> {
        presenter.trackingGateway.trackErrorEvent(
          eventName = AnalyticsEvent2.SCREENSHOT_PROCESSING_ERROR,
          productArea = presenter.pageData.productArea,
          throwable = event.exception,
          errorSeverity = ErrorSeverity.ERROR,
        )
      }
    }
  }
}
