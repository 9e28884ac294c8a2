/*
 * Maps JSON objects to and from Futurepay with Moshi; id, instrument_id and amount are required
 * strings, while charge_id and state are optional. fromJson records in a bit mask which optional
 * keys appeared. When both did, it calls the primary constructor; otherwise it calls Kotlin's
 * default-arguments constructor through reflection, so the model's own defaults fill the gaps.
 * toJson always writes all five keys.
 */
package com.eldarix.network.models.payment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.io.IOException
import java.lang.reflect.Constructor

class FuturepayJsonAdapter(moshi: Moshi) : JsonAdapter<Futurepay>() {
    /**
     * Option indexes 3 and 4 match mask bits 8 and 16 (1 shl 3 and 1 shl 4), which are the
     * constructor parameter positions of chargeId and state.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "instrument_id",
            "amount", "charge_id", "state")

    private val stringAdapter: JsonAdapter<String> =
            moshi.adapter(String::class.java, emptySet(), "id")

    private val nullableStringAdapter: JsonAdapter<String?> =
            moshi.adapter(String::class.java, emptySet(), "chargeId")

    private val nullableStatusAdapter: JsonAdapter<Futurepay.Status?> =
            moshi.adapter(Futurepay.Status::class.java, emptySet(), "state")

    @Volatile
    private var constructorRef: Constructor<Futurepay>? = null

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toString(): String {
        return "GeneratedJsonAdapter(Futurepay)"
    }

    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun fromJson(reader: JsonReader): Futurepay {
        var id: String? = null
        var instrumentId: String? = null
        var amount: String? = null
        var chargeId: String? = null
        var state: Futurepay.Status? = null
        // -1 has every bit set, so every parameter counts as defaulted until its key is read; only
        // bits 8 and 16 are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> id = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("id", "id", reader)
                1 -> instrumentId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                // amount is kept as a string; error messages name the Kotlin property _amount
                // while the JSON key is amount.
                2 -> amount = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("_amount", "amount", reader)
                3 -> {
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed through instead of being replaced by the default.
                    chargeId = nullableStringAdapter.fromJson(reader)
                    // Don't retain this mask bit if chargeId is present
                    mask0 = mask0 and 8.inv()
                }
                4 -> {
                    state = nullableStatusAdapter.fromJson(reader)
                    // Don't retain this mask bit if state is present
                    mask0 = mask0 and 16.inv()
                }
            }
        }
        reader.endObject()
        val result: Futurepay
        // Both optional keys were read, so no defaults have to be filled in
        if (mask0 == -25) {
            result = Futurepay(
                    id ?: throw Util.missingProperty("id", "id", reader),
                    instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id",
                            reader),
                    amount ?: throw Util.missingProperty("_amount", "amount", reader), chargeId, state
            )
        } else {
            val localConstructor: Constructor<Futurepay>? = constructorRef
            if (localConstructor == null) {
                // The trailing Int and marker parameters belong to the constructor Kotlin provides
                // for default arguments; the Int receives mask0 and the marker is passed as null.
                val constructor: Constructor<Futurepay> = Futurepay::class.java.getDeclaredConstructor(String::class.java,
                        String::class.java, String::class.java, String::class.java,
                        Futurepay.Status::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER)
                this.constructorRef = constructor
                result = constructor.newInstance(
                        id ?: throw Util.missingProperty("id", "id", reader),
                        instrumentId ?: throw Util.missingProperty("instrumentId",
                                "instrument_id", reader),
                        amount ?: throw Util.missingProperty("_amount", "amount", reader), chargeId, state,
                        mask0, null
                )
            } else {
                result = localConstructor.newInstance(
                        id ?: throw Util.missingProperty("id", "id", reader),
                        instrumentId ?: throw Util.missingProperty("instrumentId",
                                "instrument_id", reader),
                        amount ?: throw Util.missingProperty("_amount", "amount", reader), chargeId, state,
                        mask0, null
                )
            }
        }
        return result
    }

    @Throws(IOException::class)
    @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
    override fun toJson(writer: JsonWriter, value_: Futurepay?) {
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
