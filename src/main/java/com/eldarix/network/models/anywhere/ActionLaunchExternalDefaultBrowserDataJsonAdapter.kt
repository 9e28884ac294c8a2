/*
 * Converts ActionLaunchExternalDefaultBrowserData to and from a JSON object with the keys "url"
 * and "event_id". fromJson matches each key against the options table and fills local variables.
 * It also records in a bitmask whether event_id appeared, then builds the object either directly
 * or through a defaults-applying constructor. That constructor is found by reflection and cached
 * in a volatile field. toJson writes both keys back in a fixed order through the same two delegate
 * adapters.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ActionLaunchExternalDefaultBrowserDataJsonAdapter
 *
 * JsonAdapter generated at compile-time for the ActionLaunchExternalDefaultBrowserData data class
 * with Json named field `url` and `event_id`
 */
class ActionLaunchExternalDefaultBrowserDataJsonAdapter(moshi: Moshi): JsonAdapter<ActionLaunchExternalDefaultBrowserData>() {

  private val options: JsonReader.Options = JsonReader.Options.of(
      "url",
      "event_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "eventId")

  @Volatile
  private var constructorRef: Constructor<ActionLaunchExternalDefaultBrowserData>? = null

  override fun toString(): String = buildString(76) {
      append("GeneratedJsonAdapter(").append("ActionLaunchExternalDefaultBrowserData").append(')') }

  override fun fromJson(reader: JsonReader): ActionLaunchExternalDefaultBrowserData {
    reader.beginObject()

    var url: String? = null
    var eventId: String? = null
    // A set bit means that parameter's default should apply; bit 1 (value 2) belongs to eventId.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for url fails here, while an absent url fails later as a missing property.
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        1 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // Clearing bit 1 turns -1 into -3, which marks eventId as supplied even when its value
          // was null.
          mask0 = mask0 and (2.inv())
        }
      }
    }
    reader.endObject()
    // {"url":"a","event_id":null} gives -3 and takes this path with eventId null, while
    // {"url":"a"} leaves -1 and takes the other path.
    if (mask0 == -3) {
      return ActionLaunchExternalDefaultBrowserData(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          eventId = eventId
      )
    } else {
      // The lookup runs on the first call that needs defaults and is stored for reuse. The extra
      // Int and marker parameters pass the mask to that constructor.
      val localConstructor: Constructor<ActionLaunchExternalDefaultBrowserData> = this.constructorRef ?:
          ActionLaunchExternalDefaultBrowserData::class.java.getDeclaredConstructor(String::class.java, String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          url ?: throw Util.missingProperty("url", "url", reader),
          eventId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ActionLaunchExternalDefaultBrowserData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
