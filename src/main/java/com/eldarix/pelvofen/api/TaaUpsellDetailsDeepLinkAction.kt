/*
 * Payload-free singleton action; as a data object, its toString prints its name.
 */
package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

data object TaaUpsellDetailsDeepLinkAction : DeepLinkAction
