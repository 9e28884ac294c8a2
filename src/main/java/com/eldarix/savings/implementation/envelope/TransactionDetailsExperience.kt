/*
 * Opens the savings transaction screen inside an envelope. The constructor gives
 * EnvelopeExperience an empty name, a fixed path, and the caller's converter, locale provider and
 * callbacks. Incoming data is parsed into RedirectEnvelopeData, and both of its nullable fields go
 * to onData. close forwards to onClose.
 */
package com.eldarix.savings.implementation.envelope

import com.squareup.moshi.JsonClass
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope

class TransactionDetailsExperience(
  additionalQueryParams: Map<String, String>,
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  private val onData: (Boolean?, String?) -> Unit,
  localeResolver: LocaleProvider,
  onError: (EnvelopeException, Map<String, Any?>) -> Unit,
  private val onClose: () -> Unit
) : EnvelopeExperience(
  name = "",
  path = "u/savings/transaction",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
  onClose = onClose,
  additionalQueryParams = additionalQueryParams
) {

  override fun close() = onClose()

  override fun didReceiveData(dataJson: String) {
    val data = jsonToPojoSerializer.fromJson2<Any?>(dataJson, RedirectEnvelopeData::class.java) as RedirectEnvelopeData
    // onData receives the flag first and loanId second, which is the reverse of the data class's
    // field order. Either value is null when its key was absent.
    onData(data.redirectToManageTab, data.loanId)
  }

  @JsonClass(generateAdapter = true)
  data class RedirectEnvelopeData(
    val loanId: String?,
    val redirectToManageTab: Boolean?
  ) {
    // Hash and text list redirectToManageTab before loanId.
    override fun hashCode(): Int =
      (redirectToManageTab?.hashCode() ?: 0) * 31 + (loanId?.hashCode() ?: 0)

    /**
     * For example, true and null give "RedirectEnvelopeData(redirectToManageTab=true,
     * loanId=null)". The hash in that case is true.hashCode() * 31 + 0.
     */
    override fun toString(): String =
      "RedirectEnvelopeData(redirectToManageTab=$redirectToManageTab, loanId=$loanId)"
  }
}
