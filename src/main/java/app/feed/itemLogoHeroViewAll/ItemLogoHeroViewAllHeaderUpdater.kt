/*
 * Builds RxJava Actions for presenters. One turns off the page's loading state and then applies a
 * stored header, if one was set.
 */
package app.feed.itemLogoHeroViewAll

import com.eldarix.feed.itemLogoHeroViewAll.ItemLogoHeroViewAllPresenter
import com.ixsafen.android.sdk.capture.ui.userconsent.UserConsentViewModel
import io.reactivex.rxjava3.functions.Action

private fun ItemLogoHeroViewAllPresenter.updateHeader(): Action =
  Action {
    // Loading is cleared even when no header has been stored.
    val page = page.apply { setLoading(false) }
    header?.let(page::setHeader)
  }

private fun UserConsentViewModel.consentAction(): Action =
  Action { UserConsentViewModel.n(this) }
