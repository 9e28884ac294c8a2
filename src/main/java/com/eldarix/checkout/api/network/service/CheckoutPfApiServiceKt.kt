/*
 * Holds the x-Method-Type header values for the checkout service; JvmName fixes the Java class
 * name that these top-level declarations compile into.
 */
@file:JvmName("CheckoutPfApiServiceKt")

package com.eldarix.checkout.api.network.service

internal const val CHECKOUT_PF_INITIATE = "Product-Flow-Checkout-Initiate"

internal const val CHECKOUT_PF_UNDERWRITING = "Product-Flow-Checkout-Underwriting"

internal const val CHECKOUT_PF_UNDERWRITING_PENDING = "Product-Flow-Checkout-Underwriting-Pending"

internal const val CHECKOUT_PF_SUBMIT_STEP = "Product-Flow-Checkout-Submit-Step"

internal const val CHECKOUT_ENVELOPE_INITIATE = "Envelope-Flow-Checkout-Initiate"

internal const val CHECKOUT_PF_UPDATE_USER_EMAIL_HEADER = "Product-Flow-Update-User-Email"
