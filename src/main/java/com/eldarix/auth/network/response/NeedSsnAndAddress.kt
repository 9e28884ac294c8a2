/*
 * Auth outcome with no payload; as a data object it has one shared instance.
 */
package com.eldarix.auth.network.response

data object NeedSsnAndAddress : AuthResponse()
