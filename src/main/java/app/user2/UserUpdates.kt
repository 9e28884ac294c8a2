package app.user2

/**
 * Applies a change of the user's settings; a fingerprint change turns biometric login on or off.
 */
fun User2.update(fingerprintEnabledChange: Boolean) {
    setBiometricEnabled(fingerprintEnabledChange)
}
