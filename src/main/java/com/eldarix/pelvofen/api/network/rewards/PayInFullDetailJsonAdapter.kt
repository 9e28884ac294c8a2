/*
 * Reads and writes PayInFullDetail JSON with Moshi's streaming API, in the same shape as the
 * MibeRaDetail adapter but with six keys and a single how_to_use_body entry. fromJson collects
 * values in any key order and skips unknown keys. It constructs the result only after the object
 * closes, so a missing or null key throws before any instance exists. toJson always emits the six
 * keys in a fixed order.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class PayInFullDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PayInFullDetail>() {
  /**
   * Positions 0 to 5 here must line up with the when branches in fromJson; how_to_use_body is
   * index 3.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_text", "deal_info",
      "how_to_use_header", "how_to_use_body", "terms", "cta")

  /**
   * Shared by headerText, howToUseHeader, howToUseBody and terms, which are all AffirmarkCopyItem.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "headerText")

  private val dealInfoAdapter: JsonAdapter<DealInfo> =
      moshi.adapter(DealInfo::class.java, emptySet(), "dealInfo")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  /**
   * The capacity of 37 equals the length of the built text, GeneratedJsonAdapter(PayInFullDetail).
   */
  public override fun toString(): String = buildString(37) {
      append("GeneratedJsonAdapter(").append("PayInFullDetail").append(')') }

  public override fun fromJson(reader: JsonReader): PayInFullDetail {
    var headerText: AffirmarkCopyItem? = null
    var dealInfo: DealInfo? = null
    var howToUseHeader: AffirmarkCopyItem? = null
    var howToUseBody: AffirmarkCopyItem? = null
    var terms: AffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> headerText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "headerText", "header_text", reader)
        1 -> dealInfo = dealInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealInfo",
            "deal_info", reader)
        2 -> howToUseHeader = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("howToUseHeader", "how_to_use_header", reader)
        // how_to_use_body arrives as one copy item, unlike the two numbered body lines that
        // MibeRaDetail carries.
        3 -> howToUseBody = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("howToUseBody", "how_to_use_body", reader)
        4 -> terms = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
            "terms", reader)
        5 -> cta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta",
            "cta", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Named arguments are checked in the order written, so an object holding only header_text
    // throws missingProperty for dealInfo first.
    return PayInFullDetail(
        headerText = headerText ?: throw Util.missingProperty("headerText", "header_text", reader),
        dealInfo = dealInfo ?: throw Util.missingProperty("dealInfo", "deal_info", reader),
        howToUseHeader = howToUseHeader ?: throw Util.missingProperty("howToUseHeader",
            "how_to_use_header", reader),
        howToUseBody = howToUseBody ?: throw Util.missingProperty("howToUseBody", "how_to_use_body",
            reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
      )
  }

  /**
   * A null value throws NullPointerException, so nullable fields of this type must go through a
   * nullSafe() wrapper.
   */
  public override fun toJson(writer: JsonWriter, value_: PayInFullDetail?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.headerText)
    writer.name("deal_info")
    dealInfoAdapter.toJson(writer, value_.dealInfo)
    writer.name("how_to_use_header")
    affirmarkCopyItemAdapter.toJson(writer, value_.howToUseHeader)
    writer.name("how_to_use_body")
    affirmarkCopyItemAdapter.toJson(writer, value_.howToUseBody)
    writer.name("terms")
    affirmarkCopyItemAdapter.toJson(writer, value_.terms)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
