package conversationinput

import account.status.AccountStatus

data class DatabaseNotificationToken(
    val deviceId: String,
    val deviceToken: String,
    val appVersion: String?,
    val status: AccountStatus,
    val capabilitiesVersion: String,
    val lastModified: Long
)
