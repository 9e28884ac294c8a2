/*
 * Reads and writes TrackerV3.EventData as a JSON object keyed element_name, merchant_ari and
 * event_type. element_name is required and must not be null. The other two keys are nullable and
 * tracked in a bit mask, so missing ones fall back to defaults through a cached reflective
 * constructor. The JSON key event_type is read into, and written from, the eventName property.
 */
package com.eldarix.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class TrackerV3_EventDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackerV3.EventData>() {
    private val options: JsonReader.Options = JsonReader.Options.of("element_name", "merchant_ari", "event_type")

    /**
     * This adapter is used only for element_name, where null is an error; both optional keys share
     * nullableStringAdapter.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "elementName")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "merchantAri")

    @Volatile
    private var constructorRef: Constructor<TrackerV3.EventData>? = null

    override fun toString(): String = buildString(41) {
          append("GeneratedJsonAdapter(").append("TrackerV3.EventData").append(')') }

    override fun fromJson(reader: JsonReader): TrackerV3.EventData {
        var elementName: String? = null
        var merchantAri: String? = null
        var eventType: String? = null
        // Bit 0 belongs to elementName and is never cleared because that field is required; bits 1
        // and 2 mark merchantAri and eventType as read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit null element_name throws here, while an absent one throws
                    // missingProperty below.
                    elementName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("elementName",
                        "element_name", reader)
                }
                1 -> {
                    merchantAri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }
                2 -> {
                    eventType = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }
            }
        }
        reader.endObject()
        // For example, merchant_ari and event_type both present clear bits 1 and 2, giving
        // 0xfffffff9, so the primary constructor is used.
        if (mask0 == 0xfffffff9.toInt()) {
            @Suppress("UNCHECKED_CAST") return TrackerV3.EventData(elementName = elementName ?: throw
                Util.missingProperty("elementName", "element_name", reader), merchantAri = merchantAri, eventName =
                eventType)
        }
        val localConstructor: Constructor<TrackerV3.EventData> = this.constructorRef ?:
            TrackerV3.EventData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it }
        // For example, with merchant_ari present and event_type absent the mask is 0xfffffffd, so
        // eventName takes its default; elementName is still checked before the call.
        return localConstructor.newInstance(
            elementName ?: throw Util.missingProperty("elementName", "element_name", reader),
            merchantAri,
            eventType,
            mask0,
            null
        )
    }

    override fun toJson(writer: JsonWriter, `value`: TrackerV3.EventData?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("element_name")
        stringAdapter.toJson(writer, value.elementName)
        writer.name("merchant_ari")
        nullableStringAdapter.toJson(writer, value.merchantAri)
        writer.name("event_type")
        nullableStringAdapter.toJson(writer, value.eventName)
        writer.endObject()
    }
}
