/*
 * Outcome of a provisioning call: success, ignored, or an error that carries a message.
 */
package app.token.result

sealed class ProvisioningResult {
  data object Success : ProvisioningResult()
  data object Ignore : ProvisioningResult()
  data class Error(val message: String) : ProvisioningResult()
}
