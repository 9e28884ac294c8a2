/*
 * Records a device ID and token, an optional app version, an AccountStatus, a capabilities version
 * and lastModified, all as @JvmField fields.
 */
package conversationinput

import account.status.AccountStatus

data class DatabaseNotificationToken(
    @JvmField val deviceId: String,
    @JvmField val deviceToken: String,
    @JvmField val appVersion: String?,
    @JvmField val status: AccountStatus,
    @JvmField val capabilitiesVersion: String,
    @JvmField val lastModified: Long
)
