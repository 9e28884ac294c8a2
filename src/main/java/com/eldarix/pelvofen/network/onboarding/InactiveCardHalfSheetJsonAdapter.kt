package com.eldarix.pelvofen.network.onboarding

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// Generated Moshi adapter. DO NOT EDIT.
internal class InactiveCardHalfSheetJsonAdapter(moshi: Moshi) : JsonAdapter<InactiveCardHalfSheet>() {
  private val options: JsonReader.Options = JsonReader.Options.of("image", "title", "body_text",
      "cta", "cta_secondary", "disclosure")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "image")

  private val affirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "title")

  private val pelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "ctaSecondary")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "disclosure")

  override fun fromJson(reader: JsonReader): InactiveCardHalfSheet {
    reader.beginObject()

    var image: String? = null
    var title: AffirmarkCopyItem? = null
    var bodyText: AffirmarkCopyItem? = null
    var cta: PelvoFenSymeDor? = null
    var ctaSecondary: PelvoFenSymeDor? = null
    var disclosure: AffirmarkCopyItem? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> image = nullableStringAdapter.fromJson(reader)
        1 -> title = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        2 -> bodyText = affirmarkCopyItemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bodyText",
            "body_text", reader)
        3 -> cta = pelvoFenSymeDorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cta", "cta",
            reader)
        4 -> ctaSecondary = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        5 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return InactiveCardHalfSheet(
        image = image,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        bodyText = bodyText ?: throw Util.missingProperty("bodyText", "body_text", reader),
        cta = cta ?: throw Util.missingProperty("cta", "cta", reader),
        ctaSecondary = ctaSecondary,
        disclosure = disclosure,
    )
  }

  override fun toJson(writer: JsonWriter, value_: InactiveCardHalfSheet?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("title")
    affirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("body_text")
    affirmarkCopyItemAdapter.toJson(writer, value_.bodyText)
    writer.name("cta")
    pelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.name("cta_secondary")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.ctaSecondary)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.endObject()
  }

  override fun toString(): String = buildString(43) { append("GeneratedJsonAdapter(InactiveCardHalfSheet)") }
}
