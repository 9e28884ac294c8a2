/*
 * Converts GardaRoDetailsResponse to and from a JSON object using Moshi, mapping snake_case keys
 * to its properties. fromJson makes one pass over the object. It sends each recognised key to a
 * delegate adapter chosen by the key's index in the options table, and it records which of the
 * three nullable trailing keys appeared as cleared bits in an int mask. When all three appeared,
 * it calls the primary constructor directly. Otherwise it uses a reflected constructor that takes
 * the mask and a marker, so the class defaults fill the gaps, and it caches that constructor.
 * toJson writes all eleven keys in a fixed order.
 */
package com.eldarix.network.response.gardaro

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GardaRoDetailsResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<GardaRoDetailsResponse>() {
  /**
   * The order of these names sets the indexes that selectName returns, so the numbered branches in
   * fromJson must follow it. Adding or reordering a key means changing both places in step.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "button_text",
      "instructions_title", "instructions", "terms_and_conditions", "close_button_text",
      "is_eligible_for_x_off", "type", "image_url", "is_v2_enabled")

  /**
   * One delegate serves title, subtitle, instructions_title and terms_and_conditions. The last
   * argument only labels errors that mention the property.
   */
  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "title")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "buttonText")

  private val listOfGardaRoDetailsInstructionResponseAdapter:
      JsonAdapter<List<GardaRoDetailsInstructionResponse>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      GardaRoDetailsInstructionResponse::class.java), emptySet(), "instructions")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isEligibleForXOff")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "type")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isV2Enabled")

  @Volatile
  private var constructorRef: Constructor<GardaRoDetailsResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(GardaRoDetailsResponse)"

  override fun fromJson(reader: JsonReader): GardaRoDetailsResponse {
    var title: AffirmCopy? = null
    var subtitle: AffirmCopy? = null
    var buttonText: String? = null
    var instructionsTitle: AffirmCopy? = null
    var instructions: List<GardaRoDetailsInstructionResponse>? = null
    var termsAndConditions: AffirmCopy? = null
    var closeButtonText: String? = null
    var isEligibleForXOff: Boolean? = null
    var type: String? = null
    var imageUrl: String? = null
    var isV2Enabled: Boolean? = null
    // Starts with every bit set. Reading type, image_url or is_v2_enabled clears bit 8, 9 or 10,
    // even when the value read is JSON null, so the mask records presence of the key rather than a
    // non-null value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // An unknown key gives -1, and its value is skipped with it so the reader stays aligned on
      // the next name. A key that appears twice simply overwrites the earlier value.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required field fails here, naming both the Kotlin property and the
          // JSON key. A key that is absent altogether fails later, with missingProperty, when the
          // object is built.
          title = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          subtitle = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subtitle",
              "subtitle", reader)
        }
        2 -> {
          buttonText = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("buttonText",
              "button_text", reader)
        }
        3 -> {
          instructionsTitle = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instructionsTitle", "instructions_title", reader)
        }
        4 -> {
          instructions =
              listOfGardaRoDetailsInstructionResponseAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("instructions", "instructions", reader)
        }
        5 -> {
          termsAndConditions = affirmCopyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("termsAndConditions", "terms_and_conditions", reader)
        }
        6 -> {
          closeButtonText = stringAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("closeButtonText", "close_button_text", reader)
        }
        7 -> {
          isEligibleForXOff = booleanAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isEligibleForXOff", "is_eligible_for_x_off", reader)
        }
        8 -> {
          type = nullableStringAdapter.fromJson(reader)
          // This mask has only bit 8 clear, so it marks type as present while leaving the other
          // bits as they were.
          mask0 = mask0 and 0xfffffeff.toInt()
        }
        9 -> {
          imageUrl = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> {
          isV2Enabled = nullableBooleanAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffbff.toInt()
        }
      }
    }
    // Example: if type and image_url were read but is_v2_enabled was absent, only bits 8 and 9 are
    // cleared, giving 0xfffffcff. That differs from the all-present value, so the else branch runs
    // with bit 10 still set.
    reader.endObject()
    // All optional properties were read, so no defaults are needed.
    if (mask0 == 0xfffff8ff.toInt()) {
      // Every required value is checked here, so an object missing any required key throws
      // missingProperty with that key's JSON name instead of building a partial response.
      return GardaRoDetailsResponse(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          subtitle = subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          buttonText = buttonText ?:
              throw Util.missingProperty("buttonText", "button_text", reader),
          instructionsTitle = instructionsTitle ?:
              throw Util.missingProperty("instructionsTitle", "instructions_title", reader),
          instructions = instructions ?:
              throw Util.missingProperty("instructions", "instructions", reader),
          termsAndConditions = termsAndConditions ?:
              throw Util.missingProperty("termsAndConditions", "terms_and_conditions", reader),
          closeButtonText = closeButtonText ?:
              throw Util.missingProperty("closeButtonText", "close_button_text", reader),
          isEligibleForXOff = isEligibleForXOff ?:
              throw Util.missingProperty("isEligibleForXOff", "is_eligible_for_x_off", reader),
          type = type,
          imageUrl = imageUrl,
          isV2Enabled = isV2Enabled
      )
    } else {
      // Some optional properties are absent; the synthetic constructor applies their defaults.
      val localConstructor: Constructor<GardaRoDetailsResponse> = constructorRef ?:
          GardaRoDetailsResponse::class.java.getDeclaredConstructor(AffirmCopy::class.java,
              AffirmCopy::class.java, String::class.java, AffirmCopy::class.java, List::class.java,
              AffirmCopy::class.java, String::class.java, Boolean::class.javaPrimitiveType,
              String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      // Arguments must follow the parameter list passed to getDeclaredConstructor. Kotlin's
      // defaults constructor replaces each parameter whose mask bit is still set with its declared
      // default. The trailing null fills the marker parameter.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          subtitle ?: throw Util.missingProperty("subtitle", "subtitle", reader),
          buttonText ?: throw Util.missingProperty("buttonText", "button_text", reader),
          instructionsTitle ?:
              throw Util.missingProperty("instructionsTitle", "instructions_title", reader),
          instructions ?: throw Util.missingProperty("instructions", "instructions", reader),
          termsAndConditions ?:
              throw Util.missingProperty("termsAndConditions", "terms_and_conditions", reader),
          closeButtonText ?:
              throw Util.missingProperty("closeButtonText", "close_button_text", reader),
          isEligibleForXOff ?:
              throw Util.missingProperty("isEligibleForXOff", "is_eligible_for_x_off", reader),
          type,
          imageUrl,
          isV2Enabled,
          mask0,
          null
      )
    }
  }

  /**
   * All eleven keys are always written in this order. For a null optional value, the writer's
   * serializeNulls setting decides whether the key is emitted or dropped.
   */
  override fun toJson(writer: JsonWriter, value_: GardaRoDetailsResponse?) {
    if (value_ == null) {
      // Null top-level values are refused. A nullSafe() wrapper handles them before this method is
      // reached.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmCopyAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    affirmCopyAdapter.toJson(writer, value_.subtitle)
    writer.name("button_text")
    stringAdapter.toJson(writer, value_.buttonText)
    writer.name("instructions_title")
    affirmCopyAdapter.toJson(writer, value_.instructionsTitle)
    writer.name("instructions")
    listOfGardaRoDetailsInstructionResponseAdapter.toJson(writer, value_.instructions)
    writer.name("terms_and_conditions")
    affirmCopyAdapter.toJson(writer, value_.termsAndConditions)
    writer.name("close_button_text")
    stringAdapter.toJson(writer, value_.closeButtonText)
    writer.name("is_eligible_for_x_off")
    booleanAdapter.toJson(writer, value_.isEligibleForXOff)
    writer.name("type")
    nullableStringAdapter.toJson(writer, value_.type)
    writer.name("image_url")
    nullableStringAdapter.toJson(writer, value_.imageUrl)
    writer.name("is_v2_enabled")
    nullableBooleanAdapter.toJson(writer, value_.isV2Enabled)
    writer.endObject()
  }
}
