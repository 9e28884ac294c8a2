/*
 * Converts a ReasonUI to and from JSON with three optional string keys, all read through one
 * nullable String adapter. fromJson clears one mask0 bit for each key it sees. Once the object
 * ends, it constructs directly when all three keys appeared, and otherwise uses a cached
 * reflective constructor that fills the absent ones with their defaults. toJson writes all three
 * keys.
 */
package com.eldarix.checkout.network.response

import com.eldarix.checkout.network.response.LoanTermsResponse.ReasonUI
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoanTermsResponse_ReasonUIJsonAdapter(moshi: Moshi) : JsonAdapter<ReasonUI>() {

    /**
     * Indices 0 to 2 line up with the when branches and with mask bits 1, 2 and 4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("main", "sub", "mobile_declination_link")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "main")

    /**
     * Cached defaults constructor, looked up on the first payload missing any key.
     */
    @Volatile
    private var constructorRef: Constructor<ReasonUI>? = null

    override fun toString(): String = "GeneratedJsonAdapter(LoanTermsResponse.ReasonUI)"
    override fun fromJson(reader: com.squareup.moshi.JsonReader): ReasonUI {
        // Cleared bits mark parameters with default values that were read from the JSON
        var mask0 = -1
        var main: String? = null
        var sub: String? = null
        var mobileDeclinationLink: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    main = nullableStringAdapter.fromJson(reader)
                    // Cleared even when the value is a JSON null, so an explicit null replaces the
                    // default.
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    sub = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    mobileDeclinationLink = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                -1 -> {
                    // Unknown keys are skipped, name and value, and leave mask0 untouched.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -8 is -1 with the low three bits cleared (1 + 2 + 4 = 7), so it holds only when every
        // key appeared; an empty object leaves mask0 at -1, so all three take defaults.
        if (mask0 == -8) {
            @Suppress("UNCHECKED_CAST")
            return ReasonUI(
                    main = main,
                    sub = sub,
                    mobileDeclinationLink = mobileDeclinationLink,
            )
        } else {
            // Three String parameters, then the Int mask and the marker that pick the defaults
            // constructor.
            val localConstructor: Constructor<ReasonUI> = this.constructorRef ?: ReasonUI::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
            }
            return localConstructor.newInstance(
                    main,
                    sub,
                    mobileDeclinationLink,
                    mask0,
                    null
            )
        }
    }

    override fun toJson(writer: com.squareup.moshi.JsonWriter, value_: ReasonUI?): Unit {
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
