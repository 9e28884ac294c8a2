/*
 * Converts HalfSheetInfoAffirmark to and from a JSON object. fromJson walks the object once, maps
 * each key to an index through the options table, and hands the value to one of two copy-item
 * adapters that are looked up from the Moshi instance at construction. Unknown keys are skipped.
 * The three required fields must be present and non-null. toJson rejects a null top-level value,
 * so a caller that needs null support wraps the adapter with nullSafe().
 */
package com.eldarix.pelvofen.network.loans

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class HalfSheetInfoAffirmarkJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<HalfSheetInfoAffirmark>() {
  /**
   * The order here fixes the indexes that selectName returns: 0 for title through 4 for
   * linked_account_mask, matching the when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "body_text", "cta",
      "cancel", "linked_account_mask")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title",
      "adapter(...)")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "cancel",
      "adapter(...)")

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(HalfSheetInfoAffirmark)", "toString(...)")

  public override fun fromJson(reader: JsonReader): HalfSheetInfoAffirmark {
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    var cancel: AffirmarkCopyItem? = null
    var linkedAccountMask: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its later value overwrites the earlier one, so the last occurrence
      // wins.
      when (reader.selectName(options)) {
        0 -> {
            title = affirmarkCopyItemAdapter.fromJson(reader)
            // An explicit JSON null for a required field fails at once and names both the Kotlin
            // property and the JSON key; a key that never appears is caught after the loop
            // instead.
            if (title == null) {
                throw Util.unexpectedNull("title", "title", reader)
            }
        }
        1 -> {
            bodyText = affirmarkCopyItemAdapter.fromJson(reader)
            if (bodyText == null) {
                throw Util.unexpectedNull("bodyText", "body_text", reader)
            }
        }
        2 -> {
            cta = affirmarkCopyItemAdapter.fromJson(reader)
            if (cta == null) {
                throw Util.unexpectedNull("cta", "cta", reader)
            }
        }
        // An optional field stays null whether its key is missing or its value is a JSON null.
        3 -> cancel = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> linkedAccountMask = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A required field still unset here means its key never appeared; for example, an object with
    // only title and cta fails on bodyText, since the arguments are checked in order.
    return HalfSheetInfoAffirmark(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        cancel = cancel,
        linkedAccountMask = linkedAccountMask,
    )
  }

  /**
   * Keys are written in a fixed order, whatever order they were read in.
   */
  public override fun toJson(writer: JsonWriter, value_: HalfSheetInfoAffirmark?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.name("cancel")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.cancel)
    writer.name("linked_account_mask")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.linkedAccountMask)
    writer.endObject()
  }
}
