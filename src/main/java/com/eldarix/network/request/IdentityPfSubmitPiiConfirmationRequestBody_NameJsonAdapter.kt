/*
 * Converts the Name object (first, last, suffix) to and from JSON with Moshi. fromJson matches
 * each key by its index in options, requires first and last, and records in a bitmask whether
 * suffix appeared. With the mask it picks either the ordinary constructor or a reflectively found
 * default-argument constructor. That constructor is looked up once and cached in a volatile field
 * shared by later calls. toJson writes all three keys in a fixed order.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class IdentityPfSubmitPiiConfirmationRequestBody_NameJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<IdentityPfSubmitPiiConfirmationRequestBody.Name>() {
    override fun toString(): String = "GeneratedJsonAdapter(IdentityPfSubmitPiiConfirmationRequestBody.Name)"

    @Volatile
    private var constructorRef: Constructor<IdentityPfSubmitPiiConfirmationRequestBody.Name>? = null

    /**
     * The order here sets the index selectName returns (0 first, 1 last, 2 suffix), so it must
     * match the when branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("first", "last", "suffix")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "first",
    )
    /**
     * Lets suffix carry a JSON null, which becomes a Kotlin null instead of an error.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "suffix",
    )

    override fun fromJson(reader: JsonReader): IdentityPfSubmitPiiConfirmationRequestBody.Name {
        reader.beginObject()
        // Bit 2 is cleared once "suffix" has been read
        var mask0 = -1
        var first: String? = null
        var last: String? = null
        var suffix: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit null for first or last throws unexpectedNull, which differs from the
                // missingProperty error for an absent key.
                0 -> first = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "first",
                    "first",
                    reader,
                )
                1 -> last = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "last",
                    "last",
                    reader,
                )
                2 -> {
                    suffix = nullableStringAdapter.fromJson(reader)
                    // -1 and 0xfffffffb gives 0xfffffffb (-5), clearing only bit 2 (value 4);
                    // reading suffix again leaves the same value.
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Keys outside options are dropped with their values, so extra fields do not
                    // fail decoding.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equality holds only when suffix was read. For example, {"first":"A","last":"B"} leaves
        // mask0 at -1 and goes to the else branch.
        if (mask0 == 0xfffffffb.toInt()) {
            return IdentityPfSubmitPiiConfirmationRequestBody.Name(
                first = first ?: throw Util.missingProperty(
                    "first",
                    "first",
                    reader,
                ),
                last = last ?: throw Util.missingProperty(
                    "last",
                    "last",
                    reader,
                ),
                suffix = suffix,
            )
        } else {
            // Absent properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<IdentityPfSubmitPiiConfirmationRequestBody.Name> =
                this.constructorRef
                    ?: IdentityPfSubmitPiiConfirmationRequestBody.Name::class.java.getDeclaredConstructor(
                        String::class.java,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // Arguments are the three properties, then the mask, then a null marker. A still-set
            // bit 2 makes the constructor ignore the null suffix passed here.
            return localConstructor.newInstance(
                first ?: throw Util.missingProperty(
                    "first",
                    "first",
                    reader,
                ),
                last ?: throw Util.missingProperty(
                    "last",
                    "last",
                    reader,
                ),
                suffix,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: IdentityPfSubmitPiiConfirmationRequestBody.Name?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        // suffix goes through the nullable adapter; whether a null value appears in the output
        // depends on the writer's serializeNulls setting.
        writer.name("first")
        stringAdapter.toJson(writer, value_.first)
        writer.name("last")
        stringAdapter.toJson(writer, value_.last)
        writer.name("suffix")
        nullableStringAdapter.toJson(writer, value_.suffix)
        writer.endObject()
    }
}
