/*
 * Returns true only for token state 5, false for everything else.
 */
package app.di.factories

import io.reactivex.rxjava3.functions.Function

object ActiveTokenFilter : Function<Int, Boolean> {
  override fun apply(tokenState: Int): Boolean {
    return tokenState == 5
  }
}
