package com.eldarix.envelope.experience

import base.BaseExperience
import base.ErrorHandler
import com.squareup.moshi.JsonClass
import app.money.MoneyFormatter
import app.json2.JsonConverter as JsonToPojoSerializer

/**
 * Turns each received payload into SsnLastFourData and passes it to onData.
 */
class SsnLastFourExperience(
    jsonToPojoSerializer: JsonToPojoSerializer,
    localeResolver: MoneyFormatter,
    private val onData: (SsnLastFourData) -> Unit,
    onError: ErrorHandler
) : BaseExperience("ssn_last_four", "products/ssn_last_four", jsonToPojoSerializer, localeResolver, onError) {

    /**
     * The constructor parameter is stored here because otherwise it is only passed on to
     * BaseExperience.
     */
    private val jsonToPojoSerializer: JsonToPojoSerializer = jsonToPojoSerializer

    override fun didReceiveData(dataJson: String) {
        val ssnLastFourExperience = jsonToPojoSerializer.fromJson2<SsnLastFourData>(dataJson, SsnLastFourData::class.java)
        onData(ssnLastFourExperience)
    }

    @JsonClass(generateAdapter = true)
    data class SsnLastFourData(val ssnLastFour: String)

    interface Factory {
        fun create(onData: (SsnLastFourData) -> Unit, onError: ErrorHandler) : SsnLastFourExperience
    }
}
