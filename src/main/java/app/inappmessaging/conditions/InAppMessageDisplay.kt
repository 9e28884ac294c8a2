/*
 * Shows a Firebase in-app message only when every condition in its data map passes. Entries go
 * through ConditionCheckMapper and are folded by AllConditionsMetCombiner; any error becomes
 * false.
 */
package app.inappmessaging.conditions

import android.app.Activity
import com.google.common.collect.ImmutableList
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplay
import com.google.firebase.inappmessaging.FirebaseInAppMessagingDisplayCallbacks as DisplayCallbacks
import fiam.display.DefaultFiamDisplay
import com.google.firebase.inappmessaging.model.InAppMessage
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Consumer

class InAppMessageDisplay(
    private val activity: Activity,
    private val defaultFiamDisplay: DefaultFiamDisplay,
    conditionCheckers: ImmutableList<ConditionChecker>,
    val ioScheduler: Scheduler
) : FirebaseInAppMessagingDisplay {

  /**
   * Checkers indexed by key; if two share a key, the later one in the list wins.
   */
  val conditionCheckers = conditionCheckers.associateBy { it.key }

  override fun displayMessage(message: InAppMessage, callbacks: DisplayCallbacks) {
    val conditions = message.data
    // A message with no data shows without any check.
    val preConditionCheck = if (conditions.isNullOrEmpty()) {
      Single.just(true)
    } else {
      Observable.fromIterable(conditions.entries)
          .flatMapSingle(ConditionCheckMapper(this))
          .reduce(true, AllConditionsMetCombiner)
    }

    // For example, data {"country": "CA"} on a device whose locale country is US gives false,
    // fails via ConditionNotMetException, becomes false here, and nothing is shown.
    preConditionCheck.onErrorReturnItem(false)
        .subscribe(object : Consumer<Boolean> {
          override fun accept(allConditionsMet: Boolean) {
            if (allConditionsMet) {
              defaultFiamDisplay.message = message
              defaultFiamDisplay.callbacks = callbacks
              defaultFiamDisplay.display(activity)
            }
          }
        })
  }

  class ConditionNotMetException : Exception()
}
