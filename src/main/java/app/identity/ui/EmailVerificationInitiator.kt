/*
 * Maps a loaded user to the request that starts verification for that user's email id, so an Rx
 * chain can flatMap a user into the gateway's result Single.
 */
package app.identity.ui

import app.network.result.ApiResult
import com.eldarix.auth.implementation.identity.EditEmailPresenter
import com.eldarix.auth.network.api.models.User
import com.eldarix.auth.network.response.InitiateEmailVerificationResponse
import com.eldarix.network.response.ErrorResponse
import io.reactivex.rxjava3.core.SingleSource
import io.reactivex.rxjava3.functions.Function

internal class EmailVerificationInitiator(val page: EditEmailPresenter) :
    Function<User, SingleSource<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>>> {

    override fun apply(user: User): SingleSource<ApiResult<InitiateEmailVerificationResponse, ErrorResponse>> {
        // The gateway is read from the presenter each time the function is applied, not captured
        // when it is built.
        return page.authGateway.initiateEmailVerification(user.email.id)
    }
}
