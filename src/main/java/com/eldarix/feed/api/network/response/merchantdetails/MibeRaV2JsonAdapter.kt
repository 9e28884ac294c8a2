/*
 * Reads and writes MibeRaV2, whose two nullable properties have constructor defaults. fromJson
 * notes in a bit mask which keys actually appeared; when both did it calls the ordinary
 * constructor, otherwise it passes the mask to the constructor that fills in defaults, looked up
 * by reflection once and then cached. toJson writes both keys through the same nullable delegates.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class MibeRaV2JsonAdapter(moshi: Moshi) : JsonAdapter<MibeRaV2>() {
    override fun toString() = buildString(35) {
        append("GeneratedJsonAdapter(").append("PayOverTimeV2").append(')')
    }

    private val options: Options = Options.of("data", "data_url")

    /**
     * Nullable delegate, so a JSON null is stored as null instead of throwing as the non-null
     * adapters do.
     */
    private val nullableMibeRaDataV2Adapter: JsonAdapter<MibeRaDataV2?> = moshi.adapter<MibeRaDataV2?>(MibeRaDataV2::class.java, emptySet(), "data")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "dataUrl")

    /**
     * Volatile makes a constructor looked up on one thread visible to others; a race only repeats
     * the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<MibeRaV2>? = null

    override fun fromJson(reader: JsonReader): MibeRaV2 {
        var data: MibeRaDataV2? = null
        var dataUrl: String? = null

        // Bit i set means parameter i is absent and takes its default; starting at -1 marks every
        // parameter absent.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    // data
                    data = nullableMibeRaDataV2Adapter.fromJson(reader)
                    // Clears bit 0 even when the value read is null, so an explicit null overrides
                    // the default instead of falling back to it.
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                1 -> {
                    // dataUrl
                    dataUrl = nullableStringAdapter.fromJson(reader)
                    // Clears bit 1 for data_url the same way.
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xfffffffc has bits 0 and 1 clear, meaning both keys were seen; e.g. JSON with only data
        // leaves the mask at 0xfffffffe, so bit 1 still asks for the dataUrl default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            MibeRaV2(
                data = data,
                dataUrl = dataUrl,
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            val localConstructor: Constructor<MibeRaV2> = this.constructorRef ?: MibeRaV2::class.java.getDeclaredConstructor(MibeRaDataV2::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // Arguments follow the looked-up signature: both values, the mask and a null marker; a
            // value passed for a parameter whose bit is set is ignored in favour of its default.
            localConstructor.newInstance(
                data,
                dataUrl,
                mask0,
                /* DefaultConstructorMarker */ null,
            )
        }
    }

    /**
     * The value itself must be non-null, while null properties inside it go through the nullable
     * delegates.
     */
    override fun toJson(writer: JsonWriter, value_: MibeRaV2?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("data")
        nullableMibeRaDataV2Adapter.toJson(writer, value_.data)
        writer.name("data_url")
        nullableStringAdapter.toJson(writer, value_.dataUrl)
        writer.endObject()
    }
}
