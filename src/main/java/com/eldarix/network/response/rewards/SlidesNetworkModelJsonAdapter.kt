/*
 * Converts SlidesNetworkModel to and from a JSON object with the keys url, type, bg_color,
 * text_color and action. The four string keys must be present and non-null, while action may be
 * null or missing. While reading, fromJson records in a bitmask whether the action key appeared.
 * If it did, the constructor is called directly. If not, a reflectively found defaults constructor
 * is called with the mask, so the class's own default for action applies.
 */
package com.eldarix.network.response.rewards

import java.lang.reflect.Constructor

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.squareup.moshi.internal.Util

class SlidesNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlidesNetworkModel>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "bg_color",
      "text_color", "action")

  /**
   * One String adapter serves all four string keys.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "url")

  private val nullableActionNetworkModelAdapter:
      JsonAdapter<ActionNetworkModel?> = moshi.adapter(ActionNetworkModel::class.java,
      emptySet(), "action")

  /**
   * Volatile so that a constructor cached by one thread is visible to others.
   */
  @Volatile
  private var constructorRef: Constructor<SlidesNetworkModel>? = null

  override fun fromJson(reader: JsonReader): SlidesNetworkModel {
    var url: String? = null
    var type: String? = null
    var bgColor: String? = null
    var textColor: String? = null
    var action: ActionNetworkModel? = null
    reader.beginObject()
    // Every bit starts set, meaning "use the default"; bit 4 (0x10) belongs to action, the fifth
    // constructor parameter.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped along with their values; a repeated known key simply
          // overwrites the earlier local.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null fails here as unexpectedNull, while an absent key fails later as
          // missingProperty.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
        }
        2 -> {
          bgColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bgColor", "bg_color",
              reader)
        }
        3 -> {
          textColor = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
              "text_color", reader)
        }
        4 -> {
          action = nullableActionNetworkModelAdapter.fromJson(reader)
          // Clearing the bit marks action as supplied even when its value is null, so an explicit
          // null overrides the default: -1 and 0x10.inv() gives 0xffffffef.
          mask0 = mask0 and 0x00000010.inv()
        }
      }
    }
    reader.endObject()
    // Only equal when the action key was read.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SlidesNetworkModel(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          type = type ?: throw Util.missingProperty("type", "type", reader),
          bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
          textColor = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
          action = action
      )
    }
    // Reflectively invoke the synthetic defaults constructor
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<SlidesNetworkModel> = this.constructorRef ?:
        SlidesNetworkModel::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, String::class.java,
        ActionNetworkModel::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // The constructor is looked up on first use and cached in constructorRef. With action absent
    // the mask stays -1, bit 4 is set, and the defaults constructor fills action; the trailing
    // null fills the marker parameter.
    return localConstructor.newInstance(
        url ?: throw Util.missingProperty("url", "url", reader),
        type ?: throw Util.missingProperty("type", "type", reader),
        bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
        textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
        action,
        mask0,
        null
    )
  }

  /**
   * Writes all five keys in a fixed order, with action going through the nullable adapter even
   * when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: SlidesNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("bg_color")
    stringAdapter.toJson(writer, value_.bgColor)
    writer.name("text_color")
    stringAdapter.toJson(writer, value_.textColor)
    writer.name("action")
    nullableActionNetworkModelAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  /**
   * Capacity 38 matches the length of the built label.
   */
  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("SlidesNetworkModel").append(')') }
}
