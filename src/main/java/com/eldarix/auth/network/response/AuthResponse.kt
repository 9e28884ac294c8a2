/*
 * Sealed base for authentication results, subclassable only within this module and package.
 */
package com.eldarix.auth.network.response

public sealed class AuthResponse
