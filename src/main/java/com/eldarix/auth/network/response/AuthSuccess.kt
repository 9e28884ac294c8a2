package com.eldarix.auth.network.response

/**
 * Authentication was successful.
 */
public open class AuthSuccess : AuthResponse()
