/*
 * AuthResponse case that carries no data, with data-object equality and toString.
 */
package com.eldarix.auth.network.response

public data object BillingInputDenied : AuthResponse()
