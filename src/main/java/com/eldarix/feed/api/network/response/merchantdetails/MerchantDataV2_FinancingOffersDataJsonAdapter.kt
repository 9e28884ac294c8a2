/*
 * Reads and writes FinancingOffersData, an object with three required keys: a list of summary
 * sections, a disclosure copy block and a disclosure sheet. Each value is handed to a nested
 * adapter taken from the same Moshi instance, so the JSON shape of those parts is decided by those
 * adapters. This adapter only maps keys to fields, rejects nulls and checks that all three keys
 * were seen. Reading and writing use the same snake_case names.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.eldarix.copy.kotlin.network.response.AffirmCopy
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MerchantDataV2_FinancingOffersDataJsonAdapter(moshi: Moshi) :
   JsonAdapter<MerchantDataV2.FinancingOffersData>() {
  private val options: JsonReader.Options = JsonReader.Options.of("financing_offers_summary_sections",
      "disclosure", "disclosure_sheet")

  /**
   * Built from a parameterized List type, so each element is decoded by the adapter Moshi resolves
   * for FinancingOffersSummarySection.
   */
  private val listOfFinancingOffersSummarySectionAdapter:
      JsonAdapter<List<MerchantDataV2.FinancingOffersSummarySection>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      MerchantDataV2.FinancingOffersSummarySection::class.java), emptySet(),
      "financingOffersSummarySections")

  private val affirmCopyAdapter: JsonAdapter<AffirmCopy> = moshi.adapter(AffirmCopy::class.java,
      emptySet(), "disclosure")

  private val disclosureSheetAdapter: JsonAdapter<MerchantDataV2.DisclosureSheet> =
      moshi.adapter(MerchantDataV2.DisclosureSheet::class.java, emptySet(), "disclosureSheet")

  public override fun fromJson(reader: JsonReader): MerchantDataV2.FinancingOffersData {
    var financingOffersSummarySections: List<MerchantDataV2.FinancingOffersSummarySection>? = null
    var disclosure: AffirmCopy? = null
    var disclosureSheet: MerchantDataV2.DisclosureSheet? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so only its last occurrence reaches the
      // constructor.
      when (reader.selectName(options)) {
        // An explicit null for the list is rejected, but an empty JSON array passes and yields an
        // empty list.
        0 -> financingOffersSummarySections =
            listOfFinancingOffersSummarySectionAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("financingOffersSummarySections", "financing_offers_summary_sections",
            reader)
        1 -> disclosure = affirmCopyAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
            "disclosure", reader)
        2 -> disclosureSheet = disclosureSheetAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("disclosureSheet", "disclosure_sheet", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // When selectName returns -1 it consumes no name, so the name must be skipped before its
          // value; skipValue discards a nested object or array whole.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing keys are checked in parameter order, so when several are absent the error names
    // financing_offers_summary_sections first.
    return MerchantDataV2.FinancingOffersData(
        financingOffersSummarySections = financingOffersSummarySections ?: throw
            Util.missingProperty("financingOffersSummarySections", "financing_offers_summary_sections",
            reader),
        disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        disclosureSheet = disclosureSheet ?: throw Util.missingProperty("disclosureSheet",
            "disclosure_sheet", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MerchantDataV2.FinancingOffersData?) {
    // Non-null values only; a nullable field of this type needs the nullSafe wrapper that the
    // message points to.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("financing_offers_summary_sections")
    listOfFinancingOffersSummarySectionAdapter.toJson(writer, value_.financingOffersSummarySections)
    writer.name("disclosure")
    affirmCopyAdapter.toJson(writer, value_.disclosure)
    writer.name("disclosure_sheet")
    disclosureSheetAdapter.toJson(writer, value_.disclosureSheet)
    writer.endObject()
  }

  /**
   * 56 is 21 for the prefix plus 34 for the type name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.FinancingOffersData").append(')') }
}
