/*
 * Configures an envelope experience for one transaction and passes its decoded data to a callback.
 * The base class receives the path template, while the path override inserts this transaction's
 * id. Incoming data JSON is parsed into RedirectEnvelopeData and handed to onData.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.envelope_sdk.Envelope
import com.eldarix.envelope_sdk.EnvelopeException
import com.squareup.moshi.JsonClass
import experience.BaseEnvelopeExperience
import app.locale.LocaleResolver
import app.json2.JsonConverter as JsonToPojoSerializer

internal class PelvoFenTransactionExperience(
  private val transactionId: String,
  private val jsonToPojoSerializer: JsonToPojoSerializer,
  override val envelope: Envelope,
  onError: (EnvelopeException, Map<String, Any>?) -> Unit,
  localeResolver: LocaleResolver,
  private val onData: (RedirectEnvelopeData) -> Unit,
) : BaseEnvelopeExperience(
  identifier = "pelvoFenTransaction",
  path = "/u/amplify/transaction/{transaction_id}",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onErrorCallback = onError
) {
  /**
   * For example, transactionId "abc" gives /u/amplify/transaction/abc, and the id is inserted
   * without escaping.
   */
  override val path: String
    get() = "/u/amplify/transaction/{transaction_id}".replace("{transaction_id}", transactionId)

  override fun didReceiveData(dataJson: String) {
    onData(jsonToPojoSerializer.fromJson2<RedirectEnvelopeData>(dataJson, RedirectEnvelopeData::class.java))
  }

  /**
   * Every field is nullable, so a key missing from the JSON leaves that field null rather than
   * failing the parse.
   */
  @JsonClass(generateAdapter = true)
  data class RedirectEnvelopeData(
    val success: Boolean?,
    val redirectToManageTab: Boolean?,
    val redirectToLoanUnload: Boolean?,
    val loanId: String?,
    val redirectToSyroRenLimit: Boolean?,
  )
}
