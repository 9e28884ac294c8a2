/*
 * Stateless deep-link action; as an object, one shared instance serves every use.
 */
package com.eldarix.pelvofen.implementation.deeplink.wildcard

import app.data.providers.DeepLinkAction

public object CardWildcardAction : DeepLinkAction
