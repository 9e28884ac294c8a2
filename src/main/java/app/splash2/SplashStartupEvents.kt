package app.splash2

import analytics.events5.StandardNamed

/** An analytics event of the splash startup checks, known by its name. */
class SplashStartupEvent(override val standardName: String) : StandardNamed

/** Logged when the splash checks run on the initialized application. */
object FormState {
    @JvmField val splashPage: StandardNamed = SplashStartupEvent("splash_startup_checks")
}

/** Logged when the killswitch status stream decides the splash outcome. */
object StartupEvents {
    @JvmField val startup: StandardNamed = SplashStartupEvent("splash_killswitch_status_startup")
}

/** Logged, with the build date, when a build is older than the forced maximum staleness. */
object BuildDateEvents {
    @JvmField val outdatedBuild: StandardNamed = SplashStartupEvent("splash_outdated_build")
}

/** Logged when the splash hands on to the next page. */
object ContinueEvents {
    @JvmField val continued: StandardNamed = SplashStartupEvent("splash_continue")
}

/** Logged when a startup failure offers the retry dialog. */
object SplashEvent {
    @JvmField val RETRY_DIALOG: StandardNamed = SplashStartupEvent("splash_retry_dialog")
}

/** Logged when the killswitch bus reports the app killed and the splash carries on. */
object PageType2 {
    @JvmField val KILLSWITCH: StandardNamed = SplashStartupEvent("splash_killswitch_killed")
}
