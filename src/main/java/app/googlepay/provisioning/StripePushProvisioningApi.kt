/*
 * Retrofit declaration for the call that requests Stripe push-provisioning data for a virtual
 * card; the response comes back as a raw body for the caller to parse.
 */
package app.googlepay.provisioning

import com.eldarix.googlepay.network.models.StripePushProvisioningBody
import io.reactivex.rxjava3.core.Single
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path

interface StripePushProvisioningApi {
  @Headers("x-Method-Type: STRIPE_PUSH_PROVISIONING")
  @POST("/api/v3/virtual_cards/{card_ari}/stripe_push_provisioning_data")
  fun requestStripePushProvisioning(
    @Path("card_ari") cardAri: String,
    @Body pushPushProvisionRequest: StripePushProvisioningBody
  ): Single<ResponseBody>
}
