/*
 * Has the same effect as ShowLoadingConsumer: each call shows the page's loading indicator, and
 * the disposable is ignored.
 */
package com.eldarix.feed.itemLogoHeroViewAll

import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

class ShowLoadingConsumer2(val presenter: ItemLogoHeroViewAllPresenter) : Consumer<Disposable> {
  override fun accept(t: Disposable) {
    presenter.page.setLoading(true)
  }
}
