/*
 * Bundles card display fields, token provider data and a Google Pay address.
 */
package affirm.state

data class PublicPushTokenizerData(
    val displayName: String,
    val lastDigits: String,
    val network: String,
    val tokenServiceProvider: String,
    val opc: String,
    val userAddress: GooglePayAddressResponse,
    )
