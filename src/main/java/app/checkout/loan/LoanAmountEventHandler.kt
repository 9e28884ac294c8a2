/*
 * Routes each amount entry event to the presenter. Navigation and help requests go to the page
 * held in the presenter's loadingState, continue submits the amount, keyboard presses rewrite the
 * entered amount, and credit and tracking events log analytics. The credits tooltip branch builds
 * its bottom sheet by hand, checking each required child view before showing the dialog. The
 * branches that cast loadingState to CardTabLoanAmountPage require that it really is that page, or
 * they throw ClassCastException.
 */
package app.checkout.loan

import app.amount.events.AmountEntryEvent
import bottomsheet.DimmingBottomSheetDialog
import app.bottomsheet.R
import app.bottomsheet.databinding.BottomSheetDialogBinding
import app.help.HelpCenterComponent
import app.help.HelpScreen
import app.help.HelpService
import app.resources4.R as ResourcesR
import app.ui.FlowHost
import card.CardUseType
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPage
import com.eldarix.card.implementation.compose.pages.CardTabLoanAmountPresenter
import com.eldarix.mobile.faq.network.api.models.ContextualFAQ
import com.google.android.material.R as MaterialR
import com.google.android.material.bottomsheet.BottomSheetBehavior
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import io.reactivex.rxjava3.kotlin.plusAssign
import navigation3.NavigationMode
import io.reactivex.rxjava3.functions.Consumer

/**
 * Handles the amount entry events of the card tab loan amount page.
 */
public class LoanAmountEventHandler(
  public val presenter: CardTabLoanAmountPresenter,
) : Consumer<AmountEntryEvent> {
  public override fun accept(event: AmountEntryEvent) {
      when (event) {
        AmountEntryEvent.BackButtonClicked -> {
          (presenter.loadingState as CardTabLoanAmountPage).onBackPressed()
        }
        AmountEntryEvent.LearnMoreButtonClicked -> {
          val checkoutTypeData = presenter.checkoutFlowData
          // Debit plus card checkouts read the FAQs of the card checkout help screen; every other
          // card type uses the amount screen.
          val helpScreen: HelpScreen =
            if (checkoutTypeData.cardType === CardUseType.DEBIT_PLUS) HelpScreen.AFFIRM_CARD_CHECKOUT else HelpScreen.AMOUNT
          val list: List<ContextualFAQ.FAQ>? = presenter.contextualFAQList.getFaqs(helpScreen)
          if (list == null) {
            // FAQs are not cached yet, so load them first
            presenter.disposables += HelpCenterComponent.HelpCenterComponentDefaults.subscribeWithLoading(
              presenter,
              presenter.faqPathProvider.loadRecentArticles()
            )
          } else {
            val page = presenter.loadingState
            // When FAQs are already cached, the page navigates straight to the FAQ path for the
            // chosen screen in APPEND mode, with no loading step.
            FlowHost.FlowHostUtil.navigateWithUpdate(
              page as CardTabLoanAmountPage,
              presenter.faqPathProvider.faqPath(helpScreen), NavigationMode.APPEND
            )
          }
        }
        is AmountEntryEvent.ContinueButtonClicked -> {
          presenter.submitLoanAmount(event.amount)
        }
        AmountEntryEvent.CreditsAmountError -> {
          // Both credit events log fixed event names rather than anything carried by the event.
          presenter.trackingGateway.trackEvent("pre_purchase_checkout_apply_credit_amount_error")
        }
        AmountEntryEvent.CreditsToggleClicked -> {
          presenter.trackingGateway.trackEvent("pre_purchase_checkout_apply_credits_toggle")
        }
        is AmountEntryEvent.CreditsTooltipClicked -> {
          val page = presenter.loadingState as CardTabLoanAmountPage
          val context = page.context
          // The layout is inflated against the page without attaching to it, so the page supplies
          // layout parameters and the view is added only through the dialog.
          val view: View = LayoutInflater.from(context).inflate(R.layout.bottom_sheet_dialog, page, false)
          // viewId is updated before each lookup, so if one fails the exception at the end names
          // the resource of the view that was missing.
          var viewId = R.id.bottomSheetBody
          val body: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)
          if (body != null) {
            // The root of the layout is cast to LinearLayout before the icon and title are
            // checked.
            val root = view as LinearLayout
            viewId = R.id.bottomSheetIcon
            val icon: ImageView? = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)
            if (icon != null) {
              viewId = R.id.bottomSheetTitle
              val title: TextView? = androidx.viewbinding.ViewBindings.findChildViewById(view, viewId)
              if (title != null) {
                BottomSheetDialogBinding.bind(root)
                // The sheet's views start hidden; the event's copy, when given, fills the body.
                event.redemptionCopy?.let {
                  body.text = it
                  body.visibility = View.VISIBLE
                }
                ArrayList<Any>()
                val dialog = DimmingBottomSheetDialog(context)
                dialog.setCancelable(true)
                dialog.setContentView(root)
                // The sheet opens fully expanded, and because it is cancelable the user can
                // dismiss it.
                dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
                val window = dialog.window
                if (window != null) {
                  // Material's design_bottom_sheet container gets a transparent background, so
                  // only the inflated layout's own background shows.
                  val sheet: View? = window.findViewById(MaterialR.id.design_bottom_sheet)
                  if (sheet != null) {
                    sheet.setBackgroundResource(ResourcesR.color.transparent)
                  }
                }
                dialog.show()
                // Returning here skips the throw below, which is reached only when the body, icon
                // or title view is missing.
                return
              }
            }
          }
          throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(viewId))
        }
        is AmountEntryEvent.TrackImpression -> {
          // Impressions are logged under the event's own name.
          presenter.trackingGateway.trackEvent(event.event)
        }
        is AmountEntryEvent.TrackInteraction -> {
          presenter.trackingGateway.trackEvent("AmountEntryScreenBackArrow")
        }

        is AmountEntryEvent.KeyboardButtonClick -> {
            // The formatter derives the new entered amount from the current state and the pressed
            // keyboard button, and the result is written back to the view model.
            presenter.viewModel.setEnteredAmount(
                presenter.numberFormatter.pressButton(
                    presenter.viewModel.getState().enteredAmount,
                    event.keyboardButton
                )
            )
        }
      }
  }
}
