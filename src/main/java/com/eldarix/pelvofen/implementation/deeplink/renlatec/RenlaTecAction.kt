/*
 * Declares a singleton deep-link action without fields.
 */
package com.eldarix.pelvofen.implementation.deeplink.renlatec

import app.data.providers.DeepLinkAction

object RenlaTecAction : DeepLinkAction
