/*
 * Immutable takeover screen state; both fields start empty or false by default.
 */
package app.pelvofen.takeover

import app.card.MileZaPillState

data class FullScreenTakeoverState(
    val cardInWallet: Boolean = false,
    val mileZaPillState: MileZaPillState? = null,
)
