/*
 * Converts ShopTabMerchantLoggingData to and from a JSON object with the keys interaction and
 * user_behavior_tracking, delegating both values to String adapters from Moshi. fromJson uses a
 * bit mask to record which defaulted properties appeared. It then builds the object through the
 * plain constructor, or through a defaults constructor that it finds by reflection and caches in
 * constructorRef.
 */
package com.eldarix.network.response.shop

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShopTabMerchantLoggingDataJsonAdapter(moshi: Moshi) :
    JsonAdapter<ShopTabMerchantLoggingData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("interaction", "user_behavior_tracking")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java, emptySet(),
        "interaction"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "userBehaviorTracking")

    @Volatile
    private var constructorRef: Constructor<ShopTabMerchantLoggingData>? = null

    override fun toString(): String = "GeneratedJsonAdapter(" + "ShopTabMerchantLoggingData" + ')'.toString()

    override fun fromJson(reader: JsonReader): ShopTabMerchantLoggingData {
        var interaction: String? = null
        var userBehaviorTracking: String? = null

        reader.beginObject()
        // Starts with every bit set. Reading user_behavior_tracking clears bit 1, so -1 and
        // 2.inv() gives -3. interaction has no bit because it has no default and must be present.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // An explicit JSON null for interaction fails here with unexpectedNull, while an
                // absent key fails after the loop with missingProperty.
                0 -> interaction = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("interaction",
                    "interaction", reader)
                1 ->  {
                    userBehaviorTracking = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
            }
        }
        reader.endObject()
        // -3 means user_behavior_tracking was read. If it was absent, the mask stays -1 and bit 1
        // tells the defaults constructor to supply its default.
        if (mask0 == -3) {
            return ShopTabMerchantLoggingData(
                interaction = interaction ?:
                        throw Util.missingProperty("interaction", "interaction", reader),
                userBehaviorTracking = userBehaviorTracking
            )
        } else {
            // Some defaulted properties were absent: use the synthetic constructor that fills in defaults by mask
            val localConstructor: Constructor<ShopTabMerchantLoggingData> =
                this.constructorRef ?:
                        ShopTabMerchantLoggingData::class.java.getDeclaredConstructor(String::class.java,
                            String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!.also {
                                // Cached after the first lookup so later decodes skip the
                                // reflective search. @Volatile makes a stored constructor visible
                                // to other threads.
                                this.constructorRef = it }
            // Arguments follow the getDeclaredConstructor signature: interaction,
            // userBehaviorTracking, the mask, then null for the marker parameter.
            return localConstructor.newInstance(interaction ?:
                    throw Util.missingProperty("interaction", "interaction", reader),userBehaviorTracking, mask0, null)
        }
    }

    override fun toJson(writer: JsonWriter, value_: ShopTabMerchantLoggingData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("interaction")
        stringAdapter.toJson(writer, value_.interaction)

        writer.name("user_behavior_tracking")
        nullableStringAdapter.toJson(writer, value_.userBehaviorTracking)
        writer.endObject()
    }
}
