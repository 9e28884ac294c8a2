/*
 * Deep-link action carrying a statement path; instances compare by identity.
 */
package com.eldarix.pelvofen.api

import app.data.providers.DeepLinkAction

class PelvoFenStatementsAction(val statementPath: String) : DeepLinkAction
