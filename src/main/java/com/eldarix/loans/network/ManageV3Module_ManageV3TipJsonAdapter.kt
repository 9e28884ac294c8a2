/*
 * Converts a ManageV3Tip to and from a JSON object with the keys tipData and impression. fromJson
 * reads the keys in any order into locals and skips unknown ones. It keeps a bit mask of which
 * defaulted parameters arrived, and that mask picks either the plain constructor or the Kotlin
 * defaults constructor found by reflection and cached in constructorRef. toJson writes both keys
 * back in a fixed order.
 */
package com.eldarix.loans.network

import com.eldarix.loans.network.purchaseManagement.ImpressionTrackerEvent
import com.eldarix.loans.network.purchaseManagement.TipData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManageV3Module_ManageV3TipJsonAdapter(moshi: Moshi) : JsonAdapter<ManageV3Module.ManageV3Tip>() {
    /**
     * The order of these names fixes the indexes that selectName returns, so the when branches in
     * fromJson must stay in step with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("tipData", "impression")

  private val tipDataAdapter: JsonAdapter<TipData> = moshi.adapter(TipData::class.java, emptySet(),
      "tipData")

  private val nullableImpressionTrackerEventAdapter: JsonAdapter<ImpressionTrackerEvent?> =
      moshi.adapter(ImpressionTrackerEvent::class.java, emptySet(), "impression")

  /**
   * The constructor is cached after the first reflective lookup and is volatile so other threads
   * see the stored reference; a race only repeats the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ManageV3Module.ManageV3Tip>? = null

  override fun toString(): String {
    return "GeneratedJsonAdapter(${"ManageV3Module.ManageV3Tip"})"
  }

  override fun fromJson(reader: JsonReader): ManageV3Module.ManageV3Tip {
    reader.beginObject()

    var tipData: TipData? = null
    var impression: ImpressionTrackerEvent? = null
    // All bits start set. Bit 1 (value 2) stands for impression, the parameter at position 1, and
    // it is cleared once that key is read, even when the value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          tipData = tipDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tipData",
              "tipData", reader)
        }
        1 -> {
          impression = nullableImpressionTrackerEventAdapter.fromJson(reader)
          mask0 = mask0 and 0xFFFFFFFD.toInt()
        }
      }
    }
    reader.endObject()
    // 0xFFFFFFFD is -1 with bit 1 cleared, so this holds only when impression appeared. For an
    // object with tipData alone, mask0 stays -1, the reflective branch runs, and impression takes
    // its declared default.
    if (mask0 == 0xFFFFFFFD.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      @Suppress("UNCHECKED_CAST")
      return ManageV3Module.ManageV3Tip(
          tipData = tipData ?: throw Util.missingProperty("tipData", "tipData", reader),
          impression = impression
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      val localConstructor: Constructor<ManageV3Module.ManageV3Tip> =
          this.constructorRef ?:
          ManageV3Module.ManageV3Tip::class.java.getDeclaredConstructor(TipData::class.java,
          ImpressionTrackerEvent::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      // The mask and a null marker fill the two synthetic trailing parameters, and set bits tell
      // the constructor which arguments to replace with defaults.
      return localConstructor.newInstance(
          tipData ?: throw Util.missingProperty("tipData", "tipData", reader),
          impression,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ManageV3Module.ManageV3Tip?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("tipData")
    tipDataAdapter.toJson(writer, value_.tipData)
    writer.name("impression")
    nullableImpressionTrackerEventAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
