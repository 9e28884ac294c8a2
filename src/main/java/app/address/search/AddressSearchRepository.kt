/*
 * Runs an AddressSearchCallable for the search text when the Single is subscribed, then turns its
 * result array into suggestions through AddressListMapper.
 */
package app.address.search

import app.address.lookup.AddressLookupClient
import app.address.model.AddressSuggestion
import io.reactivex.rxjava3.core.Single

internal class AddressSearchRepository(
  val client: AddressLookupClient,
) : AddressSearchApi {
  override fun searchAddresses(
    search: String,
  ): Single<List<AddressSuggestion>> {
    return Single.fromCallable(AddressSearchCallable(search, this))
        .map(AddressListMapper)
  }
}
