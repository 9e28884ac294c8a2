/*
 * Converts a JSON object with keys id, instrument_id, amount, charge_id and state to and from a
 * Futurepay, using String and Futurepay.Status adapters taken once from the Moshi instance.
 * fromJson matches each name against a fixed option list and throws on an explicit null or a
 * missing key for the three strings. It also records in a bit mask which of the two nullable
 * fields appeared. When both appeared it calls the primary constructor; otherwise it calls a
 * constructor found by reflection that takes the mask, and caches that lookup in a volatile field.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class FuturepayJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Futurepay>() {

    /**
     * Index order matters: selectName returns 0 to 4 in this order and the when branches in
     * fromJson are keyed on those numbers, so adding or reordering names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "id",
        "instrument_id",
        "amount",
        "charge_id",
        "state",
    )

    /**
     * Used for all three required strings; fromJson checks each result for null itself and throws.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "id",
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "chargeId",
    )

    private val nullableStatusAdapter: JsonAdapter<Futurepay.Status?> = moshi.adapter(
        Futurepay.Status::class.java,
        emptySet(),
        "state",
    )

    /**
     * Filled by fromJson on first use and reused after that; concurrent first calls may each do
     * the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<Futurepay>? = null

    override fun toString(): String {
        return buildString(31) { append("GeneratedJsonAdapter(Futurepay)") }
    }

    override fun fromJson(reader: JsonReader): Futurepay {
        reader.beginObject()
        var id: String? = null
        var instrumentId: String? = null
        var amount: String? = null
        var chargeId: String? = null
        var status: Futurepay.Status? = null
        // A set bit marks a parameter that was not read and takes its default value
        var mask = -1

        // A key repeated in the input is read again and its last value wins; for charge_id and
        // state the mask bit is cleared either way.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown names are discarded with their values, so extra fields in the
                    // payload never cause an error.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    id = stringAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                    }
                }
                1 -> {
                    instrumentId = stringAdapter.fromJson(reader)
                    if (instrumentId == null) {
                        throw Util.unexpectedNull(
                            "instrumentId",
                            "instrument_id",
                            reader,
                        )
                    }
                }
                2 -> {
                    amount = stringAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull(
                            "_amount",
                            "amount",
                            reader,
                        )
                    }
                }
                3 -> {
                    chargeId = nullableStringAdapter.fromJson(reader)
                    // Clearing bit 3 records that charge_id was present even when its value is
                    // null, so an explicit null is passed on rather than replaced by the default.
                    mask = mask and (1 shl 3).inv()
                }
                4 -> {
                    status = nullableStatusAdapter.fromJson(reader)
                    mask = mask and (1 shl 4).inv()
                }
            }
        }

        reader.endObject()

        // Both optional parameters were read, so no defaults are needed
        if (mask == -25) {
            // -1 with bits 3 and 4 cleared is -25; a required field whose key never appeared still
            // throws here through missingProperty.
            return Futurepay(
                id = id
                    ?: throw Util.missingProperty(
                        "id",
                        "id",
                        reader,
                    ),
                instrumentId = instrumentId
                    ?: throw Util.missingProperty(
                        "instrumentId",
                        "instrument_id",
                        reader,
                    ),
                _amount = amount
                    ?: throw Util.missingProperty(
                        "_amount",
                        "amount",
                        reader,
                    ),
                chargeId = chargeId,
                state = status,
            )
        }

        // The trailing Int and marker parameters fit Kotlin's constructor for default arguments;
        // for example, with only charge_id read the mask is -9, bit 4 stays set and state takes
        // its declared default.
        val localConstructor: Constructor<Futurepay> = this.constructorRef
            ?: Futurepay::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                String::class.java,
                String::class.java,
                Futurepay.Status::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        return localConstructor.newInstance(
            id
                ?: throw Util.missingProperty(
                    "id",
                    "id",
                    reader,
                ),
            instrumentId
                ?: throw Util.missingProperty(
                    "instrumentId",
                    "instrument_id",
                    reader,
                ),
            amount
                ?: throw Util.missingProperty(
                    "_amount",
                    "amount",
                    reader,
                ),
            chargeId,
            status,
            mask,
            null,
        )
    }

    /**
     * Writes the five keys in a fixed order and passes a null charge_id or state on to the
     * nullable adapters; a null Futurepay throws NullPointerException, so callers that need null
     * must wrap the adapter with nullSafe().
     */
    override fun toJson(
        writer: JsonWriter,
        value_: Futurepay?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value_.id)
        writer.name("instrument_id")
        stringAdapter.toJson(writer, value_.instrumentId)
        writer.name("amount")
        stringAdapter.toJson(writer, value_._amount)
        writer.name("charge_id")
        nullableStringAdapter.toJson(writer, value_.chargeId)
        writer.name("state")
        nullableStatusAdapter.toJson(writer, value_.state)
        writer.endObject()
    }
}
