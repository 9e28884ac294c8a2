/*
 * Converts BulletPointWithLogo to and from JSON objects keyed "logo" and "copy", handing each
 * value to adapters obtained once from Moshi at construction. Reading fills local variables
 * through the options table, then builds the object. Both properties are nullable, so no key is
 * required.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class BulletPointWithLogoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BulletPointWithLogo>() {
    /**
     * This order fixes the branch numbers in fromJson: "logo" is 0 and "copy" is 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "copy")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(),
            "logo")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
            moshi.adapter(AffirmarkCopyItem::class.java, emptySet(),
            "copy")

    /**
     * Capacity 41 is the exact length: 21 for the prefix, 19 for the name and 1 for the
     * parenthesis.
     */
    public override fun toString(): String = buildString(41) {
            append("GeneratedJsonAdapter(").append("BulletPointWithLogo").append(')') }

    public override fun fromJson(reader: JsonReader): BulletPointWithLogo {
        var logo: String? = null
        var copy: AffirmarkCopyItem? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"logo":"a","logo":"b"} gives "b";
            // an absent key stays null.
            when (reader.selectName(options)) {
                0 -> logo = nullableStringAdapter.fromJson(reader)
                1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BulletPointWithLogo(
            logo = logo,
            copy = copy,
        )
    }

    public override fun toJson(writer: JsonWriter, value_: BulletPointWithLogo?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Both keys are written for every value, and null handling is left to the nested adapters
        // and the writer.
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("copy")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
        writer.endObject()
    }
}
