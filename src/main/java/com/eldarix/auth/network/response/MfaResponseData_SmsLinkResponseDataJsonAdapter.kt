/*
 * Reads and writes MfaResponseData.SmsLinkResponseData as a JSON object with the single key
 * "is_sms_link_clicked", mapped to isSmsLinkClicked through booleanAdapter. Parsing walks all
 * keys, skips unknown ones and rejects a null value or a missing key instead of defaulting to
 * false; writing emits only that key.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

internal class MfaResponseData_SmsLinkResponseDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<MfaResponseData.SmsLinkResponseData>() {
    private val options = JsonReader.Options.of("is_sms_link_clicked")

    private val booleanAdapter: JsonAdapter<Boolean> =
        MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java, "isSmsLinkClicked", "adapter(...)")

    override fun fromJson(reader: JsonReader): MfaResponseData.SmsLinkResponseData {
        // Nullable so that "never seen" stays distinct from false until the check after endObject.
        var isSmsLinkClicked: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // For {"is_sms_link_clicked": true, "x": 1} this branch sets true and the -1
                // branch skips "x".
                0 -> isSmsLinkClicked = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSmsLinkClicked", "is_sms_link_clicked", reader)
                // Unknown name: skip it together with its value.
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MfaResponseData.SmsLinkResponseData(
            isSmsLinkClicked = isSmsLinkClicked
                ?: throw Util.missingProperty("isSmsLinkClicked", "is_sms_link_clicked", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: MfaResponseData.SmsLinkResponseData?) {
        // Null values must go through nullSafe(), which this adapter does not apply itself.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("is_sms_link_clicked")
        booleanAdapter.toJson(writer, value_.isSmsLinkClicked)
        writer.endObject()
    }

    /**
     * 57 is the character count of the label.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        57,
        "GeneratedJsonAdapter(MfaResponseData.SmsLinkResponseData)",
        "toString(...)"
    )
}
