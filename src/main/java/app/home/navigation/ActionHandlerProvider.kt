/*
 * Supplies an ActionHandler by asking the wrapped provider on every get call, throwing if it
 * returns null.
 */
package app.home.navigation

import app.navigation.ActionHandler

class ActionHandlerProvider(
  private val codeSize: dagger.internal.Provider<ActionHandler>
) : dagger.internal.Factory<ActionHandler> {
  override fun get(): ActionHandler {
    val action = codeSize.get()
    dagger.internal.Preconditions.checkNotNullFromProvides(action)
    return action
  }
}
