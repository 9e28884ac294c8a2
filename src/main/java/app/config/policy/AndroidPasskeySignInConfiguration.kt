package app.config.policy

/** Whether the region offers sign-in with a passkey. */
interface AndroidPasskeySignInConfiguration {
  fun isEnabled(): Boolean
}
