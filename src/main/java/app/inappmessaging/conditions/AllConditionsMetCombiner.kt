/*
 * Reduce step that keeps the running result true only while every checked condition is true.
 */
package app.inappmessaging.conditions

import io.reactivex.rxjava3.functions.BiFunction

internal object AllConditionsMetCombiner : BiFunction<Boolean, Boolean, Boolean> {
  override fun apply(allConditionsMetSoFar: Boolean, conditionMet: Boolean): Boolean =
      allConditionsMetSoFar && conditionMet
}
