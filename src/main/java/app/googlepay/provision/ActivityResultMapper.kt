/*
 * Turns results from the push provisioning and token deletion activities into TokenResponse
 * values, logging an analytics event and tracking an action on each success and failure.
 * GooglePayProvisioner.observeTokens applies it after ResultCodeFilter, so only request codes 8000
 * and 2004 reach it. Request code 8000 yields a PushProvisioningResponse and any other code yields
 * a DeleteTokenResponse. A cancelled deletion maps to Ignore with nothing logged, while a
 * USER_CANCELED push provisioning error maps to Ignore but still logs a failure.
 */
package app.googlepay.provision

import analytics.events5.AnalyticsEvent2
import android.app.Activity
import app.token.result.ProvisioningResult
import app.token.result.TokenResponse
import app.token.result.TokenResponse.DeleteTokenResponse
import app.token.result.TokenResponse.PushProvisioningResponse
import com.stripe.android.pushProvisioning.PushProvisioningActivity
import com.stripe.android.pushProvisioning.PushProvisioningActivityStarter.ErrorResult
import io.reactivex.rxjava3.functions.Function
import permissions.ActivityResult

/**
 * Uses the provisioner's logResult and analytics tracker, so the provisioner's analytics field
 * must be set before any result is mapped.
 */
internal class ActivityResultMapper(private val provisioner: GooglePayProvisioner) : Function<ActivityResult, TokenResponse> {

    @Suppress("ReplaceGetOrSet")
    override fun apply(activityResult: ActivityResult): TokenResponse {
        val data = activityResult.data
        val requestCode = activityResult.requestCode
        val resultCode = activityResult.resultCode
        return when (requestCode) {
            // Push provisioning request; every other request code is handled as token deletion
            8000 -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        if (data != null) {
                            // data.extras!! throws if the intent carries no extras, and a missing
                            // cardTokenId is passed on as null.
                            val cardToken = data.extras!!.getString("cardTokenId")
                            provisioner.logResult(AnalyticsEvent2.GOOGLE_PAY_STRIPE_PUSH_PROVISION_SUCCESS, resultCode)
                            provisioner.analytics.trackAction("google_pay_stripe_push_provision_success")

                            // The explicit return leaves apply and skips the fallback failure
                            // logging after the inner when.
                            return PushProvisioningResponse(ProvisioningResult.Success, cardToken)
                        }
                    }

                    // Error result of the push provisioning activity
                    500 -> {
                        if (data != null) {
                            val extras = data.extras!!
                            // The cast throws if the errorCode extra is absent or of another type.
                            val errorCode = extras.get("errorCode") as PushProvisioningActivity.ErrorCode
                            val errorMessage = extras.getString("errorMessage")
                            ErrorResult(errorCode, errorMessage)

                            provisioner.logResult(AnalyticsEvent2.GOOGLE_PAY_STRIPE_PUSH_PROVISION_FAIL, resultCode)
                            provisioner.analytics.trackAction("google_pay_stripe_push_provision_fail")

                            // The constant is compared by name, and the failure event has already
                            // been logged above even when the result becomes Ignore.
                            return if (errorCode.name == "USER_CANCELED")
                                PushProvisioningResponse(ProvisioningResult.Ignore, null)
                            else
                                PushProvisioningResponse(ProvisioningResult.Error(errorMessage!!), null)
                        }
                    }
                }

                // Reached when RESULT_OK or 500 arrives without data, or for any other result
                // code, since the inner when has no else branch. For example, RESULT_CANCELED (0)
                // under request code 8000 gives Error("Unable to push provision card").
                provisioner.logResult(AnalyticsEvent2.GOOGLE_PAY_STRIPE_PUSH_PROVISION_FAIL, resultCode)
                provisioner.analytics.trackAction("google_pay_stripe_push_provision_fail")

                PushProvisioningResponse(ProvisioningResult.Error("Unable to push provision card"), null)
            }

            else -> {
                when {
                    // Branches are tried top down, so RESULT_OK without data matches none of the
                    // first three and ends in the generic deletion error.
                    resultCode == Activity.RESULT_OK && data != null -> {
                        provisioner.logResult(AnalyticsEvent2.GOOGLE_PAY_STRIPE_REMOVE_CARD_SUCCESS, resultCode)
                        provisioner.analytics.trackAction("google_pay_stripe_remove_card_success")
                        DeleteTokenResponse(ProvisioningResult.Success)
                    }
                    resultCode == 500 && data != null -> {
                        val extras = data.extras!!
                        val errorCode = extras.get("errorCode") as PushProvisioningActivity.ErrorCode
                        val errorMessage = extras.getString("errorMessage")
                        ErrorResult(errorCode, errorMessage)

                        provisioner.logResult(AnalyticsEvent2.GOOGLE_PAY_STRIPE_REMOVE_CARD_FAIL, resultCode)
                        provisioner.analytics.trackAction("google_pay_stripe_remove_card_fail")

                        return DeleteTokenResponse(ProvisioningResult.Error(errorMessage!!))
                    }
                    // A cancelled deletion returns Ignore whether or not data is present, and logs
                    // nothing.
                    resultCode == Activity.RESULT_CANCELED -> {
                        DeleteTokenResponse(ProvisioningResult.Ignore)
                    }
                    else -> {
                        provisioner.logResult(AnalyticsEvent2.GOOGLE_PAY_STRIPE_REMOVE_CARD_FAIL, resultCode)
                        provisioner.analytics.trackAction("google_pay_stripe_remove_card_fail")
                        DeleteTokenResponse(ProvisioningResult.Error("Unable to delete provisioned card"))
                    }
                }
            }
        }
    }
}
