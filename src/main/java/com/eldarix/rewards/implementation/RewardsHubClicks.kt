package com.eldarix.rewards.implementation

import app.web.nav.WebViewPathFactory

// The rewards hub page's click handlers: each holds the page and acts on it when called.

/** The top bar's back arrow: leaves the hub. */
internal class OnTopBarNavigationClick(private val page: RewardsHubPage) : () -> Unit {
  override fun invoke() {
    page.flowNavigation.goBack(page.context)
  }
}

/** The top bar's info icon: opens the hub's help page in the web view. */
internal class OnTopBarActionClick(private val page: RewardsHubPage, private val url: String) : () -> Unit {
  override fun invoke() {
    page.flowNavigation.goToOrPush(
      page.context,
      WebViewPathFactory().createWebViewPath(url, true, null, false, null, false),
    )
  }
}

/** The header's main button: shows what the points can be redeemed for. */
internal class OnHeaderPrimaryClick(private val page: RewardsHubPage) : () -> Unit {
  override fun invoke() {
    page.actionSubject.onNext(RewardsHubAction.SelectTab(RewardsHubTab.REDEEM))
  }
}

/** The header's second button: shows how to earn points. */
internal class OnHeaderSecondaryClick(private val page: RewardsHubPage) : () -> Unit {
  override fun invoke() {
    page.actionSubject.onNext(RewardsHubAction.SelectTab(RewardsHubTab.EARN))
  }
}

/** A tab tapped in the tab row. */
internal class OnTabSelected(private val page: RewardsHubPage) : (RewardsHubTab) -> Unit {
  override fun invoke(tab: RewardsHubTab) {
    page.actionSubject.onNext(RewardsHubAction.SelectTab(tab))
  }
}

/** The expiring points banner: tells its details in a dialog. */
internal class OnExpirationBannerClick(private val page: RewardsHubPage) : () -> Unit {
  override fun invoke() {
    page.presenter.onExpirationBannerClicked()
  }
}

/** The dialog's button: closes it. */
internal class OnDialogAction(private val page: RewardsHubPage) : () -> Unit {
  override fun invoke() {
    page.presenter.dismissDialog()
  }
}
