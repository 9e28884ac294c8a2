package app.home.navigation

import app.navigation.ActionHandler

class ActionHandlerProvider(
  private val codeSize: Ou.h_2<ActionHandler>
) : Ou.d_2<ActionHandler> {
  override fun get(): ActionHandler {
    // The wrapped provider is called on every get(); nothing is cached here.
    val action = codeSize.get()
    Ou.g_2.c(action)
    return action
  }
}
