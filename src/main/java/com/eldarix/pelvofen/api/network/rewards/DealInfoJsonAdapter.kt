/*
 * Converts DealInfo to and from a JSON object with snake_case keys, delegating all five values to
 * AffirmarkCopyItem adapters from the supplied Moshi instance. Reading stores each value in a
 * local as its key arrives, in any order. DealInfo is built only after the object closes, so
 * required fields are checked at the end. address and deal_condition must be present and non-null,
 * while the three condition fields may be absent or null. Writing emits all five keys in a fixed
 * order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class DealInfoJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<DealInfo>() {
  /**
   * selectName returns an index into this list, so the order must match the when branches in
   * fromJson; for example, deal_condition is 1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("address", "deal_condition",
      "purchase_amt_condition", "max_discount_condition", "one_time_use_condition")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "address")

  /**
   * This has the same element type as the adapter above, but it is typed nullable so a JSON null
   * comes back as null instead of being rejected.
   */
  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "purchaseAmtCondition")

  /**
   * The initial capacity of 30 is the exact length of the text: 21 prefix characters, 8 for the
   * type name and the closing parenthesis.
   */
  public override fun toString(): String = buildString(30) {
      append("GeneratedJsonAdapter(").append("DealInfo").append(')') }

  public override fun fromJson(reader: JsonReader): DealInfo {
    var address: AffirmarkCopyItem? = null
    var dealCondition: AffirmarkCopyItem? = null
    var purchaseAmtCondition: AffirmarkCopyItem? = null
    var maxDiscountCondition: AffirmarkCopyItem? = null
    var oneTimeUseCondition: AffirmarkCopyItem? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key seen twice overwrites the earlier value, and unknown keys are consumed whole so the
      // reader stays on the next name.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> address = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("address", "address", reader)
        1 -> dealCondition = affirmarkCopyItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("dealCondition", "deal_condition", reader)
        2 -> purchaseAmtCondition = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        3 -> maxDiscountCondition = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> oneTimeUseCondition = nullableAffirmarkCopyItemAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    return DealInfo(
        address = address ?: throw Util.missingProperty("address", "address", reader),
        dealCondition = dealCondition ?: throw Util.missingProperty("dealCondition",
            "deal_condition", reader),
        purchaseAmtCondition = purchaseAmtCondition,
        maxDiscountCondition = maxDiscountCondition,
        oneTimeUseCondition = oneTimeUseCondition
    )
  }

  public override fun toJson(writer: JsonWriter, value_: DealInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("address")
    affirmarkCopyItemAdapter.toJson(writer, value_.address)
    writer.name("deal_condition")
    affirmarkCopyItemAdapter.toJson(writer, value_.dealCondition)
    writer.name("purchase_amt_condition")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.purchaseAmtCondition)
    writer.name("max_discount_condition")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.maxDiscountCondition)
    writer.name("one_time_use_condition")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.oneTimeUseCondition)
    writer.endObject()
  }
}
