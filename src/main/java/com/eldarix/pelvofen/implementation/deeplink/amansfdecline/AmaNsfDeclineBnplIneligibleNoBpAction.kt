/*
 * A singleton DeepLinkAction with no state, compared by identity as one shared object.
 */
package com.eldarix.pelvofen.implementation.deeplink.amansfdecline

import app.data.providers.DeepLinkAction

object AmaNsfDeclineBnplIneligibleNoBpAction : DeepLinkAction
