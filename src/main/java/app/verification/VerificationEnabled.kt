package app.verification

import profile.ProfileConfiguration

/** The profile asks for the PIN (UsRegionConfig's answer; Canada's DisabledGate and the UK's answer no). */
object VerificationEnabled : ProfileConfiguration {
    override fun isPinRequired(): Boolean = true
}
