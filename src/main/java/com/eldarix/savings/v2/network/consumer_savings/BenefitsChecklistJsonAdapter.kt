/*
 * Serializes BenefitsChecklist to and from a JSON object whose "icon" is a nullable string and
 * whose "body" is a nested AffirmarkCopyItem object. Parsing the body hands the reader to the
 * AffirmarkCopyItem adapter obtained from Moshi, so unknown keys inside the body follow that
 * adapter's rules. toJson likewise delegates the body and writes both keys each time.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class BenefitsChecklistJsonAdapter(moshi: Moshi) : JsonAdapter<BenefitsChecklist>() {
    private val options: JsonReader.Options = JsonReader.Options.of("icon", "body")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "icon")

    /**
     * Looked up once when this adapter is built and reused for every body value.
     */
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
            moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "body")

    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("BenefitsChecklist").append(')')
    }

    override fun fromJson(reader: JsonReader): BenefitsChecklist {
        reader.beginObject()
        var icon: String? = null
        var body: AffirmarkCopyItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> icon = nullableStringAdapter.fromJson(reader)
                // The nested adapter consumes the whole body value, braces included, and leaves
                // the reader at the next key of this object.
                1 -> body = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BenefitsChecklist(
            icon = icon,
            body = body,
        )
    }

    override fun toJson(writer: JsonWriter, value_: BenefitsChecklist?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("icon")
        nullableStringAdapter.toJson(writer, value_.icon)
        writer.name("body")
        nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
