/*
 * Bundles the messaging gateway, session preferences, user and an enabled flag as read-only
 * constructor properties.
 */
package app.messaging4

import app.storage2.SessionPreferences
import app.user2.User2 as User
import com.eldarix.messaging.network.gateways.MessagingGateway

class MessagingSyncConfig(
   val messagingGateway: MessagingGateway,
   val persistentData: SessionPreferences,
   val user: User,
   val isEnabled: Boolean
) {

}
