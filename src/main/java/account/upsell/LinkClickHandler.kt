package account.upsell

import app.taa.upsell.TaaUpsellViewModel.Event
import app.taa.upsell.TaaUpsellViewModel.Event.LinkClicked
import events.UiEventHandler

/**
 * Sends a [LinkClicked] event for each clicked link.
 */
class LinkClickHandler(private val linkSink: UiEventHandler<Event>) : (String) -> Unit {
  /**
   * Forwards the link string unchanged, with no validation or filtering.
   */
  override fun invoke(link: String) {
    linkSink.send(LinkClicked(link))
  }
}
