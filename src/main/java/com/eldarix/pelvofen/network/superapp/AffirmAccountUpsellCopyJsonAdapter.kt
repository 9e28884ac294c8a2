/*
 * Converts AffirmAccountUpsellCopy to and from JSON with Moshi's streaming reader and writer.
 * fromJson matches each key to an index in the options table and passes the value to one of five
 * nested adapters. It keeps the results in locals and builds the object after endObject. toJson
 * writes all eight snake_case keys through the same adapters. Those adapters are built once from
 * the Moshi instance and shared by fields of the same type.
 */
package com.eldarix.pelvofen.network.superapp

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AffirmAccountUpsellCopyJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AffirmAccountUpsellCopy>() {
  /**
   * Key order matters here. selectName returns the position in this list, so index 3 means
   * apy_disclosure, and the when branches in fromJson depend on that. Inserting or reordering a
   * name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "subtitle", "details",
      "apy_disclosure", "disclosure", "disclosure_url", "cta", "tracking_event")

  /**
   * One instance serves title, subtitle and apy_disclosure in both directions.
   */
  private val nullableNonNullableAffirmarkCopyItemAdapter: JsonAdapter<NonNullableAffirmarkCopyItem?>
      = moshi.adapter(NonNullableAffirmarkCopyItem::class.java, emptySet(), "title")

  private val nullableListOfUpsellSectionAdapter: JsonAdapter<List<UpsellSection>?> = moshi.adapter(
      Types.newParameterizedType(List::class.java, UpsellSection::class.java), emptySet(),
      "details")

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> =
      moshi.adapter(AffirmarkCopyItem::class.java, emptySet(), "disclosure")

  /**
   * Shared by disclosure_url and tracking_event.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "disclosureUrl")

  private val nullablePelvoFenSymeDorAdapter: JsonAdapter<PelvoFenSymeDor?> =
      moshi.adapter(PelvoFenSymeDor::class.java, emptySet(), "cta")

  /**
   * Capacity 45 is the exact length of the returned text: 21 characters for the prefix, 23 for the
   * type name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(45) {
    append("GeneratedJsonAdapter(").append("AffirmAccountUpsellCopy").append(')')
  }

  override fun fromJson(reader: JsonReader): AffirmAccountUpsellCopy {
    // Every field starts null, so a key missing from the input leaves that property null in the
    // result. A key that appears twice keeps its last value.
    var title: NonNullableAffirmarkCopyItem? = null
    var subtitle: NonNullableAffirmarkCopyItem? = null
    var details: List<UpsellSection>? = null
    var apyDisclosure: NonNullableAffirmarkCopyItem? = null
    var disclosure: AffirmarkCopyItem? = null
    var disclosureUrl: String? = null
    var cta: PelvoFenSymeDor? = null
    var trackingEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> subtitle = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> details = nullableListOfUpsellSectionAdapter.fromJson(reader)
        3 -> apyDisclosure = nullableNonNullableAffirmarkCopyItemAdapter.fromJson(reader)
        4 -> disclosure = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        5 -> disclosureUrl = nullableStringAdapter.fromJson(reader)
        6 -> cta = nullablePelvoFenSymeDorAdapter.fromJson(reader)
        7 -> trackingEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value must be skipped as well. Otherwise the next hasNext/selectName would start
          // on this unread value instead of the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AffirmAccountUpsellCopy(
      title = title,
      subtitle = subtitle,
      details = details,
      apyDisclosure = apyDisclosure,
      disclosure = disclosure,
      disclosureUrl = disclosureUrl,
      cta = cta,
      trackingEvent = trackingEvent
    )
  }

  override fun toJson(writer: JsonWriter, value_: AffirmAccountUpsellCopy?) {
    // Null input is rejected rather than written, so callers that may hold null need the
    // nullSafe() wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // writer.name is called for every key on each call, in this fixed order, whether or not the
    // property is null.
    writer.name("title")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)
    writer.name("subtitle")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.subtitle)
    writer.name("details")
    nullableListOfUpsellSectionAdapter.toJson(writer, value_.details)
    writer.name("apy_disclosure")
    nullableNonNullableAffirmarkCopyItemAdapter.toJson(writer, value_.apyDisclosure)
    writer.name("disclosure")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.disclosure)
    writer.name("disclosure_url")
    nullableStringAdapter.toJson(writer, value_.disclosureUrl)
    writer.name("cta")
    nullablePelvoFenSymeDorAdapter.toJson(writer, value_.cta)
    writer.name("tracking_event")
    nullableStringAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }
}
