/*
 * Converts PlaidResponseData to and from JSON objects through Moshi. Each of the three fields goes
 * through its own adapter, taken from the Moshi instance at construction. Reading walks the
 * object's keys, matches them against a fixed name list, and records in a bitmask which fields
 * appeared. The mask decides between the plain constructor and the Kotlin default-argument
 * constructor, which is looked up by reflection once and then cached. Writing emits the three
 * names in a fixed order.
 */
package com.eldarix.loans.implementation.envelope.repayment

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("unused")
class PlaidResponseDataJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PlaidResponseData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("successData", "eventData",
      "exitData")

  private val successDataAdapter: JsonAdapter<FenreRelSuccess?> =
      moshi.adapter(FenreRelSuccess::class.java, emptySet(), "successData")
  private val eventDataAdapter: JsonAdapter<FenreRelEvent?> =
      moshi.adapter(FenreRelEvent::class.java, emptySet(), "eventData")
  private val exitDataAdapter: JsonAdapter<FenreRelExit?> =
      moshi.adapter(FenreRelExit::class.java, emptySet(), "exitData")

  @Volatile
  private var cachedConstructor: Constructor<PlaidResponseData>? = null

  override fun toString(): String = buildString(39) {
 			append("GeneratedJsonAdapter(").append("PlaidResponseData").append(')') 
		}

  override fun fromJson(reader: JsonReader): PlaidResponseData {
    var successData: FenreRelSuccess? = null
    var eventData: FenreRelEvent? = null
    var exitData: FenreRelExit? = null
    // Each set bit marks a field not yet read; bits 0, 1 and 2 stand for successData, eventData
    // and exitData.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            successData = successDataAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
          }
        1 -> {
            eventData = eventDataAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
          }
        2 -> {
            exitData = exitDataAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
          }
        -1 -> {
            // Unknown name, skip it.
            reader.skipName()
            reader.skipValue()
          }
      }
    }
    reader.endObject()
    // Only when all three bits were cleared (-1 with bits 0 to 2 off equals 0xfffffff8) can every
    // argument be passed straight to the constructor.
    if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults were present
      return PlaidResponseData(successData, eventData, exitData)
    }
    val localConstructor: Constructor<PlaidResponseData> = this.cachedConstructor
        ?: PlaidResponseData::class.java.getDeclaredConstructor(FenreRelSuccess::class.java,
        FenreRelEvent::class.java, FenreRelExit::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also {
            this.cachedConstructor = it
          }
    // Set bits tell the constructor to use the declared defaults. For example, if only eventData
    // was read the mask is 0xfffffffd, so successData and exitData take their defaults. The
    // trailing null fills the marker parameter.
    return localConstructor.newInstance(
      successData,
      eventData,
      exitData,
      mask0,
      null
    )
  }

  override fun toJson(writer: JsonWriter, value: PlaidResponseData?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("successData")
    successDataAdapter.toJson(writer, value.successData)
    writer.name("eventData")
    eventDataAdapter.toJson(writer, value.eventData)
    writer.name("exitData")
    exitDataAdapter.toJson(writer, value.exitData)
    writer.endObject()
  }
}
