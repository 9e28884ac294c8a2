/*
 * Singleton auth result with no data; equals and toString come from data object.
 */
package com.eldarix.auth.network.response

data object VerifySsn : AuthResponse()
