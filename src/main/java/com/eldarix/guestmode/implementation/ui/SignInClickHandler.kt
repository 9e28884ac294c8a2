package com.eldarix.guestmode.implementation.ui

import app.verify.EntryPoint

/**
 * The guest page's "Sign in" text: starts the login flow from guest mode.
 */
internal class SignInClickHandler(private val page: GuestModePage) : () -> Unit {
  override fun invoke() {
    page.viewModel.startAuthPfFlow(EntryPoint.GUEST_MODE_LOGIN)
  }
}
