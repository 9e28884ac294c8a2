/*
 * Turns JSON objects into AutopayPaymentSection.Tooltip and back. fromJson collects title and
 * description from the known keys, skips any others, and requires both at the end; toJson writes
 * both keys in a fixed order.
 */
package com.eldarix.checkout.api.network.models

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * A [JsonAdapter] for [AutopayPaymentSection.Tooltip].
 */
@Suppress(
  "RemoveEmptyPrimaryConstructor",
  "UNCHECKED_CAST",
  "MagicNumber",
  "StringLiteralDuplication",
  "ForbiddenComment"
)
public class AutopayPaymentSection_TooltipJsonAdapter : JsonAdapter<AutopayPaymentSection.Tooltip> {
  /**
   * Index 0 is title and 1 is description, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description")

  private val stringAdapter: JsonAdapter<String>

  constructor(moshi: Moshi) : super() {
    stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
  }

  override fun fromJson(reader: JsonReader): AutopayPaymentSection.Tooltip {
    var title: String? = null
    var description: String? = null
    reader.beginObject()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A JSON null for a required string throws at once instead of waiting for the
          // missing-key check.
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          	"title", "title", reader)
        }
        1 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          	"description", "description", reader)
        }
      }
    }
    reader.endObject()
    // Runs after endObject, so a key that never appeared throws missingProperty naming it; with no
    // defaults there is no mask or reflective path.
    return AutopayPaymentSection.Tooltip(
    		title = title ?: throw Util.missingProperty("title", "title", reader),
    		description = description ?: throw Util.missingProperty("description", "description",
    				reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: AutopayPaymentSection.Tooltip?) {
    // A null value cannot be written here; callers that need nulls must wrap this adapter with
    // nullSafe.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.endObject()
  }

  override fun toString(): String {
    // 51 equals the length of the string passed with it.
    return SentryMessageHelper.buildWithCapacity(51, "GeneratedJsonAdapter(AutopayPaymentSection.Tooltip)",
    		"toString(...)")
  }
}
