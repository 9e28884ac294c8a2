/*
 * Converts between JSON and AIAgentConversationResponse, mapping the four snake_case keys to the
 * three string tokens and the integer epoch. fromJson fills one nullable local per field while
 * walking the object, skips unknown keys, then builds the result, throwing if any field was
 * missing or explicitly null. toJson writes all four keys in a fixed order through the same string
 * and int adapters.
 */
package com.eldarix.chatbot.aiagent.network.model

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AIAgentConversationResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AIAgentConversationResponse>() {
    /**
     * Positions here are the branch numbers in fromJson: 0 vendor_auth_token, 1 affirm_auth_jwt, 2
     * miaw_user_auth_jwt, 3 epoch; reordering this list requires renumbering those branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("vendor_auth_token",
            "affirm_auth_jwt", "miaw_user_auth_jwt", "epoch")

    /**
     * One string adapter serves all three token fields.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "vendorAuthToken", "adapter(...)")

    /**
     * Looked up with the primitive int class, so epoch is read and written as a plain JSON number.
     */
    private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!,
            "epoch", "adapter(...)")

    /**
     * 49 = 21 prefix characters + 27 for the class name + 1 closing parenthesis.
     */
    override fun toString(): String = buildString(49) {
        append("GeneratedJsonAdapter(")
        append("AIAgentConversationResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): AIAgentConversationResponse {
        var vendorAuthToken: String? = null
        var affirmAuthJwt: String? = null
        var miawUserAuthJwt: String? = null
        var epoch: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // For example {"epoch": 3, "x": 1} sets epoch through branch 3, skips x through -1,
            // then fails below because vendor_auth_token never appeared.
            when (reader.selectName(options)) {
                0 -> {
                    vendorAuthToken = stringAdapter.fromJson(reader)
                    if (vendorAuthToken == null) {
                        throw Util.unexpectedNull("vendorAuthToken", "vendor_auth_token", reader)
                    }
                }
                1 -> {
                    affirmAuthJwt = stringAdapter.fromJson(reader)
                    if (affirmAuthJwt == null) {
                        throw Util.unexpectedNull("affirmAuthJwt", "affirm_auth_jwt", reader)
                    }
                }
                2 -> {
                    miawUserAuthJwt = stringAdapter.fromJson(reader)
                    if (miawUserAuthJwt == null) {
                        throw Util.unexpectedNull("miawUserAuthJwt", "miaw_user_auth_jwt", reader)
                    }
                }
                3 -> {
                    epoch = intAdapter.fromJson(reader)
                    if (epoch == null) {
                        throw Util.unexpectedNull("epoch", "epoch", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are checked in the order the arguments are written, so the first absent one
        // in that order is the one reported.
        return AIAgentConversationResponse(
            vendorAuthToken = vendorAuthToken ?: throw Util.missingProperty("vendorAuthToken",
                    "vendor_auth_token", reader),
            affirmAuthJwt = affirmAuthJwt ?: throw Util.missingProperty("affirmAuthJwt",
                    "affirm_auth_jwt", reader),
            miawUserAuthJwt = miawUserAuthJwt ?: throw Util.missingProperty("miawUserAuthJwt",
                    "miaw_user_auth_jwt", reader),
            epoch = epoch ?: throw Util.missingProperty("epoch", "epoch", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: AIAgentConversationResponse?) {
        // Null is rejected rather than written as JSON null.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("vendor_auth_token")
        stringAdapter.toJson(writer, value_.vendorAuthToken)
        writer.name("affirm_auth_jwt")
        stringAdapter.toJson(writer, value_.affirmAuthJwt)
        writer.name("miaw_user_auth_jwt")
        stringAdapter.toJson(writer, value_.miawUserAuthJwt)
        writer.name("epoch")
        intAdapter.toJson(writer, value_.epoch)
        writer.endObject()
    }
}
