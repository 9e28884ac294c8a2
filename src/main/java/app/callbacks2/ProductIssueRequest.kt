/*
 * Sets up a dispute envelope experience for a product issue, choosing the path by whether a code
 * is given and sending the charge and user identifiers as query params.
 */
package app.callbacks2

import com.eldarix.envelope_sdk.Envelope
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience
import app.input2.LocaleProvider
import app.json2.JsonConverter

/**
 * Helper class for creating a product issue request
 */
class ProductIssueRequest(
  private val chargeAri: String,
  private val userAri: String,
  envelope: Envelope,
  jsonToPojoSerializer: JsonConverter,
  onError: EnvelopeErrorReporter,
  localeResolver: LocaleProvider,
  private val code: String?,
) :
  EnvelopeExperience(
    "dispute",
    if (code == null) "products/issue" else "products/issue/evidence",
    jsonToPojoSerializer,
    localeResolver,
    onError
  ) {

  override val envelope: Envelope

  /**
   * Rebuilt on each read. With code "X" it adds code=X and the path becomes
   * products/issue/evidence. Base params are put last, so they overwrite any entry with the same
   * key.
   */
  override val queryParams: Map<String, String>
    get() = buildMap {
      put("charge_ari", chargeAri)
      put("user_ari", userAri)
      code?.let { put("code", it) }
      putAll(super.queryParams)
    }

  override fun didReceiveData(dataJson: String) {
  }

  init {
    this.envelope = envelope
  }
}
