/*
 * Converts a JSON object with keys header, description and cta to and from RefundMatchesErrorCopy,
 * using one AffirmarkCopyItem adapter for all three values. fromJson collects values in locals in
 * any key order and builds the result after endObject, while toJson writes the keys in a fixed
 * order.
 */
package com.eldarix.pelvofen.network.userv2

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException

class RefundMatchesErrorCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefundMatchesErrorCopy>() {
  /**
   * Each key's position is the index selectName returns (header 0, description 1, cta 2), and that
   * index picks the matching when branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "header", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(RefundMatchesErrorCopy)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RefundMatchesErrorCopy {
    reader.beginObject()

    var header_: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null

    while (reader.hasNext()) {
      // -1 means an unknown key, which is skipped with its value; a repeated known key overwrites
      // the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // An explicit JSON null throws at once via unexpectedNull, unlike an absent key, which
          // is caught only after endObject.
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("header_", "header", reader)
          header_ = unwrappedValue
        }
        1 -> {
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("description", "description", reader)
          description = unwrappedValue
        }
        2 -> {
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cta", "cta", reader)
          cta = unwrappedValue
        }
      }
    }

    reader.endObject()

    // A key never seen is still null and raises missingProperty; for example, an object with only
    // header and cta fails on description.
    return RefundMatchesErrorCopy(
        header_ ?: throw Util.missingProperty("header_", "header", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        cta ?: throw Util.missingProperty("cta", "cta", reader),
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RefundMatchesErrorCopy?) {
    // Null is rejected rather than written; wrap the adapter with nullSafe() for nullable output.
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
}
