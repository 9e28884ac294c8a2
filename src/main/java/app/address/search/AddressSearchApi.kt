package app.address.search

import app.address.model.AddressSuggestion
import io.reactivex.rxjava3.core.Single

/** Canadian address suggestions for the typed text. */
interface AddressSearchApi {
  fun searchAddresses(search: String): Single<List<AddressSuggestion>>
}
