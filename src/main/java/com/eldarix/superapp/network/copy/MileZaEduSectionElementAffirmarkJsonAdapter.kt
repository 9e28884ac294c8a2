/*
 * Reads and writes MileZaEduSectionElementAffirmark as a JSON object with the single key content.
 * fromJson skips every other key, so a type key in the input is ignored and the object gets the
 * constructor's default type. toJson likewise writes content only. content is required and may not
 * be null.
 */
package com.eldarix.superapp.network.copy

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor
import kotlin.jvm.Volatile

class MileZaEduSectionElementAffirmarkJsonAdapter(moshi: Moshi) :
    JsonAdapter<MileZaEduSectionElementAffirmark>() {

    @Volatile
    private var constructorRef: Constructor<MileZaEduSectionElementAffirmark>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("content")
    private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java, emptySet(), "content")

    override fun toString(): String =
        buildString(63) { append("GeneratedJsonAdapter(MileZaEduSectionElementAffirmark)") }

    @Throws(IOException::class)
    override fun fromJson(reader: JsonReader): MileZaEduSectionElementAffirmark {
        reader.beginObject()
        var content: AffirmCopy? = null

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit null content fails here; a later duplicate content key overwrites an
                // earlier one.
                0 -> content = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("content", "content", reader)
            }
        }
        reader.endObject()
        // type is omitted so the constructor's default text is used; absent content throws
        // missingProperty.
        return MileZaEduSectionElementAffirmark(
            content = content ?: throw Util.missingProperty("content", "content", reader),
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: MileZaEduSectionElementAffirmark?) {
        if (value_ == null) throw NullPointerException(
            "value_ was null! Wrap in .nullSafe() to write nullable values.",
        )
        // Output holds only content, and a round trip loses nothing because type can only be text.
        writer.beginObject()
        writer.name("content")
        affirmCopyAdapter.toJson(writer, value_.content)
        writer.endObject()
    }
}
