/*
 * Converts ActionJaldelinData to and from a JSON object through Moshi. fromJson matches each key
 * to an index in options and keeps the values in locals. It clears bit 3 of a mask when event_id
 * appears, because event_id is the only parameter with a default. The mask then chooses between
 * the plain constructor and the defaults constructor, which is looked up by reflection once and
 * cached. toJson writes all four keys every time, nulls included.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ActionJaldelinDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionJaldelinData>() {
  /**
   * The order of these keys sets the indices that selectName returns: 0 is show_prompt and 3 is
   * event_id.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "show_prompt",
    "title_text",
    "body_text",
    "event_id",
  )

  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.java, emptySet(), "showPrompt")

  /**
   * One instance serves all three nullable String fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "titleText")

  /**
   * Written by fromJson the first time it needs the defaults constructor. Volatile makes the
   * cached value visible to other threads, and a race costs at most one extra lookup.
   */
  @Volatile
  private var constructorRef: Constructor<ActionJaldelinData>? = null

  override fun toString(): String =
      buildString(39) { append("GeneratedJsonAdapter(ActionJaldelinData)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionJaldelinData {
    var showPrompt: Boolean? = null
    var titleText: String? = null
    var bodyText: String? = null
    var eventId: String? = null
    // Starts as -1, with every bit set, so every parameter counts as defaulted until its key is
    // read. Only bit 3 is ever cleared here.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped with their values, so extra fields in the payload do not
          // cause a failure.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null for show_prompt throws here. A missing key is only caught after
          // the loop.
          showPrompt = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showPrompt", "show_prompt",
              reader)
        }
        1 -> {
          titleText = nullableStringAdapter.fromJson(reader)
        }
        2 -> {
          bodyText = nullableStringAdapter.fromJson(reader)
        }
        3 -> {
          eventId = nullableStringAdapter.fromJson(reader)
          // Marks event_id as supplied even when its value is null, so an explicit null is kept
          // instead of falling back to the default.
          _mask = _mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff7 is -1 with bit 3 cleared, so this branch runs only when event_id was present. A
    // missing title_text or body_text still ends up as null, because those parameters have no
    // default.
    if (_mask == 0xfffffff7.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActionJaldelinData(
        showPrompt = showPrompt ?: throw Util.missingProperty("showPrompt", "show_prompt", reader),
        titleText = titleText,
        bodyText = bodyText,
        eventId = eventId
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActionJaldelinData> =
          this.constructorRef ?: ActionJaldelinData::class.java.getDeclaredConstructor(
          Boolean::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              // The parameter types must match the synthetic constructor exactly: the four fields,
              // then the int mask, then the marker type.
              this.constructorRef = it }
      // The mask tells the constructor to use its own default for event_id. The trailing null
      // fills the marker slot.
      return localConstructor.newInstance(
          showPrompt ?: throw Util.missingProperty("showPrompt", "show_prompt", reader),
          titleText,
          bodyText,
          eventId,
          _mask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ActionJaldelinData?) {
    if (value_ == null) {
      // The adapter writes only non-null objects, so callers that need null must use the nullSafe
      // wrapper.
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
