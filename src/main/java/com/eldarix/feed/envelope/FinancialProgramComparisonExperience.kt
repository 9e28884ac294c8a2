/*
 * Handles data sent back from an envelope experience. Incoming JSON is parsed into
 * FinancialProgramComparisonData, and its action and merchant fields are handed to the onData
 * callback. Errors and closing go through the callbacks passed to BaseEnvelopeExperience.
 */
package com.eldarix.feed.envelope

import experience.BaseEnvelopeExperience

import actions.Action

import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import app.locale.LocaleResolver

import app.json2.JsonConverter as JsonToPojoSerializer

class FinancialProgramComparisonExperience(
    private val jsonToPojoSerializer: JsonToPojoSerializer,
    override val envelope: Envelope,
    localeResolver: LocaleResolver,
    onError: (EnvelopeException, Map<String, Any>?) -> Unit,
    onClose: () -> Unit,
    private val onData: (Action, String?, String?) -> Unit
) : BaseEnvelopeExperience("Financial program comparison", "u/compare-plans", jsonToPojoSerializer, localeResolver, onError, onClose) {

    override fun didReceiveData(dataJson: String) {
        val data = jsonToPojoSerializer.fromJson2<FinancialProgramComparisonData>(dataJson, FinancialProgramComparisonData::class.java) as FinancialProgramComparisonData
        // A null payload sends null for both merchant arguments, while the action is always
        // present.
        onData(data.action, data.payload?.merchantName, data.payload?.merchantAri)
    }

    @JsonClass(generateAdapter = true)
    data class FinancialProgramComparisonData(
        val action: Action,
        val payload: FinancialProgramComparisonMerchantData?
    )

    /**
     * Both fields are required and non-null, and the JSON key merchantARI maps to the property
     * merchantAri.
     */
    @JsonClass(generateAdapter = true)
    data class FinancialProgramComparisonMerchantData(
        val merchantName: String,
        @Json(name = "merchantARI") val merchantAri: String
    )
}
