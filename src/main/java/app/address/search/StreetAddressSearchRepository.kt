/*
 * Defers a StreetAddressSearchCallable until the Single is subscribed, then maps its result array
 * through StreetAddressListMapper; anything the callable throws arrives as onError.
 */
package app.address.search

import app.address.model.AddressSuggestion
import app.address.street.StreetLookupClient
import io.reactivex.rxjava3.core.Single

internal class StreetAddressSearchRepository(
  val client: StreetLookupClient,
) : StreetAddressSearchApi {
  override fun searchAddresses(
    search: String,
  ): Single<List<AddressSuggestion>> {
    return Single.fromCallable(StreetAddressSearchCallable(this, search))
        .map(StreetAddressListMapper)
  }
}
