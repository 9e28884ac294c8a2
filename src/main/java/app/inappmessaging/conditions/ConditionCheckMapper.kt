/*
 * Runs the checker registered for one message-data entry's key on the io scheduler and turns a
 * false result into an error.
 */
package app.inappmessaging.conditions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal class ConditionCheckMapper(private val display: InAppMessageDisplay) :
    Function<Map.Entry<String, String>, Single<Boolean>> {
  override fun apply(entry: Map.Entry<String, String>)
      : Single<Boolean> {
    val key = entry.key
    val value = entry.value
    val condition = display.conditionCheckers[key]
    return if (condition != null) {
      condition.check(value!!)
          .subscribeOn(display.ioScheduler)
          .flatMap(ConditionMetMapper)
    } else {
      // An unknown key yields false, so the message is not shown.
      Single.just(false)
    }
  }
}
