/*
 * Converts between a JSON object with the keys main, sub and mobile_declination_link and
 * LoanTermsResponse.ReasonUI using Moshi. All three properties are nullable Strings read through
 * one delegate adapter. fromJson records in a bitmask which keys appeared. It calls the plain
 * constructor when all three did, and otherwise a cached default-argument constructor so that
 * absent keys get their declared defaults. toJson writes the three keys back in the same order.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanTermsResponse_ReasonUIJsonAdapter(moshi: Moshi) : JsonAdapter<LoanTermsResponse.ReasonUI>() {

    private val options: JsonReader.Options =
        JsonReader.Options.of("main", "sub", "mobile_declination_link")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "main")

    @Volatile
    private var constructorRef: Constructor<LoanTermsResponse.ReasonUI>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(LoanTermsResponse.ReasonUI)"
    }

    override fun fromJson(reader: JsonReader): LoanTermsResponse.ReasonUI {
        var main: String? = null
        var sub: String? = null
        var mobileDeclinationLink: String? = null
        // Bit n matches parameter n (main 0, sub 1, mobileDeclinationLink 2). Each key seen clears
        // its bit, even when its value is JSON null, so an explicit null overrides a default.
        var mask0 = -1
        reader.beginObject()

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    main = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    sub = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    mobileDeclinationLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
                -1 -> {
                    // Unknown keys are dropped together with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // 0xfffffff8 is -1 with the low three bits cleared, meaning every key appeared. Example:
        // an object with only main leaves mask0 = 0xfffffffe, so sub and mobileDeclinationLink
        // fall back to their defaults via the reflective path.
        return if (mask0 == 0xfffffff8.toInt()) {
            LoanTermsResponse.ReasonUI(main, sub, mobileDeclinationLink)
        } else {
            var constructorRef = this.constructorRef
            val constructor: Constructor<LoanTermsResponse.ReasonUI>
            if (constructorRef == null) {
                // Synthetic constructor signature: the three String parameters, the Int mask, then
                // DefaultConstructorMarker. It must track ReasonUI's primary constructor, or the
                // lookup throws NoSuchMethodException.
                constructor = LoanTermsResponse.ReasonUI::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                this.constructorRef = constructor
            } else {
                constructor = constructorRef
            }
            // mask0 tells the synthetic constructor which arguments to replace with defaults; the
            // trailing null fills the marker slot.
            constructor.newInstance(
                main,
                sub,
                mobileDeclinationLink,
                mask0,
                null
            )
        }
    }

    /**
     * Rejects a null value; use nullSafe() to write nulls. Whether null properties are written or
     * dropped depends on the writer's serializeNulls setting.
     */
    override fun toJson(writer: JsonWriter, value_: LoanTermsResponse.ReasonUI?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("main")
        nullableStringAdapter.toJson(writer, value_.main)
        writer.name("sub")
        nullableStringAdapter.toJson(writer, value_.sub)
        writer.name("mobile_declination_link")
        nullableStringAdapter.toJson(writer, value_.mobileDeclinationLink)
        writer.endObject()
    }
}
