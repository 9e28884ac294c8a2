/*
 * Opens an envelope experience at the path "u/amplify/manage_accounts" and turns each data message
 * from it into one onData call. didReceiveData decodes the JSON string into GetPelvoFenAppResponse
 * with the injected serializer and forwards its seven nullable fields, while errors and closing go
 * to onError and onClose.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import app.input2.LocaleProvider
import app.json2.JsonConverter as JsonToPojoSerializer
import com.eldarix.envelope_sdk.EnvelopeException
import envelope2.EnvelopeExperience

/**
 * Every query value is turned into a string before it reaches the superclass, so mapOf("a" to 1,
 * "b" to null) arrives as "a" to "1" and "b" to "null". onClose is passed to the superclass and is
 * also what close() calls.
 */
internal class ManageAccountExperience(
  additionalQueryParams: Map<String, Any?>,
  val jsonToPojoSerializer: JsonToPojoSerializer,
  override val envelope: Envelope,
  localeResolver: LocaleProvider,
  onError: (EnvelopeException, Map<String, Any?>) -> Unit,
  val onData:
    (
      startPlaidFlow: Boolean?,
      usePlaidUpdateMode: Boolean?,
      plaidAccountId: String?,
      plaidItemId: String?,
      success: Boolean?,
      redirectToSyroRenLimit: Boolean?,
      redirectToTAAUpsellDetails: Boolean?,
    ) -> Unit,
  val onClose: () -> Unit,
) :
  EnvelopeExperience(
    name = "Card management manage account",
    path = "u/amplify/manage_accounts",
    jsonToPojoSerializer = jsonToPojoSerializer,
    localeResolver = localeResolver,
    onError = onError,
    onClose = onClose,
    additionalQueryParams = additionalQueryParams.mapValues { it.value.toString() },
  ) {
  override fun didReceiveData(dataJson: String) {
    // The cast to the non-null response type throws if the serializer hands back null or another
    // type, and nothing here catches it.
    val responseObject = jsonToPojoSerializer.fromJson2<ManageAccountExperience.GetPelvoFenAppResponse>(
      dataJson,
      ManageAccountExperience.GetPelvoFenAppResponse::class.java,
    ) as ManageAccountExperience.GetPelvoFenAppResponse
    // The arguments are positional and five of the seven are Boolean?, so swapping two of them
    // would still compile; keep this order matched to the onData parameter list.
    onData(
      responseObject.startPlaidFlow,
      responseObject.usePlaidUpdateMode,
      responseObject.plaidAccountId,
      responseObject.plaidItemId,
      responseObject.success,
      responseObject.redirectToSyroRenLimit,
      responseObject.redirectToTAAUpsellDetails
    )
  }

  override fun close() {
    onClose()
  }

  /**
   * generateAdapter = true pairs this class with
   * ManageAccountExperience_GetPelvoFenAppResponseJsonAdapter. Property names are the JSON keys,
   * so renaming one breaks decoding of that key.
   */
  @JsonClass(generateAdapter = true)
  internal data class GetPelvoFenAppResponse(
    val startPlaidFlow: Boolean?,
    val usePlaidUpdateMode: Boolean?,
    val plaidAccountId: String?,
    val plaidItemId: String?,
    val success: Boolean?,
    val redirectToSyroRenLimit: Boolean?,
    val redirectToTAAUpsellDetails: Boolean?,
  )
}
