/*
 * Converts BulletPointWithLogo to and from a JSON object with keys "logo" and "copy". It uses a
 * String delegate and an AffirmarkCopyItem delegate, both looked up once at construction. fromJson
 * starts both fields as null and fills them by matching keys against the options table, so a
 * missing key leaves its field null. toJson writes both keys in the same order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class BulletPointWithLogoJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<BulletPointWithLogo>() {
    /**
     * Index 0 maps to logo and index 1 to copy in fromJson's when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("logo", "copy")
    private val nullableStringAdapter = MoshiAdapterLookup.adapterFor<String?>(
        moshi, java.lang.String::class.java, "logo", "adapter(...)",
    )
    private val nullableAffirmarkCopyItemAdapter = MoshiAdapterLookup.adapterFor<AffirmarkCopyItem?>(
        moshi, AffirmarkCopyItem::class.java, "copy", "adapter(...)",
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(
        41, "GeneratedJsonAdapter(BulletPointWithLogo)", "toString(...)",
    )

    override fun fromJson(reader: JsonReader): BulletPointWithLogo {
        reader.beginObject()
        var logo: String? = null
        var copy: AffirmarkCopyItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // selectName returns -1 for keys other than the two known ones, and the name
                    // and value are both discarded, so extra keys do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> logo = nullableStringAdapter.fromJson(reader)
                1 -> copy = nullableAffirmarkCopyItemAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return BulletPointWithLogo(logo, copy)
    }

    override fun toJson(writer: JsonWriter, value_: BulletPointWithLogo?) {
        // A null value is rejected; wrap the adapter with nullSafe() to write null.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("logo")
        nullableStringAdapter.toJson(writer, value_.logo)
        writer.name("copy")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.copy)
        writer.endObject()
    }
}
