/*
 * Accepts a startup state only when it is PrefetchingComplete and rejects every other state.
 */
package app.startup

import app.navigation.state.AppStartupState
import io.reactivex.rxjava3.functions.Predicate

internal object IsTerminalStatePredicate : Predicate<AppStartupState<*>> {
  override fun test(p1: AppStartupState<*>): Boolean {
    return p1 is AppStartupState.PrefetchingComplete
  }
}
