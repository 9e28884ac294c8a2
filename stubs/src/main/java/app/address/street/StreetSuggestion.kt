// Stand-in for the street-address autocomplete SDK's suggestion type (not served).
package app.address.street

class StreetSuggestion(
  val streetLine: String,
  val city: String,
  val state: String,
  val zipcode: String,
  val entries: Int,
)
