/*
 * Maps the user response's pay-now state to a PayNowEnablement and wraps it in a success result.
 */
package app.pelvofen.mapper

import affirm.state.PayNowEnablement
import affirm.state.PayNowStateSuccess
import com.eldarix.pelvofen.network.userv2.GetUserResponse

internal class PayNowStateMapper : PayNowMapper {

    override fun toPayNowState(getUserResponse: GetUserResponse): PayNowStateSuccess =
        when (getUserResponse.payNowState) {
            GetUserResponse.PayNowState.ENABLED -> PayNowStateSuccess(PayNowEnablement.ENABLED)
            GetUserResponse.PayNowState.DISABLED -> PayNowStateSuccess(PayNowEnablement.DISABLED)
            // A manual-override disable becomes plain DISABLED, so callers cannot tell it apart
            // from an ordinary disable.
            GetUserResponse.PayNowState.DISABLED_MANUAL_OVERRIDE -> PayNowStateSuccess(PayNowEnablement.DISABLED)
            // any other state is treated as enabled
            else -> PayNowStateSuccess(PayNowEnablement.ENABLED)
        }
}
