/*
 * Converts SwipeAndDecideInfo to and from a JSON object with six keys. Reading walks the object
 * once, matches each key against the options table and sends its value to the shared string
 * adapter or to the PelvoFenSymeDor adapter; keys that don't match are skipped. Writing emits the
 * same six keys in a fixed order. Every property is nullable, so no key is required on input.
 */
package com.eldarix.pelvofen.network.superapp

internal class SwipeAndDecideInfoJsonAdapter(
    moshi: com.squareup.moshi.Moshi,
) : com.squareup.moshi.JsonAdapter<SwipeAndDecideInfo>() {
    /**
     * selectName returns a key's position in this list, so index 2 is spending_limit_amount and
     * must stay paired with branch 2 below; reordering or inserting a key means renumbering the
     * when branches.
     */
    private val options: com.squareup.moshi.JsonReader.Options =
        com.squareup.moshi.JsonReader.Options.of("title", "subtitle",
            "spending_limit_amount", "body_action", "account_name", "impression_event")

    /**
     * One adapter instance serves all five string-valued keys.
     */
    private val nullableStringAdapter: com.squareup.moshi.JsonAdapter<kotlin.String?> =
        moshi.adapter(kotlin.String::class.java, emptySet(), "title")

    private val nullablePelvoFenSymeDorAdapter:
        com.squareup.moshi.JsonAdapter<com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor?>
        = moshi.adapter(com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor::class.java, emptySet(),
        "bodyAction")

    override fun fromJson(reader: com.squareup.moshi.JsonReader): SwipeAndDecideInfo {
        var title: kotlin.String? = null
        var subtitle: kotlin.String? = null
        var spendingLimit: kotlin.String? = null
        var bodyAction: com.eldarix.pelvofen.network.superapp.PelvoFenSymeDor? = null
        var accountName: kotlin.String? = null
        var impressionEvent: kotlin.String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input overwrites the earlier value, and a key that never
            // appears leaves its local at null, which goes unchanged into the constructor.
            when (reader.selectName(options)) {
                0 -> title = nullableStringAdapter.fromJson(reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> spendingLimit = nullableStringAdapter.fromJson(reader)
                3 -> bodyAction = nullablePelvoFenSymeDorAdapter.fromJson(reader)
                4 -> accountName = nullableStringAdapter.fromJson(reader)
                5 -> impressionEvent = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SwipeAndDecideInfo(
            title = title,
            subtitle = subtitle,
            spendingLimitAmount = spendingLimit,
            bodyAction = bodyAction,
            accountName = accountName,
            impressionEvent = impressionEvent,
        )
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: SwipeAndDecideInfo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("spending_limit_amount")
        nullableStringAdapter.toJson(writer, value_.spendingLimitAmount)
        writer.name("body_action")
        nullablePelvoFenSymeDorAdapter.toJson(writer, value_.bodyAction)
        writer.name("account_name")
        nullableStringAdapter.toJson(writer, value_.accountName)
        writer.name("impression_event")
        nullableStringAdapter.toJson(writer, value_.impressionEvent)
        writer.endObject()
    }

    /**
     * The capacity 40 is the exact length of the result: 21 characters for GeneratedJsonAdapter(,
     * 18 for SwipeAndDecideInfo and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(40) {
        append("GeneratedJsonAdapter(").append("SwipeAndDecideInfo")
        append(')')
    }
}
