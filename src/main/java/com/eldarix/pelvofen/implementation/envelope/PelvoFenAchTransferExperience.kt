/*
 * Handles the ACH transfer envelope page for a single achId. The path getter substitutes that id
 * into the template. Each data message is parsed into RedirectToManageTab and handed to onData,
 * including when the parse result is null.
 */
package com.eldarix.pelvofen.implementation.envelope

import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeErrorReporter
import envelope2.EnvelopeExperience

class PelvoFenAchTransferExperience(
  onError: EnvelopeErrorReporter,
  override val envelope: Envelope,
  private val achId: String,
  localeResolver: LocaleProvider,
  private val onData: (RedirectToManageTab?) -> Unit,
  private val jsonToPojoSerializer: JsonConverter
) : EnvelopeExperience(
  name = "pelvoFenAchTransfer",
  path = "/u/amplify/ach/{ach_id}",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError
) {
  override fun didReceiveData(dataJson: String) {
    // There is no non-null cast here, so a null parse result is passed on to onData.
    val parsed = jsonToPojoSerializer.fromJson2<RedirectToManageTab?>(dataJson, RedirectToManageTab::class.java)
    onData(parsed)
  }

  /**
   * The template passed to the superclass still contains the placeholder, and this override
   * supplies the filled-in path. For example, achId "42" gives "/u/amplify/ach/42".
   */
  override val path: String
    get() = "/u/amplify/ach/{ach_id}".replace("{ach_id}", achId)

  /**
   * {
   *   "redirectToManageTab": true,
   *   "loanId":"loan_id"
   * }
   */
  @JsonClass(generateAdapter = true)
  data class RedirectToManageTab(
    val redirectToManageTab: Boolean?,
    val loanId: String?
  )
}
