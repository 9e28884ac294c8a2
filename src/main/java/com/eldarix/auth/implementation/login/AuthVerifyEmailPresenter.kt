package com.eldarix.auth.implementation.login

/**
 * The verify-email presenter under the name the auth flow's handlers (AuthPfResponseHandler,
 * PfResultOrErrorHandler, PfResultForwarder) call it by.
 */
typealias AuthVerifyEmailPresenter = EmailLinkVerifyPresenter
