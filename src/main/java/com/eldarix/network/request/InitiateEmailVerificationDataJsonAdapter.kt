/*
 * Reads and writes InitiateEmailVerificationData with Moshi. fromJson tracks in a bitmask whether
 * product was present. If it was, fromJson calls the primary constructor directly. If not, it
 * calls a reflectively found default-argument constructor, so the declared default fills the gap.
 * That constructor is cached in a volatile field after its first lookup. toJson always writes
 * product.
 */
package com.eldarix.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class InitiateEmailVerificationDataJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<InitiateEmailVerificationData>() {
    override fun toString(): String = "GeneratedJsonAdapter(InitiateEmailVerificationData)"

    @Volatile
    private var constructorRef: Constructor<InitiateEmailVerificationData>? = null

    private val options: JsonReader.Options = JsonReader.Options.of("product")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "product",
    )

    override fun fromJson(reader: JsonReader): InitiateEmailVerificationData {
        reader.beginObject()
        // Bit 0 is cleared once "product" has been read
        var mask0 = -1
        var product: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    product = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "product",
                        "product",
                        reader,
                    )
                    // -1 and 0xfffffffe gives -2, clearing only bit 0; an explicit null has
                    // already thrown above, so this runs only after a non-null value.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The cast holds because bit 0 is cleared only after a non-null value is assigned. For
        // example, {} leaves mask0 at -1, so the else branch runs.
        if (mask0 == 0xfffffffe.toInt()) {
            return InitiateEmailVerificationData(product = product as String)
        } else {
            // Absent properties take their defaults through the synthetic constructor
            val localConstructor: Constructor<InitiateEmailVerificationData> =
                this.constructorRef
                    ?: InitiateEmailVerificationData::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER,
                    ).also { this.constructorRef = it }
            // product is null here. Bit 0 is still set in mask0, which makes the constructor use
            // its default instead.
            return localConstructor.newInstance(
                product,
                mask0,
                null,
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: InitiateEmailVerificationData?) {
        // A null value is rejected, so a nullable use must go through nullSafe().
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.",
            )
        }
        writer.beginObject()
        writer.name("product")
        stringAdapter.toJson(writer, value_.product)
        writer.endObject()
    }
}
