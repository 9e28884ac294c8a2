/*
 * Turns JSON objects into AutopayPaymentSection and back. fromJson walks the object key by key,
 * keeps each known value in a local and skips unknown keys. It then builds the result through the
 * plain constructor, or through a reflected default-arguments constructor cached in constructorRef
 * when an optional key was absent. The mask records which optional keys appeared. toJson writes
 * all four keys in a fixed order.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * A [JsonAdapter] for [AutopayPaymentSection].
 */
@Suppress(
  "RemoveEmptyPrimaryConstructor",
  "MagicNumber",
  "StringLiteralDuplication",
  "ForbiddenComment"
)
public class AutopayPaymentSectionJsonAdapter : JsonAdapter<AutopayPaymentSection> {
  /**
   * selectName returns the index of a key in this list, so the order here must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("title", "body", "tooltip", "autopay_text")

  private val stringAdapter: JsonAdapter<String>

  private val nullableTooltipAdapter: JsonAdapter<AutopayPaymentSection.Tooltip>

  private val nullableStringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) : super() {
    stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
    nullableTooltipAdapter = MoshiAdapterLookup.adapterFor(moshi, AutopayPaymentSection.Tooltip::class.java, "tooltip",
    		"adapter(...)")
    nullableStringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "autopayText", "adapter(...)")
  }

  @Volatile
  private var constructorRef: Constructor<AutopayPaymentSection>? = null

  override fun fromJson(reader: JsonReader): AutopayPaymentSection {
    var title: String? = null
    var body: String? = null
    var tooltip: AutopayPaymentSection.Tooltip? = null
    var autopayText: String? = null
    // All bits set means every defaultable parameter takes its default; bit 2 stands for tooltip
    // and bit 3 for autopayText, matching their constructor positions.
    var mask = -1
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          	"title", "title", reader)
        }
        1 -> {
          body = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          	"body", "body", reader)
        }
        2 -> {
          tooltip = nullableTooltipAdapter.fromJson(reader)
          // Clears bit 2 even when the JSON value is null, so an explicit null is passed instead
          // of the default.
          mask = mask and (0xffffffff.toInt() xor 0x4)
        }
        3 -> {
          autopayText = nullableStringAdapter.fromJson(reader)
          mask = mask and (0xffffffff.toInt() xor 0x8)
        }
      }
    }
    reader.endObject()

    // 0xfffffff3 is -1 with bits 2 and 3 cleared, meaning both optional keys were seen. Example:
    // with only tooltip present the mask is 0xfffffffb, bit 3 is still set, so the reflective path
    // runs and autopayText takes its default.
    if (mask == 0xfffffff3.toInt()) {
      // All parameters with defaults are set.
      return AutopayPaymentSection(
      	title = title ?: throw Util.missingProperty("title", "title", reader),
      	body = body ?: throw Util.missingProperty("body", "body", reader),
      	tooltip = tooltip,
      	autopayText = autopayText
      )
    }

    @Suppress("UNCHECKED_CAST")
    val ctor = constructorRef ?: AutopayPaymentSection::class.java.getDeclaredConstructor(
    		String::class.java, String::class.java, AutopayPaymentSection.Tooltip::class.java, String::class.java,
    				Int::class.javaPrimitiveType!!, Util.DEFAULT_CONSTRUCTOR_MARKER)
    		.also {
    			constructorRef = it
    		}

    val localTitle = title ?: throw Util.missingProperty("title", "title", reader)
    val localBody = body ?: throw Util.missingProperty("body", "body", reader)
    // The constructor applies the default to each parameter whose bit is still set in mask; the
    // trailing null fills the marker parameter.
    return ctor.newInstance(
    		localTitle,
    		localBody,
    		tooltip,
    		autopayText,
    		mask, /*DefaultConstructorMarker*/null)
  }

  override fun toJson(writer: JsonWriter, value_: AutopayPaymentSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("body")
    stringAdapter.toJson(writer, value_.body)
    writer.name("tooltip")
    nullableTooltipAdapter.toJson(writer, value_.tooltip)
    writer.name("autopay_text")
    nullableStringAdapter.toJson(writer, value_.autopayText)
    writer.endObject()
  }

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(43, "GeneratedJsonAdapter(AutopayPaymentSection)", "toString(...)")
  }
}
