/*
 * Reads and writes UserActivatesConsumerXOffModalMetadata as JSON with Moshi. fromJson collects
 * known keys into locals and records in a bitmask which optional keys appeared, then calls either
 * the primary constructor or, via a cached reflective lookup, the synthetic defaults constructor.
 * toJson always writes all three keys in a fixed order.
 */
package com.eldarix.incentives.api.analytics

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class UserActivatesConsumerXOffModalMetadataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UserActivatesConsumerXOffModalMetadata>() {
  /**
   * Indices match the when branches in fromJson: 0 path, 1 campaignId, 2 userJourneyState.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("path", "campaignId", "userJourneyState")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
      "path")

  /**
   * Used for both optional fields, so explicit JSON nulls are accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(),
      "campaignId")

  /**
   * Volatile so a lookup made on one thread is visible to later calls on others.
   */
  @Volatile
  private var constructorRef: Constructor<UserActivatesConsumerXOffModalMetadata>? = null

  override fun fromJson(reader: JsonReader): UserActivatesConsumerXOffModalMetadata {
    var path: String? = null
    var campaignId: String? = null
    var userJourneyState: String? = null
    // Every bit starts set; a set bit means the constructor should apply that parameter's default.
    var mask = -1
    reader.beginObject()

    reader@ while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null path throws here; an absent path throws later when the result is built.
        0 -> path = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("path", "path", reader)
        1 -> {
          campaignId = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 1).inv()
          mask = mask and (1 shl 1).inv()
        }
        2 -> {
          userJourneyState = nullableStringAdapter.fromJson(reader)
          // $mask = $mask and (1 shl 2).inv()
          mask = mask and (1 shl 2).inv()
        }
      }
    }
    reader.endObject()
    val _result: UserActivatesConsumerXOffModalMetadata
    // -1 with bits 1 and 2 cleared is 0xfffffff9, so this holds only when both optional keys
    // appeared, even with null values; with only campaignId, mask is 0xfffffffd and the else
    // branch runs.
    if (mask == 0xfffffff9.toInt()) {
      // All parameters with defaults are present, use the primary constructor.
      _result = UserActivatesConsumerXOffModalMetadata(
        path = path ?: throw Util.missingProperty("path", "path", reader),
        campaignId = campaignId,
        userJourneyState = userJourneyState
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      var localConstructor = this.constructorRef
      if (localConstructor == null) {
        // Look up the synthetic defaults constructor and cache it for next use.
        localConstructor = UserActivatesConsumerXOffModalMetadata::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
        this.constructorRef = localConstructor
      }
      // Arguments follow constructor order, then the mask and a null marker.
      val flatArgs: Array<Any?> = arrayOf(
          path ?: throw Util.missingProperty("path", "path", reader),
      campaignId,
      userJourneyState,
      mask,
      null
      )
      _result = localConstructor!!.newInstance(*flatArgs)
    }
    return _result
  }

  override fun toJson(writer: JsonWriter, value_: UserActivatesConsumerXOffModalMetadata?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("path")
    stringAdapter.toJson(writer, value_.path)
    writer.name("campaignId")
    nullableStringAdapter.toJson(writer, value_.campaignId)
    writer.name("userJourneyState")
    nullableStringAdapter.toJson(writer, value_.userJourneyState)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(UserActivatesConsumerXOffModalMetadata)"
}
