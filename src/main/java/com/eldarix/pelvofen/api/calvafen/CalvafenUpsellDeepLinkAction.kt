/*
 * Stateless singleton deep-link action with no payload, so equality is identity.
 */
package com.eldarix.pelvofen.api.calvafen

import app.data.providers.DeepLinkAction

object CalvafenUpsellDeepLinkAction : DeepLinkAction
