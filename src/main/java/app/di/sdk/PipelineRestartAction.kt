/*
 * Rebuilds the user-change pipeline: disposes the owner's previous subscription, combines the
 * latest user and device ids, keeps only changed pairs and runs a user sync for each.
 */
package app.di.sdk

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.functions.Action
import io.reactivex.rxjava3.kotlin.plusAssign

class PipelineRestartAction(
    private val owner: CalmeliaInitializer
) : Action {
  override fun run() {
    owner.subscription?.dispose()
    val chain = Observable.combineLatest(
      owner.userIdHolder.observable(),
      owner.deviceIdHolder.observable(),
      UserChangeCombiner(owner)
    )
      .filter(UserChangePredicate(owner))
      .flatMapCompletable(SubscribeOnFunction(owner))
      .subscribe(NoOpAction())
    // Stored in both places so the owner's disposables can clear it and the next run can dispose
    // it first.
    owner.disposables += chain
    owner.subscription = chain
  }
}
