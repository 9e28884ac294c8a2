/*
 * Reports a change only when a previous value exists and differs.
 */
package app.network

object NotEqualPredicate : Function2<Any?, Any?, Boolean> {
  override fun invoke(last: Any?, new: Any?): Boolean = last != null && last != new
}
