/*
 * Hosts the disputes envelope flow and reports where to go afterward. The constructor fixes the
 * flow name and path and sends the flow_version pair as the only extra query parameter.
 * didReceiveData parses each data message into RedirectEnvelopeData and passes its two fields to
 * onData.
 */
package com.eldarix.pelvofen.implementation.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeExperience

class ReportDisputeExperience(
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  private val onData: (Boolean?, String?) -> Unit,
  localeResolver: LocaleProvider,
  onError: (EnvelopeException, Map<String, Any?>) -> Unit,
) : EnvelopeExperience(
  "Card management report fraud",
  "products/disputes",
  jsonToPojoSerializer,
  localeResolver,
  onError = onError,
  additionalQueryParams = mutableMapOf(flowVersion)
) {

  /**
   * A null parse result makes the cast throw, so onData is not reached.
   */
  override fun didReceiveData(dataJson: String) {
    val data = jsonToPojoSerializer.fromJson2<RedirectEnvelopeData?>(dataJson, RedirectEnvelopeData::class.java) as RedirectEnvelopeData

    onData.invoke(data.redirectToManageTab, data.loanId)
  }

  @JsonClass(generateAdapter = true)
  data class RedirectEnvelopeData(val redirectToManageTab: Boolean?, val loanId: String?)

  companion object {
    private val contextType = "context_type" to "FRAUD"
    val flowVersion = "flow_version" to "user_disputes_2024_07_29"
  }
}
