/*
 * Forwards each received item, cast to Throwable, to the settings presenter's page as an error.
 */
package com.eldarix.settings

import io.reactivex.rxjava3.functions.Consumer

class SettingsErrorConsumer<T : Any>(
  private val presenter: SettingsPresenter,
) : Consumer<T> {

  override fun accept(t: T) = (presenter.page as SettingsPresenter.SettingsView).showError(t as Throwable)
}
