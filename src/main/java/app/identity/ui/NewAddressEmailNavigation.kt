package app.identity.ui

import com.eldarix.monolith.flow.auth.challenges.address.NewAddressPage

// Opens the given web link through the page's flow navigation
class NewAddressEmailNavigation(val page: NewAddressPage, val email: String) : () -> Unit {
  override fun invoke() {
    // Passes the captured email string where NewAddressNavigation passes privacyUrl.
    page.flowNavigation.navigateTo(page.getContext(), page.webPathProvider.webPath(email))
  }
}
