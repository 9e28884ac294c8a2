/*
 * A memberless singleton implementation of DeepLinkAction, so every reference is the same
 * instance.
 */
package com.eldarix.pelvofen.implementation.deeplink.amansfdecline

import app.data.providers.DeepLinkAction

object AmaNsfDeclineBnplIneligibleBpAction : DeepLinkAction
