package settings

import androidx.biometric.BiometricManager

/** Returns true when biometric authentication is available (BIOMETRIC_SUCCESS), and false when the settings file could not be parsed. */
public fun BiometricManager.isSettingsValid(): Boolean {
  // The inner returns leave the function directly. A non-zero status also gives false.
  return try {
    // It may raise a IllegalStateException with the "Failed parsing settings file" message.
    return canAuthenticate() == BiometricManager.BIOMETRIC_SUCCESS
  } catch (e: IllegalStateException) {
    // Only "Failed parsing settings file" error should be passed through;
    // otherwise, rethrow the exception.
    if (e.message?.contains("Failed parsing settings file") == true) {
      // Any other IllegalStateException is rethrown rather than treated as invalid.
      return false
    } else {
      throw e
    }
  }
}
