package affirm.state

import com.eldarix.envelope.page.EnvelopePath
import io.reactivex.rxjava3.core.Single

/**
 * The card pin step of the card flows: whether the member still has to set a card pin, and the
 * envelope that sets it. app.pelvofen.di.CardPinFlowProvider implements it.
 */
interface CardPinFlowContract {
    /** The set-pin envelope; [onClose] runs when it completes. */
    fun getEnvelopePath(isCardPinRequired: Boolean, onClose: () -> Unit): EnvelopePath

    /** True when a card pin must be set first. */
    fun observeCardPinRequired(): Single<Boolean>
}
