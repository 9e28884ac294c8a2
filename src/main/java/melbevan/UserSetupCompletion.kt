/*
 * Marks the user as populated and schedules the messaging token task, then completes at once
 * without waiting for that task.
 */
package melbevan

import app.auth.api.EmptyCompletableApi
import app.messaging2.BackgroundTask
import app.user2.User2
import io.reactivex.rxjava3.core.Completable

class UserSetupCompletion(
  private val user: User2,
  private val messagingTokenScheduler: BackgroundTask,
) : EmptyCompletableApi {
  override fun emptyCompletable(): Completable {
    user.setPopulated(true)
    messagingTokenScheduler.schedule()
    return Completable.complete()
  }
}
