/*
 * Converts PostCalculateResponse to and from a JSON object with six snake_case keys. The options
 * table gives fromJson a numeric index for each key, and each index routes the value to a typed
 * delegate adapter. Each property is required and non-null. An explicit JSON null fails at once,
 * while a missing key fails only after the whole object has been read. toJson writes the same six
 * keys through the same delegates, so a response that is read and then written keeps its key
 * names.
 */
package com.eldarix.cashflow.network.cashflow

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

class PostCalculateResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<PostCalculateResponse>() {
    /**
     * selectName returns the position of a key in this list, so the order here must match the 0 to
     * 5 branches in fromJson. Reordering the list without changing those branches would put values
     * into the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "purchasing_power_amount",
        "is_increased",
        "panel_a_lines",
        "panel_b_lines",
        "next_cta",
        "disclosure"
    )

    /**
     * One delegate serves both string properties, purchasing_power_amount (mileZaAmount) and
     * disclosure.
     */
    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
        moshi,
        String::class.java,
        "mileZaAmount",
        "adapter(...)"
    )
    private val booleanAdapter: JsonAdapter<Boolean> = MoshiAdapterLookup.adapterFor(
        moshi,
        Boolean::class.java,
        "isIncreased",
        "adapter(...)"
    )
    /**
     * Types.newParameterizedType keeps the String element type, which a plain List class literal
     * would lose to erasure. The same delegate reads and writes both panel_a_lines and
     * panel_b_lines.
     */
    private val listOfStringAdapter: JsonAdapter<List<String>> = AdapterResolver.resolveAdapter(
        moshi,
        Types.newParameterizedType(List::class.java, String::class.java),
        "panelALines",
        "adapter(...)"
    )
    private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> = MoshiAdapterLookup.adapterFor(
        moshi,
        AffirmarkCopyItem::class.java,
        "nextCta",
        "adapter(...)"
    )

    /**
     * The capacity 43 equals the character count of the label: 20 for the prefix, 21 for the class
     * name and 2 for the parentheses.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(43,
        "GeneratedJsonAdapter(PostCalculateResponse)", "toString(...)")

    override fun fromJson(reader: JsonReader): PostCalculateResponse {
        reader.beginObject()
        var mileZaAmount: String? = null
        var isIncreased: Boolean? = null
        var panelALines: List<String>? = null
        var panelBLines: List<String>? = null
        var nextCta: AffirmarkCopyItem? = null
        var disclosure: String? = null

        // If a key appears twice, each read overwrites the local variable, so the last occurrence
        // wins.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A present key whose value decodes to null throws a JsonDataException that names
                // both the Kotlin property and the JSON key.
                0 -> mileZaAmount =
                    stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "mileZaAmount",
                        "purchasing_power_amount",
                        reader
                    )
                1 -> isIncreased = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "isIncreased",
                    "is_increased",
                    reader
                )
                2 -> panelALines = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "panelALines",
                    "panel_a_lines",
                    reader
                )
                3 -> panelBLines = listOfStringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "panelBLines",
                    "panel_b_lines",
                    reader
                )
                4 -> nextCta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "nextCta",
                    "next_cta",
                    reader
                )
                5 -> disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "disclosure",
                    "disclosure",
                    reader
                )
                -1 -> {
                    // A key outside the options table returns -1. Both its name and its value are
                    // consumed so that extra fields from the server are ignored and do not
                    // desynchronise the reader.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Missing keys are detected only here, after endObject. The checks run in argument order,
        // so if several keys are absent, only purchasing_power_amount or the first absent one is
        // reported.
        return PostCalculateResponse(
            mileZaAmount = mileZaAmount ?: throw Util.missingProperty(
                "mileZaAmount",
                "purchasing_power_amount",
                reader
            ),
            isIncreased = isIncreased ?: throw Util.missingProperty(
                "isIncreased",
                "is_increased",
                reader
            ),
            panelALines = panelALines ?: throw Util.missingProperty(
                "panelALines",
                "panel_a_lines",
                reader
            ),
            panelBLines = panelBLines ?: throw Util.missingProperty(
                "panelBLines",
                "panel_b_lines",
                reader
            ),
            nextCta = nextCta ?: throw Util.missingProperty(
                "nextCta",
                "next_cta",
                reader
            ),
            disclosure = disclosure ?: throw Util.missingProperty(
                "disclosure",
                "disclosure",
                reader
            ),
        )
    }

    override fun toJson(writer: JsonWriter, value_: PostCalculateResponse?) {
        // A null top-level value is rejected rather than written as JSON null, and no output has
        // been started at this point.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All six keys are always written, in the same order as the options table.
        writer.beginObject()
        writer.name("purchasing_power_amount")
        stringAdapter.toJson(writer, value_.mileZaAmount)
        writer.name("is_increased")
        booleanAdapter.toJson(writer, value_.isIncreased)
        writer.name("panel_a_lines")
        listOfStringAdapter.toJson(writer, value_.panelALines)
        writer.name("panel_b_lines")
        listOfStringAdapter.toJson(writer, value_.panelBLines)
        writer.name("next_cta")
        affirmarkCopyItemAdapter.toJson(writer, value_.nextCta)
        writer.name("disclosure")
        stringAdapter.toJson(writer, value_.disclosure)
        writer.endObject()
    }
}
