/*
 * Wraps the handler from the item provider in a single-element set on each call to get().
 */
package app.network.di

import dagger.internal.Provider
import app.provider.ItemProvider
import app.provider.UniversalSearchActionHandler

class NavigationActionSetProvider(
  val navigationActionHandlerProvider: ItemProvider,
) : Provider<Any> {
  override fun get(): Any =
    setOf(navigationActionHandlerProvider.get() as UniversalSearchActionHandler)
}
