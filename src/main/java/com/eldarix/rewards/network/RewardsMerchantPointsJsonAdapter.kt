/*
 * Converts RewardsMerchantPoints to and from JSON with the keys points_needed, original_points and
 * units. Reading fills a local variable for each key, skips unknown keys and builds the object
 * after the closing brace. One mask bit tracks whether original_points appeared. When it did not,
 * the Kotlin defaults constructor is called reflectively and cached in constructorRef. Writing
 * emits all three keys in order.
 */
package com.eldarix.rewards.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class RewardsMerchantPointsJsonAdapter(moshi: Moshi) : JsonAdapter<RewardsMerchantPoints>() {
  /**
   * selectName returns 0, 1 and 2 for these keys in this order, and -1 for any unknown key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("points_needed",
      "original_points", "units")

  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "pointsNeeded")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "originalPoints")

  @Volatile
  private var constructorRef: Constructor<RewardsMerchantPoints>? = null

  override fun fromJson(reader: JsonReader): RewardsMerchantPoints {
    var pointsNeeded: String? = null
    var originalPoints: String? = null
    var units: String? = null
    // Starts with all bits set. Bit 1 stands for originalPoints, the second constructor parameter,
    // and while it is set it asks for that parameter's default.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws unexpectedNull at once, while a missing key throws
        // missingProperty once the object ends.
        0 -> pointsNeeded = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "pointsNeeded", "points_needed", reader)
        1 -> {
          originalPoints = nullableStringAdapter.fromJson(reader)
          // 0xfffffffd clears bit 1 (value 2), even when original_points is an explicit null.
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> units = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("units", "units",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals 0xfffffffd only when original_points was seen, so the direct constructor is
    // enough.
    if (mask0 == 0xfffffffd.toInt()) {
      // All parameters with defaults are present.
      return RewardsMerchantPoints(
          pointsNeeded = pointsNeeded ?: throw Util.missingProperty("pointsNeeded", "points_needed",
              reader),
          originalPoints = originalPoints,
          units = units ?: throw Util.missingProperty("units", "units", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<RewardsMerchantPoints> = this.constructorRef ?:
          RewardsMerchantPoints::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it
      }
      // If original_points was absent, mask0 stays -1, so bit 1 is set and originalPoints takes
      // its default; units and pointsNeeded must still be present.
      val result = localConstructor.newInstance(
          pointsNeeded ?: throw Util.missingProperty("pointsNeeded", "points_needed", reader),
          originalPoints,
          units ?: throw Util.missingProperty("units", "units", reader),
          mask0,
          /* DefaultConstructorMarker */ null
      )
      return result
    }
  }

  override fun toJson(writer: JsonWriter, value: RewardsMerchantPoints?) {
    // A null value throws; callers that need null support wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("points_needed")
    stringAdapter.toJson(writer, value.pointsNeeded)
    writer.name("original_points")
    nullableStringAdapter.toJson(writer, value.originalPoints)
    writer.name("units")
    stringAdapter.toJson(writer, value.units)
    writer.endObject()
  }

  /**
   * 43 is the exact length of GeneratedJsonAdapter(RewardsMerchantPoints).
   */
  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("RewardsMerchantPoints").append(')') }
}
