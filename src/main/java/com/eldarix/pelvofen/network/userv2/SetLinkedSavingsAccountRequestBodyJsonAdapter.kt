/*
 * Converts SetLinkedSavingsAccountRequestBody to and from a JSON object, using one String adapter
 * for both fields. fromJson walks the object's names and matches them against options by index. It
 * fills two nullable locals and builds the body only after endObject, when both fields must be
 * set. toJson writes the two fields in a fixed order and refuses a null value.
 */
package com.eldarix.pelvofen.network.userv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class SetLinkedSavingsAccountRequestBodyJsonAdapter(moshi: Moshi) : JsonAdapter<SetLinkedSavingsAccountRequestBody>() {
    /**
     * The order of names sets the indexes that selectName returns: 0 for plaid_item_id and 1 for
     * plaid_account_id.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("plaid_item_id", "plaid_account_id")

    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(
            moshi, String::class.java,
            "plaidItemId", "adapter(...)",
        )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(56, "GeneratedJsonAdapter(SetLinkedSavingsAccountRequestBody)", "toString(...)")

    override fun fromJson(reader: JsonReader): SetLinkedSavingsAccountRequestBody {
        var plaidItemId: String? = null
        var plaidAccountId: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A name not in options returns -1, and both the name and its value are skipped, so
            // extra fields are ignored. A repeated name overwrites the earlier value.
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null fails at once with a JsonDataException naming the
                    // property and the reader path. It is not treated as an absent field.
                    plaidItemId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidItemId", "plaid_item_id", reader)
                }
                1 -> {
                    plaidAccountId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("plaidAccountId", "plaid_account_id", reader)
                }
            }
        }
        reader.endObject()
        // A field that never appeared is still null here, so a body without plaid_account_id fails
        // with a missing-property error.
        return SetLinkedSavingsAccountRequestBody(
            plaidItemId = plaidItemId ?: throw Util.missingProperty("plaidItemId", "plaid_item_id", reader),
            plaidAccountId = plaidAccountId ?: throw Util.missingProperty("plaidAccountId", "plaid_account_id", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SetLinkedSavingsAccountRequestBody?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("plaid_item_id")
        stringAdapter.toJson(writer, value_.plaidItemId)
        writer.name("plaid_account_id")
        stringAdapter.toJson(writer, value_.plaidAccountId)
        writer.endObject()
    }
}
