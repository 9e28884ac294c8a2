/*
 * Reads and writes TrackingData, whose interaction and impression keys are both optional and
 * nullable. fromJson records which keys it saw in a bitmask. If both keys were seen, it calls the
 * primary constructor. Otherwise it calls Kotlin's default-argument constructor, which it finds by
 * reflection once and then caches, so that absent properties take their declared defaults. toJson
 * writes the two keys in a fixed order.
 */
package com.eldarix.network.models.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

public class TrackingDataJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("interaction", "impression")

  private val nullableInteractionAdapter: JsonAdapter<Interaction?> =
      moshi.adapter(Interaction::class.java, emptySet(), "interaction")

  private val nullableImpressionAdapter: JsonAdapter<Impression?> =
      moshi.adapter(Impression::class.java, emptySet(), "impression")

  /**
   * Marked volatile so a constructor stored by one thread is seen by the others. Threads that race
   * may each look the constructor up before one of them stores it.
   */
  @Volatile
  private var constructorRef: Constructor<TrackingData>? = null

  public override fun toString(): String = buildString(34) {
      append("GeneratedJsonAdapter(").append("TrackingData").append(')') }

  public override fun fromJson(reader: JsonReader): TrackingData {
    reader.beginObject()
    var interaction: Interaction? = null
    var impression: Impression? = null
    // Starts with every bit set. Bit 0 is cleared when interaction is read and bit 1 when
    // impression is read, even if the value is JSON null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          interaction = nullableInteractionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          impression = nullableImpressionAdapter.fromJson(reader)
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
    // When both keys were seen, the mask is 0xfffffffc. For example, if only impression is present
    // the mask is 0xfffffffd, so bit 0 stays set and the else branch lets interaction take its
    // default.
    return if (mask0 == 0xfffffffc.toInt()) {
      TrackingData(
          interaction = interaction,
          impression = impression
      )
    } else {
      val localConstructorRef = constructorRef
          ?: TrackingData::class.java.getDeclaredConstructor(Interaction::class.java,
          Impression::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              constructorRef = it }
      localConstructorRef.newInstance(
          interaction,
          impression,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: TrackingData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("interaction")
    nullableInteractionAdapter.toJson(writer, value_.interaction)
    writer.name("impression")
    nullableImpressionAdapter.toJson(writer, value_.impression)
    writer.endObject()
  }
}
