/*
 * Passes each Boolean through unchanged, so a predicate keeps only true values.
 */
package app.di.factories

import io.reactivex.rxjava3.functions.Predicate

object BooleanIdentityFilter : Predicate<Boolean> {
  override fun test(value: Boolean): Boolean {
    return value
  }
}
