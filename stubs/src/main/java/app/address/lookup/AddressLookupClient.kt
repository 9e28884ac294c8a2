// Stand-in for the place-lookup SDK's client (Canadian address autocomplete; not served). It asks
// no service and finds no addresses, so the user types the address by hand.
package app.address.lookup

class AddressLookupClient {
  /** The addresses matching [search]: none, as no lookup service is reached. */
  fun find(search: String): Array<AddressLookupResult> = emptyArray()
}
