/*
 * Converts each address lookup result into a suggestion holding only its ID and text, in input
 * order; an empty array yields an empty list.
 */
package app.address.search

import app.address.lookup.AddressLookupResult
import app.address.model.AddressSuggestion
import io.reactivex.rxjava3.functions.Function

internal object AddressListMapper : Function<Array<AddressLookupResult>, List<AddressSuggestion>> {
  override fun apply(addresses: Array<AddressLookupResult>): List<AddressSuggestion> {
    return ArrayList<AddressSuggestion>().apply {
      for (address in addresses) {
        add(AddressSuggestion(addressId = address.addressID, addressText = address.addressText))
      }
    }
  }
}
