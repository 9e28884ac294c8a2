/*
 * Converts ActionJaldelinData to and from a JSON object. fromJson reads fields in any order, skips
 * unknown names, and records in a bit mask whether event_id appeared. When event_id appeared, the
 * data class constructor is called directly. Otherwise a cached reflective constructor receives
 * the mask, so that the declared default fills eventId. toJson emits the four fields in a fixed
 * order.
 */
package com.eldarix.network.models.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import java.lang.reflect.Constructor

class ActionJaldelinDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionJaldelinData>() {

  /**
   * Option indices 0 to 3 match the branches of the when in fromJson, so this name order must stay
   * in step with them.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("show_prompt", "title_text",
      "body_text", "event_id")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "showPrompt")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "titleText")

  @Volatile
  private var constructorRef: Constructor<ActionJaldelinData>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ActionJaldelinData)"

  override fun fromJson(reader: JsonReader): ActionJaldelinData {
    var showPrompt: Boolean? = null
    var titleText: String? = null
    var bodyText: String? = null
    var eventId: String? = null
    // Every bit starts set, meaning every defaultable parameter is still missing; bit 3 (0x8)
    // belongs to eventId, the fourth constructor parameter.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for show_prompt fails here, while a missing key is caught only
        // after endObject via missingProperty.
        0 -> showPrompt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPrompt",
            "show_prompt", reader)
        1 -> titleText = nullableStringAdapter.fromJson(reader)
        2 -> bodyText = nullableStringAdapter.fromJson(reader)
        3 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // eventId was read; clear its default bit
          mask0 = mask0 and 0xfffffff7.toInt()
        }
      }
    }
    reader.endObject()
    // Example: -1 and 0xfffffff7 leaves 0xfffffff7, so reading event_id makes this true and the
    // normal constructor runs without reflection.
    if (mask0 == 0xfffffff7.toInt()) {
      return ActionJaldelinData(
          showPrompt = showPrompt ?: throw Util.missingProperty("showPrompt", "show_prompt", reader),
          titleText = titleText,
          bodyText = bodyText,
          eventId = eventId
      )
    }
    val localConstructor: Constructor<ActionJaldelinData> = this.constructorRef ?:
        ActionJaldelinData::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
        String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER)
        .also { this.constructorRef = it }
    // Bit 3 still set in the mask tells the default-argument constructor to use eventId's declared
    // default of null; the trailing null fills the marker parameter.
    val result = localConstructor.newInstance(
        showPrompt ?: throw Util.missingProperty("showPrompt", "show_prompt", reader),
        titleText,
        bodyText,
        eventId,
        mask0,
        null
    )
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ActionJaldelinData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("show_prompt")
    booleanAdapter.toJson(writer, value_.showPrompt)
    writer.name("title_text")
    nullableStringAdapter.toJson(writer, value_.titleText)
    writer.name("body_text")
    nullableStringAdapter.toJson(writer, value_.bodyText)
    writer.name("event_id")
    nullableStringAdapter.toJson(writer, value_.eventId)
    writer.endObject()
  }
}
