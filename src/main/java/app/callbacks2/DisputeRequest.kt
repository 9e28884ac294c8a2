/*
 * Sets up a dispute envelope experience for one loan by filling the loan id into the path
 * template, and ignores any data the envelope sends back.
 */
package app.callbacks2

import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter

/**
 * Envelope experience for disputing a loan
 */
class DisputeRequest(
  onError: EnvelopeErrorReporter,
  envelope: Envelope,
  private val loanId: String,
  localeResolver: LocaleProvider,
  jsonToPojoSerializer: JsonConverter
) : EnvelopeExperience("dispute", PATH, jsonToPojoSerializer, localeResolver, onError) {
  override fun didReceiveData(dataJson: String) {}

  override val envelope: Envelope

  /**
   * Replaces every {loan_id} in the template, so loanId "42" gives "u/loans/42/dispute"; the base
   * constructor receives only the unfilled template.
   */
  override val path: String
    get() = PATH.replace("{loan_id}", loanId)

  companion object {
    private const val PATH = "u/loans/{loan_id}/dispute"
  }

  init {
    this.envelope = envelope
  }
}
