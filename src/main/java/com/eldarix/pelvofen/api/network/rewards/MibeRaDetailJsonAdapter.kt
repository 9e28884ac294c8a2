/*
 * Converts MibeRaDetail to and from JSON with Moshi's streaming reader and writer. fromJson
 * accepts the keys in any order and holds each value in a nullable local, handing it to one of
 * three nested adapters. It builds the data class only after endObject, and throws if any key was
 * absent. toJson writes all seven keys in a fixed order through the same nested adapters. The
 * options table and the adapters are built once in the constructor, and no other state is kept
 * between calls.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MibeRaDetailJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MibeRaDetail>() {
  /**
   * The key order here fixes the indices that selectName returns: header_text is 0 and cta is 6,
   * matching the when branches below, so reordering one without the other routes values into the
   * wrong properties.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_text", "deal_info",
      "how_to_use_header", "how_to_use_body_line_1", "how_to_use_body_line_2", "terms", "cta")

  /**
   * One AffirmarkCopyItem adapter serves all five copy-item properties, although the field name
   * passed is only headerText's.
   */
  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "headerText")

  private val dealInfoAdapter: JsonAdapter<DealInfo> =
      moshi.adapter(DealInfo::class.java, emptySet(), "dealInfo")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MibeRaDetail").append(')') }

  public override fun fromJson(reader: JsonReader): MibeRaDetail {
    var headerText: AffirmarkCopyItem? = null
    var dealInfo: DealInfo? = null
    var howToUseHeader: AffirmarkCopyItem? = null
    var howToUseBodyLine_1: AffirmarkCopyItem? = null
    var howToUseBodyLine_2: AffirmarkCopyItem? = null
    var terms: AffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A key that matches no option yields -1, and a JSON null for a known key makes the nested
      // adapter return null, which throws unexpectedNull at once.
      when (reader.selectName(options)) {
        0 -> headerText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "headerText", "header_text", reader)
        1 -> dealInfo = dealInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("dealInfo",
            "deal_info", reader)
        2 -> howToUseHeader = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("howToUseHeader", "how_to_use_header", reader)
        3 -> howToUseBodyLine_1 = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("howToUseBodyLine_1", "how_to_use_body_line_1", reader)
        4 -> howToUseBodyLine_2 = affirmarkCopyItemAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("howToUseBodyLine_2", "how_to_use_body_line_2", reader)
        5 -> terms = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("terms",
            "terms", reader)
        6 -> cta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta",
            "cta", reader)
        -1 -> {
          // Unknown keys are dropped together with their values, so extra fields do not break
          // parsing.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any local still null here means its key never appeared; a payload without terms, for
    // example, throws missingProperty naming terms. If a key appears twice, the last value is
    // kept.
    return MibeRaDetail(
        headerText = headerText ?: throw Util.missingProperty("headerText", "header_text", reader),
        dealInfo = dealInfo ?: throw Util.missingProperty("dealInfo", "deal_info", reader),
        howToUseHeader = howToUseHeader ?: throw Util.missingProperty("howToUseHeader",
            "how_to_use_header", reader),
        howToUseBodyLine_1 = howToUseBodyLine_1 ?: throw Util.missingProperty("howToUseBodyLine_1",
            "how_to_use_body_line_1", reader),
        howToUseBodyLine_2 = howToUseBodyLine_2 ?: throw Util.missingProperty("howToUseBodyLine_2",
            "how_to_use_body_line_2", reader),
        terms = terms ?: throw Util.missingProperty("terms", "terms", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader)
      )
  }

  /**
   * Null is refused rather than written as JSON null; a caller that needs null output wraps the
   * adapter with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value_: MibeRaDetail?) {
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
    writer.name("how_to_use_body_line_1")
    affirmarkCopyItemAdapter.toJson(writer, value_.howToUseBodyLine_1)
    writer.name("how_to_use_body_line_2")
    affirmarkCopyItemAdapter.toJson(writer, value_.howToUseBodyLine_2)
    writer.name("terms")
    affirmarkCopyItemAdapter.toJson(writer, value_.terms)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.endObject()
  }
}
