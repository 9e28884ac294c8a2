package app.data.dao

import conversationinput.DatabaseDeployment

/**
 * Declares deleteDeployment, which takes no arguments.
 */
abstract class TokenSyncStore : SuspendingMapper<DatabaseDeployment>() {
    abstract suspend fun deleteDeployment()
}
