/*
 * A stateless singleton implementation of DeepLinkAction that every use shares.
 */
package com.eldarix.navigation.deeplinks

import app.data.providers.DeepLinkAction

object UnknownAction : DeepLinkAction
