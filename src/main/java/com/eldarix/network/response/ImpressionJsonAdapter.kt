/*
 * Converts Impression to and from JSON with Moshi, using snake_case keys for the type, timestamp
 * and tag fields. fromJson reads keys in any order, skips unknown ones, and records in a bit mask
 * which defaulted constructor parameters (success, error, impressionTag) were present. When all
 * three appear it calls the constructor directly. Otherwise it calls Kotlin's synthetic defaults
 * constructor through reflection and caches it in constructorRef. toJson writes all six keys in a
 * fixed order.
 */
package com.eldarix.network.response

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor
import java.util.Date

public class ImpressionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Impression>() {
  /**
   * selectName returns the index of the matched key, 0 for success through 5 for impression_tag,
   * and the when branches below depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("success", "error", "assignment",
      "impression_type", "impression_at", "impression_tag")

  private val booleanAdapter: JsonAdapter<Boolean> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.java,
      "success", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "error", "adapter(...)")

  private val experimentsDataAdapter: JsonAdapter<ExperimentsData> =
      MoshiAdapterLookup.adapterFor(moshi, ExperimentsData::class.java,
      "assignment", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "impressionType", "adapter(...)")

  private val dateAdapter: JsonAdapter<Date> =
      MoshiAdapterLookup.adapterFor(moshi, Date::class.java,
      "impressionAt", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<Impression>? = null

  override fun toString(): String = buildString(32) {
      append("GeneratedJsonAdapter(").append("Impression").append(')') }

  public override fun fromJson(reader: JsonReader): Impression {
    // A JSON null for success still throws; this starting value only fills the slot until the key
    // is read.
    var success: Boolean? = false
    var error: String? = null
    var assignment: ExperimentsData? = null
    var impressionType: String? = null
    var impressionAt: Date? = null
    var impressionTag: String? = null
    // All 32 bits start set; clearing bit 0, 1 or 5 marks success, error or impressionTag as
    // supplied, since those are the parameters with defaults.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          success = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("success",
              "success", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          error = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        // Required fields get no mask bit: a present null throws unexpectedNull here, an absent
        // key throws missingProperty after the object is read, and a repeated key keeps the later
        // value.
        2 -> assignment = experimentsDataAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("assignment", "assignment", reader)
        3 -> impressionType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionType",
            "impression_type", reader)
        4 -> impressionAt = dateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("impressionAt",
            "impression_at", reader)
        5 -> {
          impressionTag = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffdf.toInt()
        }
      }
    }
    reader.endObject()
    // 0xffffffdc is the start value with bits 0, 1 and 5 cleared, so it matches only when all
    // three defaulted keys were read.
    if (mask0 == 0xffffffdc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      val booleanValue = success as Boolean
      val nonnullAssignment = assignment ?: throw Util.missingProperty("assignment", "assignment", reader)
      val nonnullImpressionType = impressionType ?: throw Util.missingProperty("impressionType",
          "impression_type", reader)
      val nonnullImpressionAt = impressionAt ?: throw Util.missingProperty("impressionAt", "impression_at",
          reader)
      return Impression(
          success = booleanValue,
          error = error,
          assignment = nonnullAssignment,
          impressionType = nonnullImpressionType,
          impressionAt = nonnullImpressionAt,
          impressionTag = impressionTag
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Impression> = this.constructorRef ?:
          Impression::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          String::class.java, ExperimentsData::class.java, String::class.java, Date::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it }
      val nonnullAssignment = assignment ?: throw Util.missingProperty("assignment", "assignment", reader)
      val nonnullImpressionType = impressionType ?: throw Util.missingProperty("impressionType",
          "impression_type", reader)
      val nonnullImpressionAt = impressionAt ?: throw Util.missingProperty("impressionAt", "impression_at",
          reader)
      // Example: JSON with success and impression_tag but no error clears bits 0 and 5, giving
      // 0xffffffde. Bit 1 stays set, so the constructor uses error's default, and the trailing
      // null fills the marker parameter.
      return localConstructor.newInstance(
          success,
          error,
          nonnullAssignment,
          nonnullImpressionType,
          nonnullImpressionAt,
          impressionTag,
          mask0,
          null
      )
    }
  }

  /**
   * A null value throws instead of writing JSON null; wrapping the adapter with nullSafe() handles
   * that case.
   */
  public override fun toJson(writer: JsonWriter, value_: Impression?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // These keys match the options list, so the output reads back through fromJson.
    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)
    writer.name("error")
    nullableStringAdapter.toJson(writer, value_.error)
    writer.name("assignment")
    experimentsDataAdapter.toJson(writer, value_.assignment)
    writer.name("impression_type")
    stringAdapter.toJson(writer, value_.impressionType)
    writer.name("impression_at")
    dateAdapter.toJson(writer, value_.impressionAt)
    writer.name("impression_tag")
    nullableStringAdapter.toJson(writer, value_.impressionTag)
    writer.endObject()
  }
}
