package app.address.model

/**
 * One address the lookup offers for the typed text: a street result carries its parts (street
 * line, city, state, zip code and the number of entries at it), a place result its id and text.
 */
data class AddressSuggestion(
  val streetLine: String? = null,
  val city: String? = null,
  val state: String? = null,
  val zipcode: String? = null,
  val entries: Int = 0,
  val addressId: String? = null,
  val addressText: String? = null,
)
