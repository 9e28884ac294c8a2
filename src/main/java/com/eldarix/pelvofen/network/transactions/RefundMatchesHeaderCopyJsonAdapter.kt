/*
 * Reads and writes RefundMatchesHeaderCopy JSON, where all five keys must be present and non-null.
 * A single AffirmarkCopyItem adapter serves every field because they all share that type. fromJson
 * rejects an explicit null as soon as that value is read. It detects an absent key only after the
 * whole object is consumed, when the constructor arguments are checked. toJson writes the five
 * keys in the same order as the options.
 */
package com.eldarix.pelvofen.network.transactions

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class RefundMatchesHeaderCopyJsonAdapter(moshi: Moshi) :
    JsonAdapter<RefundMatchesHeaderCopy>() {
  /**
   * selectName returns indices 0 to 4 in this order, so inserting a key here means renumbering the
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title",
      "merchant_refund_info", "disclaimer", "more_information", "cta")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(45,
      "GeneratedJsonAdapter(RefundMatchesHeaderCopy)", "toString(...)")

  override fun fromJson(reader: JsonReader): RefundMatchesHeaderCopy {
    reader.beginObject()
    var title: AffirmarkCopyItem? = null
    var merchantRefundInfo: AffirmarkCopyItem? = null
    var disclaimer: AffirmarkCopyItem? = null
    var moreInformation: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null, as in "title": null, fails here with both the property name and the
        // JSON key in the error, rather than being treated as a missing key.
        0 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)

        1 -> merchantRefundInfo = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantRefundInfo", "merchant_refund_info", reader)

        2 -> disclaimer = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclaimer",
            "disclaimer", reader)

        3 -> moreInformation = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moreInformation", "more_information", reader)

        4 -> cta = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped as well, so an unknown key holding a nested object or array is
          // passed over whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any key that never appeared leaves its local null, so an object lacking cta fails here with
    // a missing-property error once endObject has run.
    return RefundMatchesHeaderCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        merchantRefundInfo = merchantRefundInfo ?: throw Util.missingProperty("merchantRefundInfo",
            "merchant_refund_info", reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
        moreInformation = moreInformation ?: throw Util.missingProperty("moreInformation", "more_information",
            reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: RefundMatchesHeaderCopy?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("merchant_refund_info")
    affirmarkCopyItemAdapter.toJson(writer, value_.merchantRefundInfo)
    writer.name("disclaimer")
    affirmarkCopyItemAdapter.toJson(writer, value_.disclaimer)
    writer.name("more_information")
    affirmarkCopyItemAdapter.toJson(writer, value_.moreInformation)
    writer.name("cta")
    affirmarkCopyItemAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
