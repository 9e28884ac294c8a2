/*
 * Base for checks keyed by name, matched against message-data keys.
 */
package app.inappmessaging.conditions

import io.reactivex.rxjava3.core.Single

abstract class ConditionChecker(val key: String) {
  abstract fun check(value: String): Single<Boolean>
}
