package identityconfig

/** Whether a user who forgets the passcode must sign in again instead of resetting it with the SSN. */
interface LogoutPolicy {
  fun isRequired(): Boolean
}
