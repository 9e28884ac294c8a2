/*
 * Converts ActionValviRoData to and from a JSON object with the keys query_params and event_id.
 * fromJson records in a bitmask whether event_id was read. When it was, the primary constructor is
 * called. When it was not, the default-arguments constructor is found by reflection, cached and
 * called, so eventId falls back to its declared null. toJson writes both keys in a fixed order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ActionValviRoDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionValviRoData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("query_params", "event_id")

  /**
   * Both delegates are String adapters. This one is used for the required query_params, and the
   * nullable one below is used for event_id.
   */
  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java,
      "queryParams", "adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "eventId", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionValviRoData>? = null

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(47, "GeneratedJsonAdapter(ActionValviRoData)",
        "toString(...)")
  }

  override fun fromJson(reader: JsonReader): ActionValviRoData {
    var queryParams: String? = null
    var eventId: String? = null
    // Starts with all bits set, so every parameter defaults. Reading event_id clears bit 1 (value
    // 2), whatever its value.
    var mask: Int = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit null for query_params is rejected here, whereas a null event_id is stored.
        0 -> queryParams = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryParams", "query_params",
            reader)
        1 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0xfffffffd.toInt()
        }
        else -> {}
      }
    }
    reader.endObject()
    // With {"query_params":"q","event_id":null}, mask becomes -3, so the direct constructor runs
    // with eventId null. With {"query_params":"q"}, mask stays -1 and the reflective path is used.
    if (mask == 0xfffffffd.toInt()) {
      return ActionValviRoData(
          queryParams = queryParams ?: throw Util.missingProperty("queryParams", "query_params", reader),
          eventId = eventId,
      )
    }

    val localConstructor: Constructor<ActionValviRoData> = this.constructorRef ?:
        ActionValviRoData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Arguments follow the default-arguments constructor: queryParams, eventId, mask, and null for
    // the marker. A missing query_params throws before newInstance.
    return localConstructor.newInstance(
        queryParams ?: throw Util.missingProperty("queryParams", "query_params", reader),
        eventId,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: ActionValviRoData?) {
    value_ ?: throw NullPointerException(
        """
              |value_ was null! Wrap in .nullSafe() to write nullable values.
                """.trimMargin())
    writer.beginObject()
    writer.name("query_params")
    stringAdapter.toJson(writer, value_.queryParams)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
