/*
 * Singleton analytics event exposing a fixed exit-interaction standard name.
 */
package cydatro

import analytics.events5.StandardNamed

object MileZaEduExitEvent : StandardNamed {

    override val standardName: String
        get() = "user_interacts_purchasing_power_edu_exit"
}
