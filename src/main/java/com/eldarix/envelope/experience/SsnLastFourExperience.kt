/*
 * Connects the experience named ssn_last_four, with path products/ssn_last_four, to a typed
 * callback. When data arrives as a JSON string, didReceiveData converts it to SsnLastFourData
 * through the injected converter and hands it to onData. The remaining constructor arguments go to
 * the Experience base class. Factory builds an instance from just the two callbacks.
 */
package com.eldarix.envelope.experience

import com.eldarix.envelope_sdk.Envelope
import envelope.Experience
import envelope.OnError
import com.squareup.moshi.JsonClass
import app.input2.LocaleProvider
import app.json2.JsonConverter as JsonToPojoSerializer

class SsnLastFourExperience(
    jsonToPojoSerializer: JsonToPojoSerializer,
    override val envelope: Envelope,
  localeResolver: LocaleProvider,
    private val onData: (SsnLastFourData) -> Unit,
    onError: OnError
) : Experience("ssn_last_four", "products/ssn_last_four", jsonToPojoSerializer, localeResolver, onError) {

    private val jsonToPojoSerializer: JsonToPojoSerializer = jsonToPojoSerializer

    override fun didReceiveData(dataJson: String) {
        val ssnLastFourExperience = jsonToPojoSerializer.fromJson2<SsnLastFourData>(dataJson, SsnLastFourData::class.java)
        onData(ssnLastFourExperience)
    }

    @JsonClass(generateAdapter = true)
    data class SsnLastFourData(val ssnLastFour: String)

    interface Factory {
        fun create(onData: (SsnLastFourData) -> Unit, onError: OnError) : SsnLastFourExperience
    }
}
