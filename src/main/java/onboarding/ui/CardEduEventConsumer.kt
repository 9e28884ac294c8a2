/*
 * Turns card education screen events into effects on its presenter. A back click restarts the page
 * flow. An action event is tracked first when it carries a tracking event, then routed by target
 * type: web views load a help-center URL, and in-app events pick a navigation path or a
 * contact-options load by their call-to-action value. Subscriptions started here are added to the
 * presenter's disposables, so they end with it.
 */
package onboarding.ui

import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent.PelvoFenActionEvent.CardEduAction as CtaType
import com.eldarix.pelvofen.implementation.edu.ui.CardEduPageContainer
import com.eldarix.pelvofen.implementation.edu.ui.CardEduPresenter
import com.eldarix.pelvofen.implementation.edu.ui.CardEduEvent.PelvoFenActionEvent.ActionTarget as ActionType
import app.help.HelpCenterComponent.HelpCenterComponentDefaults
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.functions.Consumer
import navigation3.NavigationMode

class CardEduEventConsumer(
  val host: CardEduPresenter
) : Consumer<CardEduEvent> {
  override fun accept(event: CardEduEvent) {
    when (event) {
      // Assumes the host's page is a CardEduPageContainer; any other page type fails the cast with
      // ClassCastException.
      CardEduEvent.BackButtonClicked -> {
        (host.page as CardEduPageContainer).restartFlow()
      }
      is CardEduEvent.PelvoFenActionEvent -> {
        // track
        event.trackingEvent?.let {
          host.trackingGateway.trackAction(it)
        }

        // action
        when (event.type) {
          // helpCenterUrl must be set for web_view events; a null value throws here.
          ActionType.web_view -> host.disposables += HelpCenterComponentDefaults.loadHelpCenterUrl(host, event.helpCenterUrl!!)
          ActionType.in_app -> {
            // Only four values are handled; any other in_app value throws IllegalStateException.
            when (event.value) {
              CtaType.contact_us -> {
                host.disposables += HelpCenterComponentDefaults.subscribeWithLoading(host, host.faqPathProvider.loadContactOptions())
              }
              CtaType.new_card -> {
                // The reorder path is resolved with no parameters and appended to the navigation
                // stack.
                host.page.navigateWithUpdate(
                    host.reorderCardProvider.resolvePath(emptyMap<String, String>()), NavigationMode.APPEND
                )
              }
              CtaType.close_card -> {
                host.page.navigateWithUpdate(
                    host.closeCardPathProvider.path, NavigationMode.APPEND
                )
              }
              CtaType.transaction_issue -> {
                host.page.navigateWithUpdate(
                    host.cardTransactionPathProvider.path, NavigationMode.APPEND
                )
              }
              else -> error("Unexpected cta type")
            }
          }
        }
      }
    }
  }
}
