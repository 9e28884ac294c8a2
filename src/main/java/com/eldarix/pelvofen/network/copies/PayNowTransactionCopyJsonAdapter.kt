/*
 * Reads and writes PayNowTransactionCopy as a JSON object with title and options_info keys. Two
 * adapters are resolved from Moshi at construction and reused by fromJson and toJson. One handles
 * AffirmCopy, and the other is built from a parameterized List<OptionsInfo> type. Both fields are
 * optional, so fromJson never reports a missing key and unknown keys are skipped.
 */
package com.eldarix.pelvofen.network.copies

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PayNowTransactionCopyJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayNowTransactionCopy>() {
  /**
   * Index 0 is title and 1 is options_info, matching the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "options_info")

  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title", "adapter(...)")

  private val nullableListOfOptionsInfoAdapter =
      AdapterResolver.resolveAdapter<List<OptionsInfo>>(
          moshi,
          Types.newParameterizedType(List::class.java, OptionsInfo::class.java),
          "optionsInfo",
          "adapter(...)"
      )

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(
        43, "GeneratedJsonAdapter(PayNowTransactionCopy)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): PayNowTransactionCopy {
    reader.beginObject()
    var title: AffirmCopy? = null
    var optionsInfo: List<OptionsInfo>? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = nullableAffirmCopyAdapter.fromJson(reader)
        }
        1 -> {
          // A later duplicate key replaces the earlier list rather than merging with it.
          optionsInfo = nullableListOfOptionsInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"title":null} gives title = null and optionsInfo = null.
    return PayNowTransactionCopy(title = title, optionsInfo = optionsInfo)
  }

  override fun toJson(writer: JsonWriter, value_: PayNowTransactionCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    nullableAffirmCopyAdapter.toJson(writer, value_.title)
    writer.name("options_info")
    // options_info is written even when the list is null, and the list adapter decides how that
    // null appears.
    nullableListOfOptionsInfoAdapter.toJson(writer, value_.optionsInfo)
    writer.endObject()
  }
}
