/*
 * Maps the card-PIN-required network response into the PIN popup state, wrapping every copy field
 * as plain text.
 */
package app.pin.mapping

import affirm.state.CardPinCodeStatus
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.eldarix.pelvofen.network.userv1.CardPinRequiredResponse

class CardPinRequiredMapper2: CardPinRequiredMapper {

    override fun mapCardPinRequired(data: CardPinRequiredResponse): CardPinCodeStatus.CardPinCodeState {
        val cardPinRequired = data.cardPinRequired
        // Only the inner copy values are read with null handling, and each missing one becomes an
        // empty string. The state therefore always holds four text objects.
        val header = AffirmCopy.AffirmPlainText(data.popupCopy.header.value.orEmpty())
        val description = AffirmCopy.AffirmPlainText(data.popupCopy.description.value.orEmpty())
        val cta = AffirmCopy.AffirmPlainText(data.popupCopy.cta.value.orEmpty())
        val dismissCta = AffirmCopy.AffirmPlainText(data.popupCopy.dismissCta.value.orEmpty())
       return CardPinCodeStatus.CardPinCodeState(
           cardPinRequired, header, description, cta, dismissCta
       )
    }

}
