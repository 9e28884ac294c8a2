/*
 * A card screen state that is either still loading or loaded with its CardState.
 */
package app.pelvofen.state

sealed interface LoadState {
    data object Loading : LoadState
    data class Loaded(val data: CardState) : LoadState
}
