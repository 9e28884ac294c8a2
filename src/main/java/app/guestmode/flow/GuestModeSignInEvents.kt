/*
 * Declares one guest mode sign-in event object, built from its event name.
 */
package app.guestmode.flow

internal object GuestModeSignInEvents {
  val signInTapped = Event1("ia_guest_mode_sign_in_tapped")
}
