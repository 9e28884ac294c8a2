/*
 * Biometric prompt outcomes: success, failure, dismissal, or an error carrying code and message.
 */
package app.biometric

sealed class AuthResult {
    data object OnFail : AuthResult()
    data object OnSuccess : AuthResult()
    data object OnDismiss : AuthResult()
    data class OnError(val errorCode: Int, val errString: CharSequence) : AuthResult()
}
