/*
 * Converts LineLoanPayRequest to and from a JSON object with Moshi. fromJson matches each key
 * against options, reads its value with the string or int adapter, and records in mask0 whether
 * payment_authorization appeared. If it did, the primary constructor is called; if not, the Kotlin
 * default-argument constructor is looked up by reflection, cached in constructorRef and passed the
 * mask. toJson writes all four keys.
 */
package com.eldarix.network.models.loan

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LineLoanPayRequestJsonAdapter(
    moshi: Moshi
) : JsonAdapter<LineLoanPayRequest>() {
    /**
     * The order of these names sets the indices selectName returns, which the when branches in
     * fromJson match; changing one without the other assigns values to the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
            "instrument_ari",
            "amount",
            "idempotency_key",
            "payment_authorization")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "instrumentAri")

    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
            emptySet(), "amount")

    /**
     * Set on the first read that needs the default; volatile so other threads see it, and a race
     * at most repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<LineLoanPayRequest>? = null

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("LineLoanPayRequest").append(')')
        }

    override fun fromJson(reader: JsonReader): LineLoanPayRequest {
        // Bit 3 is cleared once "payment_authorization" has been read; a set bit selects the default.
        var mask0 = -1
        var instrumentAri: String? = null
        var amount: Int? = null
        var idempotencyKey: String? = null
        var authorization: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any key throws rather than falling back, and a repeated key
                // overwrites the earlier value.
                0 -> instrumentAri = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("instrumentAri", "instrument_ari", reader)
                1 -> amount = intAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("amount", "amount", reader)
                2 -> idempotencyKey = stringAdapter.fromJson(reader) ?:
                        throw Util.unexpectedNull("idempotencyKey", "idempotency_key", reader)
                3 -> {
                    authorization = stringAdapter.fromJson(reader) ?:
                            throw Util.unexpectedNull("authorization", "payment_authorization", reader)
                    // Starting from -1, clearing bit 3 gives -9, which equals 8.inv() and tells
                    // the check below that no default is needed.
                    mask0 = mask0 and 8.inv()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Required keys are checked only after endObject, so an absent key throws missingProperty,
        // while a JSON null has already thrown unexpectedNull.
        if (mask0 == 8.inv()) {
            // authorization is non-null here because its bit is cleared only after a non-null
            // read.
            return LineLoanPayRequest(
                    instrumentAri = instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
                    amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                    idempotencyKey = idempotencyKey ?: throw
                Util.missingProperty("idempotencyKey", "idempotency_key", reader),
                    authorization = authorization as String
                    )
        }
        // Defaulted parameters go through the synthetic constructor that takes the mask.
        val localConstructor: Constructor<LineLoanPayRequest> = this.constructorRef
                ?: LineLoanPayRequest::class.java.getDeclaredConstructor(
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        String::class.java,
                        String::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // Example: with no payment_authorization key, mask0 stays -1 and authorization is null;
        // only the fourth parameter has a default, so the constructor supplies it. The trailing
        // null fills the marker parameter.
        return localConstructor.newInstance(
                instrumentAri ?: throw Util.missingProperty("instrumentAri", "instrument_ari", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader),
                idempotencyKey ?: throw Util.missingProperty("idempotencyKey", "idempotency_key", reader),
                authorization,
                mask0,
                null
                )
    }

    /**
     * Keys are written under the same names options reads, so output read back by fromJson always
     * includes payment_authorization and takes the primary-constructor path.
     */
    override fun toJson(writer: JsonWriter, value_: LineLoanPayRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_ari")
        stringAdapter.toJson(writer, value_.instrumentAri)
        writer.name("amount")
        intAdapter.toJson(writer, value_.amount)
        writer.name("idempotency_key")
        stringAdapter.toJson(writer, value_.idempotencyKey)
        writer.name("payment_authorization")
        stringAdapter.toJson(writer, value_.authorization)
        writer.endObject()
    }
}
