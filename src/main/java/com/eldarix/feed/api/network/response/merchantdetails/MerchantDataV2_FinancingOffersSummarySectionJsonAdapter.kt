/*
 * Converts FinancingOffersSummarySection to and from JSON. The nested info_sheet is decoded by the
 * FinancingOffersMoreInfo adapter, and financing_type by whatever adapter Moshi supplies for
 * FinancingType. Five keys are required, and expiration_text is optional and nullable. A bit mask
 * records whether expiration_text was present, which chooses between the public constructor and a
 * reflectively found default-parameter constructor cached in constructorRef.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class MerchantDataV2_FinancingOffersSummarySectionJsonAdapter(moshi: Moshi) :
   JsonAdapter<MerchantDataV2.FinancingOffersSummarySection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "description", "icon_url",
      "info_sheet", "financing_type", "expiration_text")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "header")

  /**
   * Resolved through Moshi, so info_sheet is decoded by whichever FinancingOffersMoreInfo adapter
   * the instance provides, with that adapter's own required-key checks.
   */
  private val financingOffersMoreInfoAdapter:
      JsonAdapter<MerchantDataV2.FinancingOffersMoreInfo> = moshi.adapter(
      MerchantDataV2.FinancingOffersMoreInfo::class.java, emptySet(), "infoSheet")

  private val financingTypeAdapter: JsonAdapter<MerchantDataV2.FinancingType> = moshi.adapter(
      MerchantDataV2.FinancingType::class.java, emptySet(), "financingType")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expirationText")

  @Volatile
  private var constructorRef: Constructor<MerchantDataV2.FinancingOffersSummarySection>? = null

  public override fun fromJson(reader: JsonReader): MerchantDataV2.FinancingOffersSummarySection {
    // The errors below report this property as header_ while the JSON key is header.
    var header_: String? = null
    var description: String? = null
    var iconUrl: String? = null
    var infoSheet: MerchantDataV2.FinancingOffersMoreInfo? = null
    var financingType: MerchantDataV2.FinancingType? = null
    var expirationText: String? = null
    // Bit 5 is the position of expirationText among the six constructor parameters, and it is the
    // only bit this loop clears.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> header_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("header_", "header",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        2 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        3 -> {
          infoSheet = financingOffersMoreInfoAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("infoSheet", "info_sheet", reader)
        }
        4 -> {
          // A null financing_type fails here; values the FinancingType adapter cannot map fail
          // inside that adapter.
          financingType = financingTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("financingType",
              "financing_type", reader)
        }
        5 -> {
          expirationText = nullableStringAdapter.fromJson(reader)
          // Marks the defaulted expiration_text parameter as supplied.
          mask0 = mask0 and (1 shl 5).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the key present, -1 with bit 5 cleared is -33, equal to (1 shl 5).inv(), so the value
    // is passed directly. With the key absent, mask0 stays -1 and the reflective constructor
    // supplies the default.
    if (mask0 == (1 shl 5).inv()) {
      return MerchantDataV2.FinancingOffersSummarySection(
          header = header_ ?: throw Util.missingProperty("header_", "header", reader),
          description = description ?: throw Util.missingProperty("description", "description", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          infoSheet = infoSheet ?: throw Util.missingProperty("infoSheet", "info_sheet", reader),
          financingType = financingType ?: throw Util.missingProperty("financingType", "financing_type",
              reader),
          expirationText = expirationText
      )
    }
    // The parameter types must match the six declared parameters followed by the Int mask and the
    // marker; the lookup happens once, on the first object without expiration_text.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MerchantDataV2.FinancingOffersSummarySection> =
        this.constructorRef ?: MerchantDataV2.FinancingOffersSummarySection::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, String::class.java, MerchantDataV2.FinancingOffersMoreInfo::class.java,
        MerchantDataV2.FinancingType::class.java, String::class.java, Int::class.javaPrimitiveType,
        Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // Because bit 5 is set on this path, the constructor ignores the null passed for
    // expirationText and uses its default; the final null fills the marker slot.
    return localConstructor.newInstance(
        header_ ?: throw Util.missingProperty("header_", "header", reader),
        description ?: throw Util.missingProperty("description", "description", reader),
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        infoSheet ?: throw Util.missingProperty("infoSheet", "info_sheet", reader),
        financingType ?: throw Util.missingProperty("financingType", "financing_type", reader),
        expirationText,
        mask0,
        null
    )
  }

  public override fun toJson(writer: JsonWriter,
      value_: MerchantDataV2.FinancingOffersSummarySection?) {
    // Non-null values only; a nullable field of this type needs the nullSafe wrapper that the
    // message mentions.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    stringAdapter.toJson(writer, value_.header)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("info_sheet")
    financingOffersMoreInfoAdapter.toJson(writer, value_.infoSheet)
    writer.name("financing_type")
    financingTypeAdapter.toJson(writer, value_.financingType)
    writer.name("expiration_text")
    nullableStringAdapter.toJson(writer, value_.expirationText)
    writer.endObject()
  }

  /**
   * 66 is 21 for the prefix plus 44 for the type name plus 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(66) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.FinancingOffersSummarySection")
      .append(')') }
}
