/*
 * Converts each street suggestion into an AddressSuggestion with its street line, city, state,
 * zipcode and entries, keeping input order; an empty array yields an empty list.
 */
package app.address.search

import app.address.model.AddressSuggestion
import app.address.street.StreetSuggestion
import io.reactivex.rxjava3.functions.Function

internal object StreetAddressListMapper : Function<Array<StreetSuggestion>, List<AddressSuggestion>> {
  override fun apply(streetAddresses: Array<StreetSuggestion>): List<AddressSuggestion> {
    return ArrayList<AddressSuggestion>().apply {
      for (streetAddress in streetAddresses) {
        // The arguments are positional, so their order must match AddressSuggestion's constructor.
        add(
            AddressSuggestion(
                streetAddress.streetLine,
                streetAddress.city,
                streetAddress.state,
                streetAddress.zipcode,
                streetAddress.entries,
            )
        )
      }
    }
  }
}
