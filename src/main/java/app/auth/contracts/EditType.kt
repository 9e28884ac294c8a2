package app.auth.contracts

/**
 * Why the passcode is being edited: from the biometric settings (turning biometrics on asks for
 * a new passcode) or to change or turn off the passcode itself.
 */
enum class EditType {
  BIOMETRIC,
  EDIT_OR_DISABLE,
}
