/*
 * Holds fixed event objects for the app rating prompt: an impression of the enjoying-app dialog,
 * and yes and no answers for the enjoying-app, tell-us-why and rate-app questions. Each one is an
 * anonymous StandardNamed singleton with a constant snake_case standardName, so callers share
 * these instances rather than build names.
 */
package analytics.events2

import analytics.events5.StandardNamed

/**
 * App Feedback Rating prompt related analytics event Names
 */
object RatingPromptEvents {

    val userInteractsEnjoyingAppYes = object : StandardNamed {
        override val standardName = "user_interacts_enjoying_app_yes"
    }

    val userInteractsEnjoyingAppNo = object : StandardNamed {
        override val standardName = "user_interacts_enjoying_app_no"
    }

    val userInteractsTellUsWhyYes = object : StandardNamed {
        override val standardName = "user_interacts_tell_us_why_yes"
    }

    val userInteractsTellUsWhyNo = object : StandardNamed {
        override val standardName = "user_interacts_tell_us_why_no"
    }

    val userInteractsRateAppYes = object : StandardNamed {
        override val standardName = "user_interacts_rate_app_yes"
    }

    val userInteractsRateAppNo = object : StandardNamed {
        override val standardName = "user_interacts_rate_app_no"
    }

    val userImpressesEnjoyingAppDialog = object : StandardNamed {
        override val standardName = "user_impresses_enjoying_app_dialog"
    }
}
