/*
 * Maps any startup state to Unit, dropping the state itself.
 */
package app.startup

import app.navigation.state.AppStartupState
import io.reactivex.rxjava3.functions.Function

internal object ToUnitFunction : Function<AppStartupState<*>, Unit> {
  override fun apply(p1: AppStartupState<*>) {
  }
}
