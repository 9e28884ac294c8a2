/*
 * Converts AuthPfResponse.Approved to and from JSON with keys ari, step, submit_url and data; data
 * is a nested object handled by a Data adapter taken from Moshi. ari and data are required, step
 * must be non-null when present, and submit_url accepts null. Because step and submitUrl have
 * constructor defaults, fromJson records in a bit mask which of them the JSON supplied. It then
 * picks either the plain constructor or a reflectively found constructor that fills in the
 * defaults.
 */
package com.eldarix.auth.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class AuthPfResponse_ApprovedJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthPfResponse.Approved>() {
    private val options: JsonReader.Options = JsonReader.Options.of("ari", "step", "submit_url",
        "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "flowAri")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "submitUrl")

    private val dataAdapter: JsonAdapter<AuthPfResponse.Approved.Data> =
        moshi.adapter(AuthPfResponse.Approved.Data::class.java, emptySet(), "data")

    /**
     * Caches the reflective constructor after its first use. Volatile makes the stored reference
     * visible to other threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<AuthPfResponse.Approved>? = null

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(").append("AuthPfResponse.Approved").append(')')
    }

    public override fun fromJson(reader: JsonReader): AuthPfResponse.Approved {
        var flowAri: String? = null
        var step: String? = null
        var submitUrl: String? = null
        var data_: AuthPfResponse.Approved.Data? = null
        // Bit i set means constructor parameter i still needs its default. Starting from -1, every
        // bit is set, and only bit 1 (step) and bit 2 (submitUrl) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> flowAri = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowAri", "ari", reader)
                1 -> {
                    step = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("step", "step", reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    // A JSON null here still clears bit 2, so an explicit null overrides the
                    // default instead of falling back to it.
                    submitUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                3 -> data_ = dataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffff9 is -1 with bits 1 and 2 cleared. This means both defaulted fields came from
        // the JSON, so step is known to be non-null and the cast holds.
        if (mask0 == 0xfffffff9.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return AuthPfResponse.Approved(
                flowAri = flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                step = step as String,
                submitUrl = submitUrl,
                data = data_ ?: throw Util.missingProperty("data_", "data", reader)
            )
        } else {
            // Reflectively invoke the synthetic constructor defaulting all unspecified parameters
            @Suppress("UNCHECKED_CAST")
            val localConstructor: Constructor<AuthPfResponse.Approved> =
                this.constructorRef ?: AuthPfResponse.Approved::class.java.getDeclaredConstructor(String::class.java,
                String::class.java, String::class.java,
                AuthPfResponse.Approved.Data::class.java, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Example: JSON with ari and data but no step leaves mask0 at -1 with bit 1 still set.
            // The constructor therefore uses the default for step even though null is passed. The
            // trailing null fills the marker parameter that the lookup above requests.
            @Suppress("UNCHECKED_CAST")
            return localConstructor.newInstance(
                flowAri ?: throw Util.missingProperty("flowAri", "ari", reader),
                step,
                submitUrl,
                data_ ?: throw Util.missingProperty("data_", "data", reader),
                mask0,
                null
            )
        }
    }

    public override fun toJson(writer: JsonWriter, value_: AuthPfResponse.Approved?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("ari")
        this.stringAdapter.toJson(writer, value_.flowAri)
        writer.name("step")
        this.stringAdapter.toJson(writer, value_.step)
        writer.name("submit_url")
        this.nullableStringAdapter.toJson(writer, value_.submitUrl)
        writer.name("data")
        this.dataAdapter.toJson(writer, value_.data)
        writer.endObject()
    }
}
