/*
 * Turns on the settings page's loading state for any item it receives, ignoring the item itself.
 */
package com.eldarix.settings

import io.reactivex.rxjava3.functions.Consumer

class SettingsLoadingConsumer<T : Any>(
  private val presenter: SettingsPresenter,
) : Consumer<T> {

  override fun accept(t: T) = (presenter.page as SettingsPresenter.SettingsView).setLoading(true)
}
