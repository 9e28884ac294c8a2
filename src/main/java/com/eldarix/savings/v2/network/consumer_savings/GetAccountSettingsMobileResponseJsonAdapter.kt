/*
 * Converts GetAccountSettingsMobileResponse to and from a JSON object with two required string
 * fields, account_status and disclosure. Reading matches each key against a fixed name table,
 * keeps the last value seen for each field, and builds the response only after the object closes.
 * Writing emits both keys in a fixed order through one shared string adapter.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * An [JsonAdapter] for [GetAccountSettingsMobileResponse] objects.
 */
class GetAccountSettingsMobileResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAccountSettingsMobileResponse>() {
    /**
     * The index order here drives the when branches in fromJson: 0 is account_status and 1 is
     * disclosure.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("account_status", "disclosure")
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
            "accountStatus", "adapter(...)")
    /**
     * The capacity 29 + 25 = 54 equals the length of the label below: a 21-character prefix, the
     * 32-character type name and one closing parenthesis.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
            (29 + 25),
            "GeneratedJsonAdapter(GetAccountSettingsMobileResponse)",
            "toString(...)")

    override fun fromJson(reader: JsonReader): GetAccountSettingsMobileResponse {
        var accountStatus: String? = null
        var disclosure: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null fails here at once, before the object ends; a repeated key
                // simply overwrites the earlier value.
                0 -> accountStatus = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountStatus",
                        "account_status", reader)
                1 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
                        "disclosure", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that never appeared leaves its local null, so construction throws a
        // missing-property error carrying both the Kotlin name and the JSON name.
        return GetAccountSettingsMobileResponse(
                accountStatus = accountStatus ?: throw Util.missingProperty("accountStatus", "account_status", reader),
                disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetAccountSettingsMobileResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("account_status")
        stringAdapter.toJson(writer, value_.accountStatus)
        writer.name("disclosure")
        stringAdapter.toJson(writer, value_.disclosure)
        writer.endObject()
    }
}
