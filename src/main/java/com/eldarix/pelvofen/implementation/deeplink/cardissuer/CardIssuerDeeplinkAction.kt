/*
 * Declares a parameterless deep-link action; as a data object its toString gives just its name.
 */
package com.eldarix.pelvofen.implementation.deeplink.cardissuer

import app.data.providers.DeepLinkAction

data object CardIssuerDeeplinkAction : DeepLinkAction
