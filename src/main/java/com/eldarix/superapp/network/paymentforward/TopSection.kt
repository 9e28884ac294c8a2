/*
 * Common type for top layouts, picked by the top_layout label in moshiAdapters.
 */
package com.eldarix.superapp.network.paymentforward

sealed interface TopSection
