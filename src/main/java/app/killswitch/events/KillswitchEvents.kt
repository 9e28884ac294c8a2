package app.killswitch.events

import app.splash2.SplashStartupEvent
import analytics.events5.StandardNamed

/** Killswitch analytics events. */
object KillswitchEvents {
    /** Logged on each splash run with whether the killswitch test mode is on. */
    @JvmField val testModeActivated: StandardNamed = SplashStartupEvent("killswitch_test_mode_activated")
}
