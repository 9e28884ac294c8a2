/*
 * A Throwable that carries only an optional message and no cause.
 */
package com.eldarix.checkout.analytics

class GuaranteeServerError(message: String?) : Throwable(message)
