/*
 * Singleton DeepLinkAction marker with no state, identified by the object itself.
 */
package com.eldarix.locationsearch.deeplinks

import app.data.providers.DeepLinkAction

object LocationSearchAction: DeepLinkAction
