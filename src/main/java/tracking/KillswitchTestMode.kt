package tracking

import analytics.events5.StandardNamed

/** Logged when the killswitch test mode flag turns on or off; the data says which. */
object KillswitchTestMode : StandardNamed {
    override val standardName: String = "android_killswitch_test_mode"
}
