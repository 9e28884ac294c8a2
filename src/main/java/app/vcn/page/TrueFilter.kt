/*
 * Lets exactly the true values of a Boolean stream through a filter.
 */
package app.vcn.page

import io.reactivex.rxjava3.functions.Predicate

/**
 * Filters on true.
 */
internal object TrueFilter : Predicate<Boolean> {
  override fun test(it: Boolean): Boolean {
    return it
  }
}
