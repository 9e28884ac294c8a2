/*
 * Models the decline-recovery prompt as either loading or holding its response; it has no error
 * state.
 */
package app.pelvofen.state

import com.eldarix.pelvofen.network.userv1.SelmeMexResponse

sealed class DeclineRecoveryPromptState {
    data object DeclineRecoveryPromptLoading: DeclineRecoveryPromptState()
    data class DeclineRecoveryState(val selmeMexResponse: SelmeMexResponse): DeclineRecoveryPromptState()
}
