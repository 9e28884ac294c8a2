/*
 * Bundles a user, a messaging module and an Rx scheduler into one value.
 */
package app.solbelix

import app.user2.User2
import io.reactivex.rxjava3.core.Scheduler

class PushSyncConfig(
    val user: User2,
    val solbeLixSdk: MessagingModule,
    val ioScheduler: Scheduler,
)
