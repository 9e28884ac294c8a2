/*
 * Converts Label to and from JSON with Moshi, matching the keys "label_type" and "title" and
 * skipping any other key. While reading, fromJson records in a bit mask whether label_type
 * appeared. It then calls either the plain constructor or a cached reflective constructor, so an
 * absent labelType gets its declared default. toJson always writes both keys in a fixed order.
 */
package com.eldarix.feed.network.response.dealsMall

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("UNCHECKED_CAST")
class LabelJsonAdapter(moshi: Moshi) : JsonAdapter<Label>() {

    /**
     * Option index 0 and 1 line up with the branches in fromJson, so reordering these names would
     * swap which field each value fills.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("label_type", "title")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "labelType")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    override fun toString(): String = buildString(27) { append("GeneratedJsonAdapter(").append("Label").append(')') }

    override fun fromJson(reader: JsonReader): Label {
        var _reader: JsonReader = reader
        _reader.beginObject()
        var labelType: String? = null
        var title: String? = null
        // Bit 0 set (mask -1) means label_type was absent and its constructor default must apply.
        var _mask0 = -1
        while (_reader.hasNext()) {
            when (_reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    _reader.skipName()
                    _reader.skipValue()
                }
                0 -> {
                    labelType = nullableStringAdapter.fromJson(_reader)
                    // labelType was read, so its default value is not used
                    _mask0 = _mask0 and 0xfffffffe.toInt()
                }
                // A JSON null for title throws here, while label_type accepts null.
                1 -> title = stringAdapter.fromJson(_reader) ?:
                    throw Util.unexpectedNull("title", "title", _reader)
            }
        }
        _reader.endObject()
        // With -2 labelType came from the JSON, so the plain constructor is enough; otherwise the
        // mask tells the defaults-aware constructor to use labelType's default.
        return if (_mask0 == -2) {
            Label(
                labelType = labelType,
                title = title ?: throw Util.missingProperty("title", "title", _reader)
            )
        } else {
            // The reflective lookup is stored in constructorRef, so it is done only on the first
            // read that lacks label_type.
            val localConstructor: Constructor<Label> = this.constructorRef ?:
                Label::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                    Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it }
            localConstructor.newInstance(
                labelType,
                title ?: throw Util.missingProperty("title", "title", _reader),
                _mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Label?) {
        if (value_ == null) {
            // Nulls are rejected here; nullable values need the adapter wrapped with nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label_type")
        nullableStringAdapter.toJson(writer, value_.labelType)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.endObject()
    }

    /**
     * Volatile so a constructor cached by one thread is visible to others.
     */
    @Volatile
    private var constructorRef: Constructor<Label>? = null
}
