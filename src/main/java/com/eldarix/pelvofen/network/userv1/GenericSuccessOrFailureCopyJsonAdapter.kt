/*
 * Reads and writes GenericSuccessOrFailureCopy as a JSON object whose header, description and cta
 * are each an AffirmarkCopyItem, and all three are required. One adapter is fetched at
 * construction and reused for all three fields, so each nested object is parsed and written the
 * same way. fromJson accepts keys in any order and drops unknown ones. It throws at once on an
 * explicit null and, after endObject, on any absent key. toJson writes header, description and cta
 * in that order.
 */
package com.eldarix.pelvofen.network.userv1

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * @see [GenericSuccessOrFailureCopy]: Adapter for GenericSuccessOrFailureCopy without
 * reflection.
 */
public class GenericSuccessOrFailureCopyJsonAdapter(moshi: Moshi) : JsonAdapter<GenericSuccessOrFailureCopy>() {
  /**
   * Indices 0, 1 and 2 line up with the header, description and cta branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "cta")

  /**
   * This adapter is looked up under the name header but also serves description and cta.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
    MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "header", "adapter(...)")

  override fun fromJson(reader: JsonReader): GenericSuccessOrFailureCopy {
    // The trailing underscore in header_ is also the property name reported in the null and
    // missing-property errors below.
    var header_: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header_ = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "header_",
          "header",
          reader,
        )
        // Example: "description": null throws here even when header and cta are valid.
        1 -> description = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "description",
          "description",
          reader,
        )
        2 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
          "cta",
          "cta",
          reader,
        )
        -1 -> {
          // Skipping an unknown key's value consumes a whole nested object or array.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: an object with only header and cta throws a missing-property error for description,
    // since header is checked first and passes.
    return GenericSuccessOrFailureCopy(
      header = header_ ?: throw Util.missingProperty("header_", "header", reader),
      description = description ?: throw Util.missingProperty("description", "description",
          reader),
      cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GenericSuccessOrFailureCopy?) {
    // A null value is rejected, so callers must wrap this adapter with nullSafe() to allow one.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    affirmarkCopyItemAdapter.toJson(writer, value_.header)
    writer.name("description")
    affirmarkCopyItemAdapter.toJson(writer, value_.description)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }

  override fun toString(): String =
    SentryMessageHelper.buildWithCapacity(49, "GeneratedJsonAdapter(GenericSuccessOrFailureCopy)",
        "toString(...)")
}
