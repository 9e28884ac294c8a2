/*
 * Converts PushNotificationMetadata to and from JSON with Moshi for the keys messageAri and
 * pushUrl, both read and written through one nullable string adapter. While reading, a bit mask
 * records which keys appeared so that fields whose keys were missing can still take the class
 * defaults. When both keys appeared the primary constructor is called directly; otherwise a
 * reflective constructor is looked up, cached and reused on later calls.
 */
package com.eldarix.messaging.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PushNotificationMetadataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PushNotificationMetadata>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("messageAri", "pushUrl")

    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "messageAri"
        )

    override fun toString(): String =
        buildString(46) {
            append("GeneratedJsonAdapter(").append("PushNotificationMetadata")
            append(')')
        }

    override fun fromJson(reader: JsonReader): PushNotificationMetadata {
        var messageAri: String? = null
        var pushUrl: String? = null

        // Starts with every bit set; bit 0 stands for messageAri and bit 1 for pushUrl, and a bit
        // still set when the loop ends means that parameter takes its default.
        var mask0 = -1

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    messageAri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                    continue
                }
                1 -> {
                    pushUrl = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                    continue
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
            }
        }

        reader.endObject()

        // Both bits cleared gives 0xfffffffc; for example, a payload with only pushUrl leaves the
        // mask at 0xfffffffd, so the reflective path runs with bit 0 set and messageAri takes its
        // default.
        return if (mask0 == 0xfffffffc.toInt()) {
            // All parameters with defaults are provided.
            PushNotificationMetadata(
                messageAri,
                pushUrl
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor.
            val localConstructor: Constructor<PushNotificationMetadata> =
                (this.cachedConstructor ?: PushNotificationMetadata::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                ).also { this.cachedConstructor = it })
            localConstructor.newInstance(
                messageAri,
                pushUrl,
                mask0,
                null
            )
        }
    }

    /**
     * Volatile so that a constructor stored by one thread is visible to the others; if two threads
     * race, both perform the same lookup and either result serves.
     */
    @Volatile
    private var cachedConstructor: Constructor<PushNotificationMetadata>? = null

    override fun toJson(writer: JsonWriter, value: PushNotificationMetadata?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("messageAri")
        nullableStringAdapter.toJson(writer, value.messageAri)
        writer.name("pushUrl")
        nullableStringAdapter.toJson(writer, value.pushUrl)
        writer.endObject()
    }
}
