/*
 * Stateless singleton deep-link action that carries no data, so every use shares one instance.
 */
package com.eldarix.feed.valviRo

import app.data.providers.DeepLinkAction

object OffersAction : DeepLinkAction
