package identityconfig

/** Whether the region offers sign-in with a passkey. */
interface AndroidPasskeySignInConfiguration {
  fun isEnabled(): Boolean
}
