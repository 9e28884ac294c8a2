/*
 * Converts between JSON objects and SlidesNetworkModel with Moshi. fromJson matches keys against
 * the options list, reads the four strings through one shared adapter and action through its own,
 * and records in a bit mask whether action was seen. It then calls either the plain constructor or
 * a reflectively found defaults constructor, which is cached across calls.
 */
package com.eldarix.rewards.network.api.response

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

internal class SlidesNetworkModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SlidesNetworkModel>() {
  /**
   * selectName returns an index into this list, so the when branches 0 to 4 must stay in step with
   * its order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "type", "bg_color", "text_color", "action")

  /**
   * Shared by url, type, bg_color and text_color.
   */
  private val stringAdapter: JsonAdapter<String> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "url", "adapter(...)")

  private val nullableActionNetworkModelAdapter: JsonAdapter<ActionNetworkModel> =
      MoshiAdapterLookup.adapterFor(moshi, ActionNetworkModel::class.java, "action", "adapter(...)")

  /**
   * Found on first use and reused afterwards; racing first calls only repeat the same lookup.
   */
  @Volatile
  private var constructorRef: Constructor<SlidesNetworkModel>? = null

  override fun fromJson(reader: JsonReader): SlidesNetworkModel {
    reader.beginObject()
    var url: String? = null
    var type: String? = null
    var bgColor: String? = null
    var textColor: String? = null
    var action: ActionNetworkModel? = null
    // All bits start set; reading action clears bit 4, and a bit still set makes the defaults
    // constructor use that parameter's default.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys are skipped together with their values instead of failing the parse.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A null result throws here, naming both property and key; an absent key is caught after
          // the loop instead, and a repeated key overwrites the earlier value.
          url = stringAdapter.fromJson(reader)
          if (url == null) {
            throw Util.unexpectedNull("url", "url", reader)
          }
        }
        1 -> {
          type = stringAdapter.fromJson(reader)
          if (type == null) {
            throw Util.unexpectedNull("type", "type", reader)
          }
        }
        2 -> {
          bgColor = stringAdapter.fromJson(reader)
          if (bgColor == null) {
            throw Util.unexpectedNull("bgColor", "bg_color", reader)
          }
        }
        3 -> {
          textColor = stringAdapter.fromJson(reader)
          if (textColor == null) {
            throw Util.unexpectedNull("textColor", "text_color", reader)
          }
        }
        4 -> {
          // An explicit null still clears the bit, so action becomes null rather than the
          // constructor's default.
          action = nullableActionNetworkModelAdapter.fromJson(reader)
          mask0 = mask0 and 0xffffffef.toInt()
        }
      }
    }
    reader.endObject()
    // Example: -1 with bit 4 cleared is 0xffffffef, meaning action was read; if it never appeared,
    // mask0 stays -1 and the else branch runs.
    if (mask0 == 0xffffffef.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return SlidesNetworkModel(
          url = url ?: throw Util.missingProperty("url", "url", reader),
          type =  type ?: throw Util.missingProperty("type", "type", reader),
          bgColor = bgColor ?: throw Util.missingProperty("bgColor", "bg_color", reader),
          textColor  = textColor ?: throw Util.missingProperty("textColor", "text_color", reader),
          action = action
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor, may throw for missing non-null primitives
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SlidesNetworkModel> =
          constructorRef ?:
              SlidesNetworkModel::class.java.getDeclaredConstructor(String::class.java,
              String::class.java, String::class.java, String::class.java,
              ActionNetworkModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also {
            constructorRef = it
          }
      // mask0 and null fill the mask and marker slots; required strings are checked first, so a
      // missing one throws missingProperty.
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
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: SlidesNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Keys are written in the options order, so fromJson can read this output back.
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
   * The capacity 40 equals the length of the label string.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(40,
      "GeneratedJsonAdapter(SlidesNetworkModel)", "toString(...)")
}
