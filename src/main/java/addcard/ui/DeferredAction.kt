/*
 * Runs one of several unrelated actions on an untyped target, chosen by an integer type. Each
 * branch casts the target to the kind it expects, so a type paired with the wrong target fails
 * with ClassCastException. Branches that only cause side effects return Unit, and the others
 * return a newly built object. Any type outside 0 to 5 falls through to the UI event branch.
 */
package addcard.ui

import app.callbacks4.OnboardingFlags
import cardform.binding.PaymentInstrumentViews
import app.chatbot3.EnvelopeTab
import checkout.flow.ViewIds
import com.eldarix.chatbot.envelope.ChatbotButtonMetadata
import com.eldarix.checkout.implementation.envelope.CheckoutEnvelopePage
import com.eldarix.pelvofen.implementation.fullscreentakeover.FullScreenTakeoverPresenter
import com.eldarix.envelope_sdk.views.EnvelopeView
import com.eldarix.savings.v2.implementation.accounts.ui.LinkedBankAccountsPresenter
import com.eldarix.settings.SettingsSupportPage
import com.eldarix.superapp.api.models.NotificationDatabase_Impl
import com.eldarix.superapp.api.models.NotificationImpressionDao_Impl
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import views.ViewFinder
import locationsearch.MapSearchAction
import origin.Origin
import settings.ui.SupportPages
import app.pelvofen.takeover.PelvoFenUserHandler
import app.pelvofen.takeover.LoadingStartConsumer
import app.pelvofen.takeover.TakeoverErrorHandler
import events.UiEventHandler
import views.timeline.EnvelopeViews

/** Action run on [target] when invoked; [type] selects which one. */
class DeferredAction(
  @JvmField val target: Any,
  @JvmField val type: Int
) : Function0<Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(): Any? {
    val target = this.target
    return when (type) {
      0 -> PaymentInstrumentViews.bind(target as PaymentSelectionLayout)
      1 -> {
        val envelopeViewId = ViewIds.envelopeView
        val page = target as CheckoutEnvelopePage
        val view = ViewFinder.findChildViewById(envelopeViewId, page) as EnvelopeView?
        if (view == null) {
          // A missing view is reported by its resource name rather than the raw ID, and the
          // exception is thrown before EnvelopeViews is built.
          val resourceName = page.resources.getResourceName(envelopeViewId)
          throw NullPointerException("Missing required view with ID: " + resourceName)
        }
        EnvelopeViews(page, view)
      }
      2 -> {
        val page = target as SettingsSupportPage
        val supportTracker = page.supportTracker
        val path = page.path
        val origin = path.origin
        // The manage-tab origin selects the manage support page and tab, and every other origin
        // selects the settings ones.
        val trackedPage =
            if (origin == Origin.MANAGE_ORIGIN) SupportPages.manageTabSupport
            else SupportPages.settingsPageSupport
        val metadata = ChatbotButtonMetadata(
            if (origin == Origin.MANAGE_ORIGIN) EnvelopeTab.MANAGE_TAB_SUPPORT
            else EnvelopeTab.SETTINGS_PAGE_SUPPORT)
        supportTracker.analyticsTracker.trackAction("chatbot_button", trackedPage, metadata = metadata)
        // The chatbot opens on the settings page tab whatever origin was tracked.
        page.openChatbot(EnvelopeTab.SETTINGS_PAGE)
        Unit
      }
      3 -> {
        val presenter = target as FullScreenTakeoverPresenter
        // The check runs on the IO scheduler and delivers on the UI scheduler, and the loading
        // consumer fires when it is subscribed.
        val single = presenter.pelvoFenGateway.isPelvoFenUser()
            .subscribeOn(presenter.ioScheduler)
            .observeOn(presenter.uiScheduler)
            .doOnSubscribe(LoadingStartConsumer(presenter))
        val disposable = single.subscribeBy(TakeoverErrorHandler(presenter), PelvoFenUserHandler(presenter))
        // The subscription joins the presenter's disposables, so clearing them cancels a pending
        // check.
        presenter.disposables += disposable
        // The flag is set as soon as the check is subscribed, before any result or error arrives.
        OnboardingFlags.takeoverChecked = true
        Unit
      }
      4 -> {
        (target as (Any?) -> Any?).invoke(MapSearchAction.Default)
        Unit
      }
      5 -> NotificationImpressionDao_Impl(target as NotificationDatabase_Impl)
      else -> {
        (target as UiEventHandler<Any>).onEvent(LinkedBankAccountsPresenter.DefaultAction)
        Unit
      }
    }
  }
}
