/*
 * Converts CheckGateRequest to and from a JSON object with the keys "user" and "gateNames". Both
 * properties are required and have no defaults, so fromJson needs no bitmask or reflective
 * constructor and calls the constructor directly once both values are present. An explicit null
 * for either key throws unexpectedNull, an absent key throws missingProperty, and unknown keys are
 * skipped along with their values.
 */
package com.eldarix.experimentation.services

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver

internal class CheckGateRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CheckGateRequest>() {
    private val options = JsonReader.Options.of("user", "gateNames")

    private val userAdapter = MoshiAdapterLookup.adapterFor(moshi, CalmeliaUser::class.java, "user", "adapter(...)")
    private val gateNamesAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, String::class.java), "gateNames", "adapter(...)")

    override fun toString() = SentryMessageHelper.buildWithCapacity(
        38, "GeneratedJsonAdapter(CheckGateRequest)",
        "toString(...)",
    )

    override fun fromJson(reader: JsonReader): CheckGateRequest? {
        var user: CalmeliaUser? = null
        var gateNames: List<String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> user = this.userAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("user", "user", reader)

                // The key is the camelCase "gateNames" as declared, because the data class gives
                // no Json name annotation.
                1 -> gateNames = this.gateNamesAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("gateNames", "gateNames", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // user is checked first, so when both keys are absent the error names only user.
        return if (user == null) throw Util.missingProperty("user", "user", reader)
        else if (gateNames == null) throw Util.missingProperty("gateNames", "gateNames", reader)
        else CheckGateRequest(user, gateNames)
    }

    /**
     * Writes both keys in the same order as the options table.
     */
    override fun toJson(writer: JsonWriter, value: CheckGateRequest?) {
        value ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("user")
        this.userAdapter.toJson(writer, value.user)
        writer.name("gateNames")
        this.gateNamesAdapter.toJson(writer, value.gateNames)
        writer.endObject()
    }
}
