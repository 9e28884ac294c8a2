/*
 * Handles the data messages of the Backup Account envelope page, whose path is fixed at
 * construction. When the SDK calls didReceiveData with a JSON string, the string is parsed into
 * GetPelvoFenAppResponse by the injected converter. The response's five fields are then passed to
 * onData in one call. Any field can reach the callback as null.
 */
package com.eldarix.pelvofen.implementation.envelope

import app.pelvofen.envelope2.SdkErrorReporter
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeExperience

class BackupAccountExperience(
  additionalQueryParams: Map<String, String>,
  private val jsonToPojoSerializer: JsonConverter,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  onError: SdkErrorReporter,
  private val onData: (
    startPlaidFlow: Boolean?,
    usePlaidUpdateMode: Boolean?,
    plaidAccountId: String?,
    plaidItemId: String?,
    success: Boolean?
  ) -> Unit
) : EnvelopeExperience(
  name = "Backup Account",
  path = "u/amplify/backup_account",
  jsonToPojoSerializer = jsonToPojoSerializer,
  localeResolver = localeResolver,
  onError = onError,
  additionalQueryParams = additionalQueryParams
) {
  override fun didReceiveData(dataJson: String) {
    // If the converter returns null, the cast to the non-null type throws, so onData is not called
    // for that message.
    val response = jsonToPojoSerializer
        .fromJson2<GetPelvoFenAppResponse?>(dataJson, GetPelvoFenAppResponse::class.java) as GetPelvoFenAppResponse
    with(response) {
      // Arguments are passed by position and follow the lambda's parameter order, so reordering
      // the response fields or the lambda parameters silently swaps the values.
      onData.invoke(
          startPlaidFlow,
          usePlaidUpdateMode,
          plaidAccountId,
          plaidItemId,
          success
      )
    }
  }

  /**
   * {
   *   "startPlaidFlow": false,
   *   "usePlaidUpdateMode": true,
   *   "plaidAccountId": "account_id",
   *   "plaidItemId": "item_id",
   *   "success": false
   * }
   */
  @JsonClass(generateAdapter = true)
  data class GetPelvoFenAppResponse(
    val startPlaidFlow: Boolean?,
    val usePlaidUpdateMode: Boolean?,
    val plaidAccountId: String?,
    val plaidItemId: String?,
    val success: Boolean?
  )
}
