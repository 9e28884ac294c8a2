/*
 * Gives the presenter an RxJava Action that turns off the page's loading state.
 */
package app.feed.itemLogoHeroViewAll

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter
import io.reactivex.rxjava3.functions.Action

private fun ItemLogoHeroViewAllPresenter.hideLoadingAction(): Action {
  return Action { page.setLoading(false) }
}
