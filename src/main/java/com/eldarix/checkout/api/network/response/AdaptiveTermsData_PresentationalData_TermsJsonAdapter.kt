/*
 * Maps the terms object, with its two optional nested sections split_pay and core, to Terms,
 * handing each section to its own adapter. fromJson records in a bit mask which keys were present.
 * When both were seen, it calls the ordinary constructor. Otherwise it calls the Kotlin synthetic
 * defaults constructor, found by reflection and cached, so absent properties take their declared
 * defaults. toJson writes both keys every time.
 */
package com.eldarix.checkout.api.network.response

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.checkout.api.network.response.AdaptiveTermsData.PresentationalData.Terms
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * [JsonAdapter] for [AdaptiveTermsData.PresentationalData.Terms].
 */
@Suppress("UNCHECKED_CAST")
class AdaptiveTermsData_PresentationalData_TermsJsonAdapter(moshi: Moshi) : JsonAdapter<Terms>() {
    private val options: JsonReader.Options = JsonReader.Options.of("split_pay", "core")

    private val nullableSplitPayAdapter: JsonAdapter<Terms.SplitPay?> = MoshiAdapterLookup.adapterFor(moshi, Terms.SplitPay::class.java, "splitPay", "adapter(...)")

    private val nullableCoreAdapter: JsonAdapter<Terms.Core?> = MoshiAdapterLookup.adapterFor(moshi, Terms.Core::class.java, "core", "adapter(...)")

    /**
     * Holds the cached reflective constructor. It is volatile so other threads see a published
     * value, and a race only repeats the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<Terms>? = null

    override fun fromJson(reader: JsonReader): Terms {
        var splitPay: Terms.SplitPay? = null
        var core: Terms.Core? = null
        // All bits start set. Bit 0 stands for split_pay and bit 1 for core, and a bit still set
        // tells the defaults constructor to use that property's declared default.
        var mask = -1

        reader.beginObject()
        while (reader.hasNext()) {
            val idx = reader.selectName(options)
            when(idx) {
                0 -> {
                    splitPay = nullableSplitPayAdapter.fromJson(reader)
                    // The bit is cleared even when the value is JSON null, so an explicit null is
                    // passed as null rather than replaced by the default.
                    mask = mask and 1.inv()
                }
                1 -> {
                    core = nullableCoreAdapter.fromJson(reader)
                    mask = mask and 2.inv()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // Both bits cleared: every property was present, so no defaults are needed.
        if(mask == 3.inv()) {
            return Terms(
                    splitPay = splitPay,
                    core = core
            )
        } else {
            // For example, if only core is present, mask = -1 and ~2 = -3, which leaves bit 0 set
            // so splitPay takes its default. The Int and marker parameters match the synthetic
            // constructor's signature, and null is passed for the marker.
            val localConstructor = constructorRef ?: Terms::class.java.getDeclaredConstructor(
                    Terms.SplitPay::class.java,
                    Terms.Core::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { constructorRef = it }

            return localConstructor.newInstance(
                    splitPay,
                    core,
                    mask,
                    null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Terms?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("split_pay")
        nullableSplitPayAdapter.toJson(writer, value_.splitPay)
        writer.name("core")
        nullableCoreAdapter.toJson(writer, value_.core)
        writer.endObject()
    }

    override fun toString(): String = buildString(64) { append("GeneratedJsonAdapter(").append("AdaptiveTermsData.PresentationalData.Terms").append(')') }
}
