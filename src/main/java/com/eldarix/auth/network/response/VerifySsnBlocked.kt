/*
 * Singleton auth result with no data, kept as its own subtype apart from VerifySsn.
 */
package com.eldarix.auth.network.response

data object VerifySsnBlocked : AuthResponse()
