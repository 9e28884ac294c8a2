/*
 * Wraps an envelope experience for one transaction. The path it reports has the transaction id
 * filled in, and JSON the envelope sends back is parsed into RedirectEnvelopeData and passed to
 * the redirect handler. ExperienceFactory supplies the id, envelope and callbacks, while the
 * converter and locale provider are supplied separately.
 */
package com.eldarix.pelvofen.implementation.envelope.transactionexperience

import app.pelvofen.envelope.PelvoFenErrorReporter
import app.pelvofen.envelope.RedirectEnvelopeHandler
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass

class PelvoFenTransactionExperience(
  private val transactionId: String,
  override val envelope: Envelope,
  private val onData: RedirectEnvelopeHandler,
  onError: PelvoFenErrorReporter,
  private val jsonToPojoSerializer: JsonConverter,
  localeResolver: LocaleProvider,
) : EnvelopeExperience(
  name = "pelvoFenTransaction",
  path = "/u/amplify/transaction/{transaction_id}",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
) {
  /**
   * Replaces the template given to the base class, so transaction id "abc" yields
   * /u/amplify/transaction/abc.
   */
  override val path: String
    get() = "/u/amplify/transaction/{transaction_id}".replace("{transaction_id}", transactionId)

  /**
   * Parses the raw JSON synchronously and forwards the result to onData; a parse failure is not
   * caught here.
   */
  override fun didReceiveData(dataJson: String) {
    onData(
      jsonToPojoSerializer.fromJson2<RedirectEnvelopeData>(
        dataJson,
        RedirectEnvelopeData::class.java,
      ),
    )
  }

  /**
   * Every field is nullable, so keys missing from the JSON decode as null rather than failing.
   */
  @JsonClass(generateAdapter = true)
  data class RedirectEnvelopeData(
    val success: Boolean?,
    val redirectToManageTab: Boolean?,
    val redirectToLoanUnload: Boolean?,
    val loanId: String?,
    val redirectToSyroRenLimit: Boolean?,
  )

  interface ExperienceFactory {
    fun create(
      transactionId: String,
      envelope: Envelope,
      onData: RedirectEnvelopeHandler,
      onError: PelvoFenErrorReporter,
    ): PelvoFenTransactionExperience
  }
}
