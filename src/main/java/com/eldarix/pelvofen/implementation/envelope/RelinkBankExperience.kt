/*
 * Hosts the relink-bank envelope flow and turns its data messages into one six-value callback. The
 * constructor hands a fixed name and path, plus the caller's query params and handlers, to
 * EnvelopeExperience. didReceiveData parses each payload into GetPelvoFenAppResponse and forwards
 * its fields to onData.
 */
package com.eldarix.pelvofen.implementation.envelope

import envelope.OnError as RelinkBankErrorHandler
import app.input2.LocaleProvider
import app.json2.JsonConverter
import com.eldarix.envelope_sdk.Envelope
import com.squareup.moshi.JsonClass
import envelope2.EnvelopeExperience

/**
 * onClose is stored for close() and is also passed to EnvelopeExperience, so both receive the same
 * lambda.
 */
class RelinkBankExperience(
    additionalQueryParams: Map<String, String>,
    private val jsonToPojoSerializer: JsonConverter,
    override val envelope: Envelope,
    localeResolver: LocaleProvider,
    onError: RelinkBankErrorHandler,
    private val onData: (
        startPlaidFlow: Boolean?,
        usePlaidUpdateMode: Boolean?,
        plaidAccountId: String?,
        plaidItemId: String?,
        success: Boolean?,
        redirectToTAAUpsellDetails: Boolean?
    ) -> Unit,
    private val onClose: () -> Unit
) : EnvelopeExperience(
    "Card management relink bank",
    "u/amplify/relink_bank",
    jsonToPojoSerializer,
    localeResolver,
    onError = onError,
    onClose = onClose,
    additionalQueryParams = additionalQueryParams,
) {
    override fun close() {
        onClose()
    }

    /**
     * If the payload parses to null, the non-null cast throws before onData runs. onData is
     * therefore only called with a parsed object, though any of its fields may still be null.
     */
    override fun didReceiveData(dataJson: String) {
        val data = jsonToPojoSerializer.fromJson2<GetPelvoFenAppResponse?>(
            dataJson,
            GetPelvoFenAppResponse::class.java
        ) as GetPelvoFenAppResponse
        // The argument order must match the parameter order declared in the onData type, because
        // Boolean and String arguments of the same type would silently swap.
        onData(
            data.startPlaidFlow,
            data.usePlaidUpdateMode,
            data.plaidAccountId,
            data.plaidItemId,
            data.success,
            data.redirectToTAAUpsellDetails
        )
    }

    @JsonClass(generateAdapter = true)
    data class GetPelvoFenAppResponse(
        val startPlaidFlow: Boolean?,
        val usePlaidUpdateMode: Boolean?,
        val plaidAccountId: String?,
        val plaidItemId: String?,
        val success: Boolean?,
        val redirectToTAAUpsellDetails: Boolean?
    )
}
