package app.identity.ui

import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage

// Opens the page's web link through its flow navigation
class NewAddressNavigation(val page: NewAddressPage) : () -> Unit {
  override fun invoke() {
    // Links to privacyUrl, with the same false, null and 126 arguments as
    // NewAddressEmailNavigation.
    page.flowNavigation.navigateTo(page.getContext(), page.webPathProvider.webPath(page.privacyUrl))
  }
}
