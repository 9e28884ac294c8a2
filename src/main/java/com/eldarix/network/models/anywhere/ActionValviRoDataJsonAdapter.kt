/*
 * Converts ActionValviRoData to and from a JSON object where "query_params" is required and
 * "event_id" may be null. fromJson walks the keys and tracks in mask0 whether event_id was
 * present. It then picks between the plain constructor and a defaults-applying constructor, which
 * is found by reflection and cached in constructorRef. toJson emits both keys in a fixed order
 * using the same delegate adapters.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ActionValviRoDataJsonAdapter
 *
 * JsonAdapter generated at compile-time for the ActionValviRoData data class
 * with Json named field `query_params` and `event_id`
 */
class ActionValviRoDataJsonAdapter(moshi: Moshi):
    JsonAdapter<ActionValviRoData>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "query_params",
      "event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "queryParams")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventId")

  @Volatile
  private var constructorRef: Constructor<ActionValviRoData>? = null

  override fun toString(): String = buildString(65) {
    append("GeneratedJsonAdapter(").append("ActionValviRoData").append(')') }

  override fun fromJson(reader: JsonReader): ActionValviRoData {
    reader.beginObject()

    var queryParams: String? = null
    var eventId: String? = null
    // Starts with every bit set, so each defaultable parameter counts as absent until it is seen.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // Rejects an explicit null; an absent key is reported as a missing property at
        // construction instead.
        0 -> queryParams = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("queryParams",
            "query_params", reader)
        1 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // This is the only branch that changes the mask, so -3 means event_id was present in the
          // input.
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // With {"query_params":"x"}, mask0 stays -1, so the else path runs and eventId gets its
    // declared default.
    if (mask0 == -3) {
      return ActionValviRoData(
          queryParams = queryParams ?: throw Util.missingProperty("queryParams", "query_params",
              reader),
          eventId = eventId
      )
    } else {
      // Reflection runs once; the volatile field lets other threads see the stored constructor.
      val localConstructor: Constructor<ActionValviRoData> = this.constructorRef ?:
      ActionValviRoData::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
      return localConstructor.newInstance(
          queryParams ?: throw Util.missingProperty("queryParams", "query_params", reader),
          eventId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionValviRoData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("query_params")
    stringAdapter.toJson(writer, value_.queryParams)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
