package app.identity.ui

import com.eldarix.auth.implementation.identity.MelbeVanPresenter
import com.eldarix.auth.implementation.login.AuthEditEmailPageContainer
import com.eldarix.savings.v2.implementation.onboarding.ui.IntroToMoneyViewModel
import dropdown.menu.DropdownItem
import dropdown.menu.DropdownState
import app.pelvofen.swipeanddecide.CallbackAction
import events.UiEventHandler

// Builds a dropdown from a string array resource, creates the edit-email page value,
// or sends a get-started click, depending on [kind]
class StringArrayOrActionLoader(val owner: Any, val kind: Int) : () -> Any {
  override fun invoke(): Any = when (kind) {
    0 -> DropdownState().apply {
      val presenter = owner as MelbeVanPresenter
      // Adds one item per province string, in resource order, each with a CallbackAction bound to
      // that string.
      presenter.context.resources.getStringArray(presenter.provincesConfiguration.provinceCodes())
        .forEach { item ->
          addItem(DropdownItem(item, null, CallbackAction(1, presenter, item), 22))
        }
    }
    // Kind 1 requires the owner itself to be an AuthEditEmailPageContainer.
    1 -> AuthEditEmailPageContainer.create(owner as AuthEditEmailPageContainer)
    else -> {
      (owner as UiEventHandler).handle(IntroToMoneyViewModel.GetStartedClick)
      Unit
    }
  }
}
