/*
 * Connects a savings onboarding flow to the envelope base class. The constructor passes a fixed
 * name and path to EnvelopeExperience, along with the caller's converter, locale provider, error
 * callback and close callback. When the envelope sends data, didReceiveData parses it into
 * RedirectEnvelopeData and passes only its nullable success flag to onData. close just calls
 * onClose.
 */
package com.eldarix.savings.implementation.envelope

import com.squareup.moshi.JsonClass
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class SavingsV2OnboardingExperience(
    additionalQueryParams: Map<String, String>,
    private val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    private val onData: (Boolean?) -> Unit,
    localeResolver: LocaleProvider,
    onError: (EnvelopeException, Map<String, Any?>) -> Unit,
    private val onClose: () -> Unit
) : EnvelopeExperience(
    name = "Savings onboarding",
    path = "products/javelin_onboarding",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError,
    onClose = onClose,
    additionalQueryParams = additionalQueryParams
) {

    override fun close() {
        onClose()
    }

    override fun didReceiveData(dataJson: String) {
        // A missing or null javelinOnboardingSuccess key reaches onData as null, so the callback
        // has to handle true, false and null.
        val data = jsonToPojoSerializer.fromJson2<Any>(dataJson, RedirectEnvelopeData::class.java) as RedirectEnvelopeData
        onData(data.javelinOnboardingSuccess)
    }

    @JsonClass(generateAdapter = true)
    data class RedirectEnvelopeData(
        val javelinOnboardingSuccess: Boolean?
    )
}
