/*
 * Builds a DataState.DataAvailable from the account upsell response, copying each field across
 * through safe calls. A null response, or a null affirmAccountUpsell, therefore yields null for
 * every field. Details become an ArrayList of UpsellSection entries, and the cta becomes a SymeDor
 * whose value is looked up with ActionKind.findByValue.
 */
package app.upsell

import app.copy.mapping.toIconResource
import app.copy.mapping.toNonNullableCopy
import app.copy.mapping.toSuperAppCopy
import app.pelvofen.content.ActionKind
import app.pelvofen.content.SymeDor
import com.eldarix.pelvofen.network.superapp.AffirmAccountUpsellResponse
import datastate.DataState

class AccountUpsellMapper : UpsellMapper {
  override fun map(response: AffirmAccountUpsellResponse?): DataState.DataAvailable {
    return DataState.DataAvailable(
      title = response?.affirmAccountUpsell?.title?.toNonNullableCopy(),
      subtitle = response?.affirmAccountUpsell?.subtitle?.toNonNullableCopy(),
      details = response?.affirmAccountUpsell?.details?.map {
        DataState.UpsellSection(
          title = it.title?.toNonNullableCopy(),
          body = it.body?.toNonNullableCopy(),
          icon = it.icon?.toIconResource()
        )
      }?.let(::ArrayList),
      disclosure = response?.affirmAccountUpsell?.disclosure?.toSuperAppCopy(),
      cta = response?.affirmAccountUpsell?.cta?.let {
        SymeDor(message = it.message, value = ActionKind.findByValue(it.value), type = it.type, null)
      },
      trackingEvent = response?.affirmAccountUpsell?.trackingEvent,
      disclosureUrl = response?.affirmAccountUpsell?.disclosureUrl
    )
  }
}
