// Stand-in for the street-address autocomplete SDK's client (US addresses; not served). It asks
// no service and suggests no streets, so the user types the address by hand.
package app.address.street

class StreetLookupClient {
  /** The streets matching [search]: none, as no lookup service is reached. */
  fun suggest(search: String): Array<StreetSuggestion> = emptyArray()
}
