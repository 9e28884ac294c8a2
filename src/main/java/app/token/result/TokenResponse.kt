/*
 * Pairs a ProvisioningResult with each token operation. Only push provisioning also carries an
 * optional card token id.
 */
package app.token.result

sealed class TokenResponse {
  data class PushProvisioningResponse(
    val result: ProvisioningResult,
    val cardTokenId: String?
  ) : TokenResponse()

  data class DeleteTokenResponse(
    val result: ProvisioningResult
  ) : TokenResponse()
}
