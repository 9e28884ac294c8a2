package guest

import com.eldarix.guestmode.implementation.GuestModePath
import paths.PageOptions

/** Hands the onboarding flow the path that opens guest mode. */
class GuestModePathProvider {
  fun guestModePath(): PageOptions = GuestModePath
}
