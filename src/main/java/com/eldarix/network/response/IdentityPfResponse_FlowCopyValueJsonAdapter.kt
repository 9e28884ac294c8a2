/*
 * Converts IdentityPfResponse.FlowCopyValue, a copy entry with format and value strings, to and
 * from JSON. format has a default in the class, so fromJson tracks it in bit 0 of a mask, while
 * value has no default and is required. When format was read, the plain constructor runs.
 * Otherwise a reflective constructor that takes the mask fills in the default, and that
 * constructor is cached in constructorRef after its first lookup.
 */
package com.eldarix.network.response

import com.eldarix.auth.network.response.IdentityPfResponse

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class IdentityPfResponse_FlowCopyValueJsonAdapter(
    moshi: Moshi
) : JsonAdapter<IdentityPfResponse.FlowCopyValue>() {

    private val options: JsonReader.Options = JsonReader.Options.of("format",
            "value")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "format")

    @Volatile
    private var constructorRef: Constructor<IdentityPfResponse.FlowCopyValue>? = null

    override fun fromJson(reader: JsonReader): IdentityPfResponse.FlowCopyValue {
                var format: String? = null
                var value_: String? = null
                // -1 means every defaulted parameter is still missing, and only bit 0 (format) is
                // ever cleared.
                var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // Both keys share stringAdapter, and either one rejects an explicit JSON null
                    // with unexpectedNull instead of falling back to a default.
                    format = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("format", "format", reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> value_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                -1 -> {
                            // Unknown name, skip it.
                            reader.skipName()
                            reader.skipValue()
                        }
                    }
                }
                reader.endObject()
                // The cast of format to String holds, because a mask of -2 is reached only after
                // format was read through a branch that throws on null.
                if (mask0 == 0xfffffffe.toInt()) {
                    // Every parameter with a default was read, call the constructor directly.
                    return IdentityPfResponse.FlowCopyValue(
                            format = format as String,
                            value = value_ ?: throw Util.missingProperty("value__", "value", reader),
                    )
                }
                // Missing parameters take their defaults through the synthetic constructor and the mask.
                val localConstructor: Constructor<IdentityPfResponse.FlowCopyValue> = this.constructorRef
                        ?: IdentityPfResponse.FlowCopyValue::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
                // Example: {"value":"Hi"} leaves mask0 at -1, so format is passed as null and the
                // set bit tells the constructor to use its default. A missing value still throws
                // missingProperty before construction.
                return localConstructor.newInstance(
                        format,
                        value_ ?: throw Util.missingProperty("value__", "value", reader),
                        mask0,
                        /* DefaultConstructorMarker */ null
        )
            }

    override fun toJson(writer: JsonWriter, value_: IdentityPfResponse.FlowCopyValue?) {
                if (value_ == null) {
                    throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
                writer.name("format")
                stringAdapter.toJson(writer, value_.format)
                writer.name("value")
                stringAdapter.toJson(writer, value_.value)
                writer.endObject()
            }

    override fun toString(): String = buildString(62) {
                append("GeneratedJsonAdapter(").append("IdentityPfResponse.FlowCopyValue").append(')')
            }
        }
