/*
 * Converts TitledText to and from a JSON object with the keys "title" and "body", both read and
 * written through one AffirmarkCopyItem adapter obtained from moshi when the adapter is built.
 * fromJson accepts the keys in any order, ignores unknown ones and builds the result after
 * endObject. toJson writes title and then body.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper

class TitledTextJsonAdapter(moshi: Moshi) : JsonAdapter<TitledText>() {

    /**
     * The order here sets what selectName returns: "title" is 0 and "body" is 1, which matches the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "body")

    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
        MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(32, "GeneratedJsonAdapter(TitledText)", "toString(...)")

    override fun fromJson(reader: JsonReader): TitledText {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var body: AffirmarkCopyItem? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                1 -> body = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                -1 -> {
                    // An unmatched key needs both skipName and skipValue, because skipping only
                    // the name would leave its value to be read as the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return TitledText(
            title,
            body,
        )
    }

    override fun toJson(writer: JsonWriter, value_: TitledText?) {
        // Reading tolerates missing fields, but writing refuses a null TitledText outright, before
        // any JSON is emitted.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()

    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)

    writer.name("body")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.body)
        writer.endObject()
    }
}
