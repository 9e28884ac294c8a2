/*
 * Opens a loan page for one loan in the envelope and passes its JSON replies on to the caller. The
 * base class gets the path template with the placeholder still in it. The `path` override returns
 * that template with `loanId` filled in. Each JSON message is parsed into `RedirectEnvelopeData`
 * and handed to `onData`.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.squareup.moshi.JsonClass
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience

class PelvoFenLoanExperience(
  onError: EnvelopeErrorReporter,
  override val envelope: Envelope,
  private val loanId: String,
  localeResolver: LocaleProvider,
  private val onData: (RedirectEnvelopeData?) -> Unit,
  private val jsonToPojoSerializer: JsonConverter,
) : EnvelopeExperience(
  "pelvoFenLoan",
  "/u/amplify/loan/{loan_id}",
  jsonToPojoSerializer,
  localeResolver,
  onError,
) {
  override fun didReceiveData(dataJson: String) {
    // The target type is nullable, so any null the converter returns goes on to `onData`
    // unchanged.
    val data = jsonToPojoSerializer.fromJson2<RedirectEnvelopeData?>(dataJson, RedirectEnvelopeData::class.java)
    onData(data)
  }

  override val path: String
    get() = "/u/amplify/loan/{loan_id}".replace("{loan_id}", loanId)

  /**
   * Every field is nullable, so keys missing from the payload give null rather than an error.
   */
  @JsonClass(generateAdapter = true)
  data class RedirectEnvelopeData(
    val redirectToManageTab: Boolean?,
    val redirectToLoanUnload: Boolean?,
    val bnplLoanId: String?,
    val loanId: String?,
  )
}
