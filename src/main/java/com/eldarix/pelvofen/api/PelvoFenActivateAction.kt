/*
 * Payload-free singleton deep-link action; every use shares one instance.
 */
package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

object PelvoFenActivateAction : DeepLinkAction
