/*
 * Reads and writes GuaranteePfDeclinedV2ResponseData as a JSON object with six snake_case keys,
 * handing each value to a Moshi adapter fetched once at construction. fromJson fills one local per
 * field in a single pass and throws if a required key is null or absent. A bit mask records which
 * of the two nullable fields appeared, and that mask decides whether the primary constructor is
 * called directly or through a reflected defaults constructor cached in constructorRef. toJson
 * writes all six keys in a fixed order.
 */
package com.eldarix.guarantee.network.response

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class GuaranteePfDeclinedV2ResponseDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GuaranteePfDeclinedV2ResponseData>() {
  /**
   * selectName returns a key's position in this list, so this order fixes the branch numbers 0 to
   * 5 in fromJson; an unlisted key yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "decider_ari",
      "hero_image_url",
      "button_primary_action",
      "button_secondary_action",
      "flow_copy",
      "reason",
  )

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "deciderAri")

  private val appNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "buttonPrimaryAction")

  /**
   * This is the same lookup as appNavigationActionV1Adapter, but the nullable type lets a JSON
   * null for button_secondary_action be stored instead of rejected.
   */
  private val nullableAppNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1?> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "buttonSecondaryAction")

  private val declineV2FlowCopyAdapter: JsonAdapter<DeclineV2FlowCopy> =
      moshi.adapter(DeclineV2FlowCopy::class.java, emptySet(), "flowCopy")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "reason")

  @Volatile
  private var constructorRef: Constructor<GuaranteePfDeclinedV2ResponseData>? = null

  /**
   * The capacity of 55 is the exact length: 21 characters for the prefix, 33 for the class name
   * and 1 for the parenthesis.
   */
  override fun toString(): String = buildString(55) {
      append("GeneratedJsonAdapter(").append("GuaranteePfDeclinedV2ResponseData").append(')') }

  override fun fromJson(reader: JsonReader): GuaranteePfDeclinedV2ResponseData {
    var deciderAri: String? = null
    var heroImageUrl: String? = null
    var buttonPrimaryAction: AppNavigationActionV1? = null
    var buttonSecondaryAction: AppNavigationActionV1? = null
    var flowCopy: DeclineV2FlowCopy? = null
    var reason: String? = null
    // Bits cleared here mark the defaulted parameters that were present in the JSON.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for a required field fails here at once with unexpectedNull, not
          // later as a missing property.
          deciderAri = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("deciderAri", "decider_ari", reader)
        }
        1 -> {
          heroImageUrl = stringAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("heroImageUrl", "hero_image_url", reader)
        }
        2 -> {
          buttonPrimaryAction = appNavigationActionV1Adapter.fromJson(reader)
              ?: throw Util.unexpectedNull("buttonPrimaryAction", "button_primary_action", reader)
        }
        3 -> {
          buttonSecondaryAction = nullableAppNavigationActionV1Adapter.fromJson(reader)
          // Bit 3 is cleared even when the value read was null, so an explicit null reaches the
          // constructor instead of the parameter's default.
          mask0 = mask0 and (1 shl 3).inv()
        }
        4 -> {
          flowCopy = declineV2FlowCopyAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("flowCopy", "flow_copy", reader)
        }
        5 -> {
          reason = nullableStringAdapter.fromJson(reader)
          // From -1, clearing bit 3 (8) gives -9, and then clearing bit 5 (32) gives -41.
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -41 means both button_secondary_action and reason were present; if either was absent, its
    // bit is still set and the else branch lets the constructor supply that default.
    if (mask0 == -41) {
      // All parameters with defaults are set, so the primary constructor can be called directly.
      return GuaranteePfDeclinedV2ResponseData(
          deciderAri = deciderAri ?: throw Util.missingProperty("deciderAri", "decider_ari", reader),
          heroImageUrl = heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url",
              reader),
          buttonPrimaryAction = buttonPrimaryAction ?: throw
              Util.missingProperty("buttonPrimaryAction", "button_primary_action", reader),
          buttonSecondaryAction = buttonSecondaryAction,
          flowCopy = flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader),
          reason = reason
      )
    } else {
      // Use the synthetic defaults constructor so missing values get their declared defaults.
      val localConstructor: Constructor<GuaranteePfDeclinedV2ResponseData> =
          this.constructorRef ?: GuaranteePfDeclinedV2ResponseData::class.java.getDeclaredConstructor(
              String::class.java,
              String::class.java,
              AppNavigationActionV1::class.java,
              AppNavigationActionV1::class.java,
              DeclineV2FlowCopy::class.java,
              String::class.java,
              Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER
          ).also { this.constructorRef = it }
      // The last two arguments are the mask, whose still-set bits 3 and 5 request defaults, and
      // null for the DEFAULT_CONSTRUCTOR_MARKER parameter.
      return localConstructor.newInstance(
          deciderAri ?: throw Util.missingProperty("deciderAri", "decider_ari", reader),
          heroImageUrl ?: throw Util.missingProperty("heroImageUrl", "hero_image_url", reader),
          buttonPrimaryAction ?: throw Util.missingProperty("buttonPrimaryAction",
              "button_primary_action", reader),
          buttonSecondaryAction,
          flowCopy ?: throw Util.missingProperty("flowCopy", "flow_copy", reader),
          reason,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GuaranteePfDeclinedV2ResponseData?) {
    // A null object is rejected, so callers that need nulls wrap this adapter with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("decider_ari")
    stringAdapter.toJson(writer, value_.deciderAri)
    writer.name("hero_image_url")
    stringAdapter.toJson(writer, value_.heroImageUrl)
    writer.name("button_primary_action")
    appNavigationActionV1Adapter.toJson(writer, value_.buttonPrimaryAction)
    writer.name("button_secondary_action")
    nullableAppNavigationActionV1Adapter.toJson(writer, value_.buttonSecondaryAction)
    writer.name("flow_copy")
    declineV2FlowCopyAdapter.toJson(writer, value_.flowCopy)
    writer.name("reason")
    nullableStringAdapter.toJson(writer, value_.reason)
    writer.endObject()
  }
}
