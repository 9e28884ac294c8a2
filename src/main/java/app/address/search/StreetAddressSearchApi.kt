package app.address.search

import app.address.model.AddressSuggestion
import io.reactivex.rxjava3.core.Single

/** US street address suggestions for the typed text. */
interface StreetAddressSearchApi {
  fun searchAddresses(search: String): Single<List<AddressSuggestion>>
}
