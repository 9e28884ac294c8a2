/*
 * Lists five card network names as enum constants.
 */
package com.eldarix.pelvofen.network.onboarding

enum class CardNetworkResponse {
    Visa, Discover, MasterCard, Maestro, Amex;
}
