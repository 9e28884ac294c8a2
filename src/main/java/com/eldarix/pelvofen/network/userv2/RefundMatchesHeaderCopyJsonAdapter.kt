/*
 * Converts between the header copy JSON object and RefundMatchesHeaderCopy, reading and writing
 * all five values through one shared AffirmarkCopyItem adapter. fromJson keeps each value in a
 * nullable local while scanning keys in any order, then builds the result after endObject, with
 * every property required. toJson writes the keys in the order title, merchant_refund_info,
 * disclaimer, more_information, cta.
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

class RefundMatchesHeaderCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<RefundMatchesHeaderCopy>() {
  /**
   * Each key's position is the index selectName returns, so title maps to branch 0 and cta to
   * branch 4; reordering this list without the when branches would fill the wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "merchant_refund_info", "disclaimer",
      "more_information", "cta")

  /**
   * One looked-up adapter serves all five properties, since each has type AffirmarkCopyItem.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmarkCopyItem::class.java, "title", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(45, "GeneratedJsonAdapter(RefundMatchesHeaderCopy)", "toString(...)")

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): RefundMatchesHeaderCopy {
    reader.beginObject()

    var title: AffirmarkCopyItem? = null
    var merchantRefundInfo: AffirmarkCopyItem? = null
    var disclaimer: AffirmarkCopyItem? = null
    var moreInformation: AffirmarkCopyItem? = null
    var cta: AffirmarkCopyItem? = null

    while (reader.hasNext()) {
      // -1 marks a key not in options; skipping both name and value keeps the reader positioned at
      // the next key.
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("title", "title", reader)
          title = unwrappedValue
        }
        1 -> {
          // A JSON null throws with both the Kotlin name and the JSON name, so the error shows
          // which key held null.
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("merchantRefundInfo", "merchant_refund_info", reader)
          merchantRefundInfo = unwrappedValue
        }
        2 -> {
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("disclaimer", "disclaimer", reader)
          disclaimer = unwrappedValue
        }
        3 -> {
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("moreInformation", "more_information", reader)
          moreInformation = unwrappedValue
        }
        4 -> {
          val unwrappedValue = affirmarkCopyItemAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("cta", "cta", reader)
          cta = unwrappedValue
        }
      }
    }

    reader.endObject()

    // A key that never appeared throws here. For example, an object with every key but disclaimer
    // is read fully, then fails on the disclaimer check.
    return RefundMatchesHeaderCopy(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        merchantRefundInfo = merchantRefundInfo ?: throw Util.missingProperty("merchantRefundInfo", "merchant_refund_info", reader),
        disclaimer = disclaimer ?: throw Util.missingProperty("disclaimer", "disclaimer", reader),
        moreInformation = moreInformation ?: throw Util.missingProperty("moreInformation", "more_information", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
      )
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: RefundMatchesHeaderCopy?) {
    // Writing needs a present value; wrap the adapter with nullSafe() to emit null.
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
