package com.eldarix.auth.network.api

/**
 * Marks a function as not requiring authentication.
 */
@MustBeDocumented
@Target(AnnotationTarget.FUNCTION)
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NoAuth
