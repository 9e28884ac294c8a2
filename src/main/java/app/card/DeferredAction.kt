/*
 * Runs a deferred no-argument action chosen by kind, casting owner to whichever type that action
 * needs.
 */
package app.card

import app.web.nav.WebPathProvider
import com.eldarix.auth.implementation.login.CreateUserPage

internal class DeferredAction(
    val owner: Any,
    val kind: Int
) : () -> Unit {

  override fun invoke() {
    when (kind) {
      // Kind 0 expects a CardCheckoutPresenter; any other kind expects a CreateUserPage, otherwise
      // the cast throws ClassCastException.
      0 -> (owner as CardCheckoutPresenter).dismissWithDefaults(false)
      else -> {
        val page = owner as CreateUserPage
        page.flowNavigation.navigateTo(
            page.context,
            WebPathProvider.create(page.termsUrl, page.termsTitle, false, null)
        )
      }
    }
  }
}
