/*
 * A stateless singleton that implements DeepLinkAction and adds no members of its own.
 */
package com.eldarix.pelvofen.implementation.deeplink.amansfdecline

import app.data.providers.DeepLinkAction

object AmaNsfDeclineBnplEligibleAction : DeepLinkAction
