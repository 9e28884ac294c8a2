/*
 * A single shared DeepLinkAction instance that carries no data or behaviour of its own.
 */
package com.eldarix.pelvofen.implementation.deeplink.amapromo

import app.data.providers.DeepLinkAction

object AmaPromoDeepLinkAction : DeepLinkAction
