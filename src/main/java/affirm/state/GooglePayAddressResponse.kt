/*
 * Holds a Google Pay postal address and phone number as plain strings.
 */
package affirm.state

data class GooglePayAddressResponse(
    val name: String,
    val address1: String,
    val address2: String,
    val city: String,
    val state: String,
    val postalCode: String,
    val country: String,
    val phone: String,
)
