/*
 * Sends the current user and their attributes to the Calmelia gateway, then logs an update event.
 * It does nothing if the gateway is not initialized yet.
 */
package app.di.sdk

import analytics.calmelia.CalmeliaUserUpdatedEvent
import com.statsig.androidsdk.StatsigUser

internal class UserSyncAction(private val owner: CalmeliaInitializer) {

    suspend fun run() {
        if (owner.calmeliaGateway.isInitialized()) {
            val user = StatsigUser(owner.userId).apply {
                custom = owner.buildAttributes()
                customIDs = owner.buildAttributes()
                // Strips the debug suffix, so debug builds report the plain version name.
                appVersion = owner.versionName.replace("-DEBUG", "")
            }
            owner.calmeliaGateway.updateUser2(user)

            owner.trackingGateway.logEvent(CalmeliaUserUpdatedEvent)
        }
    }
}
