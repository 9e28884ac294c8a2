/*
 * Holds the guest mode auth event and the action names that GuestModeAuthExitHandler reports when
 * an auth flow ends.
 */
package app.guestmode.flow

object GuestModeTrackingEvents {
  // ia_guest_mode_user_completes_auth_flow
  val userCompletesAuthFlow = Event1("ia_guest_mode_user_completes_auth_flow")

  // guest_mode_auth_pf_failure
  val pfFailureAction = "guest_mode_auth_pf_failure"
  // guest_mode_auth_pf_success
  val pfSuccessAction = "guest_mode_auth_pf_success"
}
