/*
 * Converts MerchantAprV3 to and from a JSON object with keys label, new_apr and original_apr.
 * fromJson reads keys in any order, skips unknown ones and requires non-null label and new_apr. It
 * tracks in a bitmask whether original_apr appeared, which decides between the plain constructor
 * and a reflected defaults constructor. toJson always writes all three keys.
 */
package com.eldarix.network.models.merchantdetails

import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantAprV3JsonAdapter(moshi: Moshi) : JsonAdapter<MerchantAprV3>() {
    /**
     * selectName returns the index of a name in this list, so the when branches 0, 1 and 2 depend
     * on this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("label", "new_apr", "original_apr")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "label")
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "originalApr")

    @Volatile
    private var constructorRef: Constructor<MerchantAprV3>? = null

    override fun toString() = "GeneratedJsonAdapter(MerchantAprV3)"

    override fun fromJson(reader: JsonReader): MerchantAprV3 {
        reader.beginObject()
        var label: String? = null
        var newApr: String? = null
        var originalApr: String? = null
        // A set bit marks a constructor parameter that should take its default. Reading
        // original_apr clears bit 2, so -1 and 4.inv() gives -5.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    label = stringAdapter.fromJson(reader)
                    if (label == null) {
                        throw Util.unexpectedNull("label", "label", reader)
                    }
                }
                1 -> {
                    newApr = stringAdapter.fromJson(reader)
                    if (newApr == null) {
                        throw Util.unexpectedNull("newApr", "new_apr", reader)
                    }
                }
                2 -> {
                    // The bit is cleared even when the value is null, so an explicit null replaces
                    // the default.
                    originalApr = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
            }
        }
        reader.endObject()
        val localLabel = label
        // -5 means original_apr was present, so every argument is known and the primary
        // constructor is called directly.
        return if (mask0 == -5) {
            if (localLabel == null) {
                throw Util.missingProperty("label", "label", reader)
            } else {
                val localNewApr = newApr ?: throw Util.missingProperty("newApr", "new_apr", reader)
                MerchantAprV3(localLabel, localNewApr, originalApr)
            }
        } else {
            // Kotlin's synthetic constructor takes the three values plus the mask and a marker,
            // and applies defaults where mask bits are set.
            val localConstructor = constructorRef ?: MerchantAprV3::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
            localConstructor.newInstance(
                localLabel ?: throw Util.missingProperty("label", "label", reader),
                newApr ?: throw Util.missingProperty("newApr", "new_apr", reader),
                originalApr,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: MerchantAprV3?) {
        // Null values must go through a nullSafe() wrapper instead.
        if (value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")

        writer.beginObject()
        writer.name("label")
        stringAdapter.toJson(writer, value_.label)
        writer.name("new_apr")
        stringAdapter.toJson(writer, value_.newApr)
        writer.name("original_apr")
        nullableStringAdapter.toJson(writer, value_.originalApr)
        writer.endObject()
    }
}
