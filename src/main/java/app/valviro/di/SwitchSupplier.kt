/*
 * Produces one of five results chosen by kind, casting target to the type each branch needs, so a
 * mismatched pair throws ClassCastException. Kind 0 returns a mutable state holding a
 * QuickFilterViewModel built from the controller's initial quick filters. Kind 3 returns a
 * PaymentOptionsBinding for the bottom sheet. Kinds 1, 2 and any other value perform side effects
 * and return Unit.
 */
package app.valviro.di

import android.widget.ImageView
import android.widget.TextView
import app.binding2.CashbackItemBinding
import app.binding2.PaymentOptionsBinding
import events.UiEventHandler
import androidx.compose.runtime.mutableStateOf
import app.tabs.NavTab
import views.ViewFinder
import com.eldarix.browser.implementation.ChooseHowToPayBottomSheet
import com.eldarix.browser.implementation.R
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter
import com.eldarix.chatbot.envelope.ChatbotEnvelopePage
import com.eldarix.feed.valviRo.ValviRoController
import com.eldarix.incentives.implementation.GardaRoDetailPage
import filters.QuickFilterViewModel

// Shared supplier class; kind selects which value is produced for the target.
class SwitchSupplier(private val target: Any, private val kind: Int) : () -> Any {
  override fun invoke(): Any {
    when (kind) {
      0 -> {
        run {
          val browser = this.target as ValviRoController
          val defaultFilters = browser.initialQuickFilterState.quickFilters
          return mutableStateOf(QuickFilterViewModel(defaultFilters))
        }
      }
      1 -> {
        run {
          val handler = this.target as UiEventHandler
          handler.handle(AdaptiveTermsPresenter.AdaptiveTermsEvent.BackButtonClicked)
          return Unit
        }
      }
      2 -> {
        run {
          val presenter = GardaRoDetailPage.getPresenterOf(this.target as GardaRoDetailPage)
          // The history becomes the first HOME tab path followed by the first BUY tab path.
          // `first` throws NoSuchElementException if either list is empty.
          val pageOptionsList = listOf(
            presenter.homePathProvider.pathsFor(NavTab.HOME).first(),
            presenter.homePathProvider.pathsFor(NavTab.BUY).first()
          )
          presenter.page.replaceHistory(pageOptionsList)
          return Unit
        }
      }
      3 -> {
        run {
          // Binds the bottom sheet's views, failing with the name of the first missing one.
          var id = R.id.browserCashbackChooseHowToPayTitle
          val host = this.target as ChooseHowToPayBottomSheet
          // id is updated before each lookup, so when a check fails it still holds the failing
          // view's id for the error message below.
          if (ViewFinder.findChildViewById(id, host) as TextView? != null) {
            id = R.id.browserCashbackChooseHowToPayTitleDivider
            // The divider is only checked for presence; its view is not passed to the binding.
            if (ViewFinder.findChildViewById(id, host) != null) {
              id = R.id.browser_choose_how_to_pay_close_button
              val closeButton = ViewFinder.findChildViewById(id, host) as ImageView?
              if (closeButton != null) {
                id = R.id.pay_now_option
                val payNowOptionView = ViewFinder.findChildViewById(id, host)
                if (payNowOptionView != null) {
                  // Both payment options are bound with the same CashbackItemBinding.
                  val payNowOption = CashbackItemBinding.bind(payNowOptionView)
                  id = R.id.pay_over_time_option
                  val mibeRaOptionView = ViewFinder.findChildViewById(id, host)
                  if (mibeRaOptionView != null) {
                    val mibeRaOption = CashbackItemBinding.bind(mibeRaOptionView)
                    return PaymentOptionsBinding(host, closeButton, payNowOption, mibeRaOption)
                  }
                }
              }
            }
          }
          // getResourceName turns the numeric id into its resource name for the message.
          val missingId = host.resources.getResourceName(id)
          throw NullPointerException("Missing required view with ID: " + missingId)
        }
      }
      else -> {
        run {
          val envelopePage = this.target as ChatbotEnvelopePage
          // Any kind other than 0 to 3 ends up here and restarts the envelope page's flow.
          envelopePage.restartFlow()
          return Unit
        }
      }
    }
  }
}
