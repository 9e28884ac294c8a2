package phonechange

/** Whether the sign-in page offers the self-service phone number change. */
interface SelfServicePhoneChangeConfiguration {
  fun isEnabled(): Boolean
}
