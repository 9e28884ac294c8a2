/*
 * Converts CreatePaymentData to and from a JSON object keyed instrument_id, charges,
 * charge_transfer_tokens and evidence. Field adapters are obtained from Moshi once, at
 * construction, and every read and write reuses them. Reading records in a bit mask which
 * defaulted maps were present. It then calls either the primary constructor or the Kotlin defaults
 * constructor, which is found by reflection and cached. Writing always emits all four keys in a
 * fixed order.
 */
package com.eldarix.payment.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.lang.reflect.Constructor

public class CreatePaymentDataJsonAdapter(moshi: Moshi) : JsonAdapter<CreatePaymentData>() {
    /**
     * The positions here are the indices that selectName returns, so they must stay in step with
     * the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "instrument_id",
        "charges",
        "charge_transfer_tokens",
        "evidence",
    )

    private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
        "instrumentId", "adapter(...)")

    /**
     * Int::class.javaObjectType gives java.lang.Integer, because generic type arguments cannot be
     * primitive.
     */
    private val mapOfStringIntAdapter: JsonAdapter<Map<String, Int>> =
        AdapterResolver.resolveAdapter(moshi,
            Types.newParameterizedType(Map::class.java, String::class.java, Int::class.javaObjectType),
            "payments", "adapter(...)")

    private val mapOfStringStringAdapter: JsonAdapter<Map<String, String>> =
        AdapterResolver.resolveAdapter(moshi,
            Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            "loanPaymentTokens", "adapter(...)")

    private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
        String::class.java, "evidence", "adapter(...)")

    @Volatile
    private var constructorRef: Constructor<CreatePaymentData>? = null

    /**
     * The capacity 39 equals the length of the literal.
     */
    override fun toString(): String = SentryMessageHelper.buildWithCapacity(39,
        "GeneratedJsonAdapter(CreatePaymentData)", "toString(...)")

    override fun fromJson(reader: JsonReader): CreatePaymentData {
        reader.beginObject()
        var instrumentId: String? = null
        var payments: Map<String, Int>? = null
        var loanPaymentTokens: Map<String, String>? = null
        var evidence: String? = null
        // Bits cleared here mark parameters read from JSON instead of taking their defaults
        var mask = -1

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are dropped along with their values, so extra fields in the
                    // input do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    instrumentId = stringAdapter.fromJson(reader)
                    // An explicit JSON null fails here, while a missing key is only caught after
                    // the object ends.
                    if (instrumentId == null) {
                        throw Util.unexpectedNull("instrumentId", "instrument_id", reader)
                    }
                }
                1 -> {
                    payments = mapOfStringIntAdapter.fromJson(reader)
                    if (payments == null) {
                        throw Util.unexpectedNull("payments", "charges", reader)
                    }
                    // Clears bit 1 (value 2), the mask slot for payments in the defaults
                    // constructor.
                    mask = mask and 2.inv()
                }
                2 -> {
                    loanPaymentTokens = mapOfStringStringAdapter.fromJson(reader)
                    if (loanPaymentTokens == null) {
                        throw Util.unexpectedNull("loanPaymentTokens", "charge_transfer_tokens", reader)
                    }
                    mask = mask and 4.inv()
                }
                // evidence accepts null and has no default, so it stays null when absent.
                3 -> evidence = nullableStringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Both map bits cleared gives -1 & ~2 & ~4 = -7, so no default is needed and reflection is
        // skipped; with only charges present the mask is -3, which takes the reflective path.
        if (mask == -7) {
            @Suppress("UNCHECKED_CAST")
            return CreatePaymentData(
                instrumentId = instrumentId ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
                payments = payments as Map<String, Int>,
                loanPaymentTokens = loanPaymentTokens as Map<String, String>,
                evidence = evidence
            )
        }
        // The parameter list matches the synthetic constructor Kotlin emits for default arguments:
        // the four fields, an int mask and a marker.
        val localConstructor: Constructor<CreatePaymentData> =
            constructorRef
                ?: CreatePaymentData::class.java.getDeclaredConstructor(
                    String::class.java,
                    Map::class.java,
                    Map::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER,
                )
                    .also { constructorRef = it }
        // The trailing null fills the marker parameter, and a map left null with its mask bit
        // still set receives its default empty HashMap.
        return localConstructor.newInstance(
            instrumentId
                ?: throw Util.missingProperty("instrumentId", "instrument_id", reader),
            payments,
            loanPaymentTokens,
            evidence,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value_: CreatePaymentData?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("instrument_id")
        stringAdapter.toJson(writer, value_.instrumentId)
        writer.name("charges")
        mapOfStringIntAdapter.toJson(writer, value_.payments)
        writer.name("charge_transfer_tokens")
        mapOfStringStringAdapter.toJson(writer, value_.loanPaymentTokens)
        writer.name("evidence")
        nullableStringAdapter.toJson(writer, value_.evidence)
        writer.endObject()
    }
}
