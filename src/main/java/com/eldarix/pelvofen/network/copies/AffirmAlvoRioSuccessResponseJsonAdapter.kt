/*
 * Converts AffirmAlvoRioSuccessResponse to and from a JSON object with seven optional snake_case
 * keys. fromJson fills one local per key through shared delegate adapters, skips unknown keys, and
 * builds the object without passing state. toJson writes the same seven names in the order of
 * options and leaves state out.
 */
package com.eldarix.pelvofen.network.copies

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.copy.kotlin.network.response.AffirmCopy

class AffirmAlvoRioSuccessResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<AffirmAlvoRioSuccessResponse>() {
  /**
   * The index of each name here is the when branch that handles it in fromJson, so reordering this
   * list means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("header_image", "title", "subtitle",
      "body_texts", "footer", "primary_cta", "secondary_cta")

  private val nullableStringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "headerImage",
      "adapter(...)")

  /**
   * One adapter serves title, subtitle and footer, which share the AffirmCopy type;
   * nullablePelvoFenSymeDorAdapter likewise serves both call-to-action fields.
   */
  private val nullableAffirmCopyAdapter: JsonAdapter<AffirmCopy?> =
      MoshiAdapterLookup.adapterFor(moshi, AffirmCopy::class.java, "title",
      "adapter(...)")

  /**
   * A parameterized List type lets the delegate adapter decode each element as an
   * AffirmAlvoRioCopySection.
   */
  private val nullableListOfAffirmAlvoRioCopySectionAdapter:
      JsonAdapter<List<AffirmAlvoRioCopySection>?> =
      AdapterResolver.resolveAdapter(moshi,
          Types.newParameterizedType(List::class.java, AffirmAlvoRioCopySection::class.java),
          "bodyTexts", "adapter(...)")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      MoshiAdapterLookup.adapterFor(moshi, PelvoFenSymeDor::class.java,
      "primaryCta", "adapter(...)")

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(58, "GeneratedJsonAdapter(AffirmAlvoRioSuccessResponse)",
      "toString(...)")

  /**
   * A missing key and an explicit JSON null both leave the field null, so nothing here throws for
   * absent data. If a key repeats, the last value wins.
   */
  override fun fromJson(reader: JsonReader): AffirmAlvoRioSuccessResponse {
      reader.beginObject()
      var headerImage: String? = null
      var title: AffirmCopy? = null
      var subtitle: AffirmCopy? = null
      var bodyTexts: List<AffirmAlvoRioCopySection>? = null
      var footer: AffirmCopy? = null
      var primaryCta: PelvoFenSymeDor? = null
      var secondaryCta: PelvoFenSymeDor? = null
      while (reader.hasNext()) {
        when (reader.selectName(options)) {
          0 -> headerImage = nullableStringAdapter.fromJson(reader)
          1 -> title = nullableAffirmCopyAdapter.fromJson(reader)
          2 -> subtitle = nullableAffirmCopyAdapter.fromJson(reader)
          3 -> bodyTexts = nullableListOfAffirmAlvoRioCopySectionAdapter.fromJson(reader)
          4 -> footer = nullableAffirmCopyAdapter.fromJson(reader)
          5 -> primaryCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
          6 -> secondaryCta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
          -1 -> {
            reader.skipName()
            reader.skipValue()
          }
        }
      }
      reader.endObject()
      // state is omitted, so the Kotlin default ELIGIBLE applies. No mask is needed because every
      // other parameter is always given.
      return AffirmAlvoRioSuccessResponse(
        headerImage = headerImage,
        title = title,
        subtitle = subtitle,
        bodyTexts = bodyTexts,
        footer = footer,
        primaryCta = primaryCta,
        secondaryCta = secondaryCta
      )
  }

  override fun toJson(writer: JsonWriter, `value`: AffirmAlvoRioSuccessResponse?) {
      // A null value throws instead of writing JSON null; wrapping the adapter with nullSafe()
      // handles nulls before this point.
      if (`value` == null) {
          throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      writer.beginObject()
      writer.name("header_image")
      nullableStringAdapter.toJson(writer, `value`.headerImage)
      writer.name("title")
      nullableAffirmCopyAdapter.toJson(writer, `value`.title)
      writer.name("subtitle")
      nullableAffirmCopyAdapter.toJson(writer, `value`.subtitle)
      writer.name("body_texts")
      nullableListOfAffirmAlvoRioCopySectionAdapter.toJson(writer, `value`.bodyTexts)
      writer.name("footer")
      nullableAffirmCopyAdapter.toJson(writer, `value`.footer)
      writer.name("primary_cta")
      nullablePelvoFenSymeDorAdapter.toJson(writer, `value`.primaryCta)
      writer.name("secondary_cta")
      nullablePelvoFenSymeDorAdapter.toJson(writer, `value`.secondaryCta)
      writer.endObject()
  }
}
