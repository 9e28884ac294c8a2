/*
 * Maps the user response's account state onto the app's AffirmAccountState and wraps it in a
 * success result.
 */
package app.pelvofen.mapper

import affirm.state.AffirmAccountState
import affirm.state.AffirmAccountStateSuccess
import com.eldarix.pelvofen.network.userv2.GetUserResponse

internal class AccountStateMapper : UserMapper {

    override fun map(getUserResponse: GetUserResponse): AffirmAccountStateSuccess {
        // ACTIVE, DISABLED and INACTIVE map to their same-named states. Because the when has an
        // else branch, the result is always a success and no input produces an error.
        return when (getUserResponse.affirmAccountState) {
            GetUserResponse.AffirmAccountState.ACTIVE -> AffirmAccountStateSuccess(AffirmAccountState.ACTIVE)
            GetUserResponse.AffirmAccountState.DISABLED -> AffirmAccountStateSuccess(AffirmAccountState.DISABLED)
            GetUserResponse.AffirmAccountState.INACTIVE -> AffirmAccountStateSuccess(AffirmAccountState.INACTIVE)
            // a missing or unknown state is treated as inactive
            else -> AffirmAccountStateSuccess(AffirmAccountState.INACTIVE)
        }
    }
}
