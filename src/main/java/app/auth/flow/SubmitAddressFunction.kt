/*
 * RxJava mapping step that turns an incoming string into an address submission. It reads the
 * stored address-step response and builds a request body from the address, the disclosures and
 * that string. It then submits the body to the response's submitAddress action as a forward move
 * and returns the result typed only as Any.
 */
package app.auth.flow

import com.eldarix.auth.implementation.login.AuthPfLoginFlow
import com.eldarix.auth.network.api.request.AuthPfDisclosure
import com.eldarix.auth.network.api.response.PfFlowState
import com.eldarix.auth.network.request.AuthPfSubmitAddressRequestBody
import com.eldarix.auth.network.response.AuthPfResponse
import com.eldarix.network.models.Address
import io.reactivex.rxjava3.functions.Function

class SubmitAddressFunction(
    val flow: AuthPfLoginFlow,
    val address: Address,
    val disclosures: List<AuthPfDisclosure>
) : Function<String, Any> {
    override fun apply(iovationBlackbox: String): Any {
        // The cast throws if nothing is stored under this key or the entry has another type.
        val response = flow.stepResponses["AuthPfAddressResponse"] as AuthPfResponse.AuthPfAddressResponse
        val body = AuthPfSubmitAddressRequestBody(
            iovationBlackbox = iovationBlackbox,
            address = address,
            disclosures = disclosures
        )
        return flow.submitAndHandle(
            response.actions.submitAddress,
            body,
            PfFlowState.GoingForward
        )
    }
}
