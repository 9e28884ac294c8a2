/*
 * Turns false into a ConditionNotMetException error so one unmet condition ends the whole check
 * early; true passes through.
 */
package app.inappmessaging.conditions

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

internal object ConditionMetMapper : Function<Boolean, Single<Boolean>> {
  override fun apply(isConditionMet: Boolean): Single<Boolean> = when {
    !isConditionMet -> Single.error(InAppMessageDisplay.ConditionNotMetException())
    else -> Single.just(true)
  }
}
