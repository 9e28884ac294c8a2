/*
 * Turns any link click in the description text into a DescriptionTextLinkClicked event on the
 * presenter's handler. The clicked LinkAnnotation is ignored, so every link sends the same event.
 */
package app.checkout.adaptiveterms

import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.LinkInteractionListener
import com.eldarix.checkout.implementation.compose.pages.AdaptiveTermsPresenter
import events.UiEventHandler as EventHandler

internal class AutopayInfoListener(
  private val navigator: EventHandler<AdaptiveTermsPresenter.AdaptiveTermsEvent>
) : LinkInteractionListener {
 override fun onClick(action: LinkAnnotation) {
  this.navigator.handle(AdaptiveTermsPresenter.AdaptiveTermsEvent.DescriptionTextLinkClicked)
 }
}
