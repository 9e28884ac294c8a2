/*
 * Reacts to whether a card PIN is required by building a navigation path from the presenter's
 * factory and appending it to the card page.
 */
package app.card

import com.eldarix.pelvofen.implementation.card.ui.CardPage
import com.eldarix.envelope.page.EnvelopePath
import navigation3.NavigationMode
import io.reactivex.rxjava3.functions.Consumer

internal class CardPinRequiredConsumer(private val flow: CardTabPresenter) : Consumer<Boolean> {
  override fun accept(isCardPinRequired: Boolean) {
    // loadingState must be a CardPage, or the cast below throws.
    val page = flow.loadingState
    val path: EnvelopePath = flow.pinPathFactory.create(isCardPinRequired, PathCallback(0))
    (page as CardPage).showItem(path, NavigationMode.APPEND)
  }
}
