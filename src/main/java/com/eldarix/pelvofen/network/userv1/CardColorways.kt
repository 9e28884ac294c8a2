/*
 * Lists the four card colors a card details response can carry.
 */
package com.eldarix.pelvofen.network.userv1

enum class CardColorways {
    indigo,
    black,
    white,
    seafoam,
}
