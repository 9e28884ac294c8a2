/*
 * Declares a parameterless deep-link action as a data object, which gives it generated equals and
 * toString.
 */
package com.eldarix.pelvofen.implementation.deeplink.managespendingaccount

import app.data.providers.DeepLinkAction

data object ManageSpendingAccountDeeplinkAction : DeepLinkAction
