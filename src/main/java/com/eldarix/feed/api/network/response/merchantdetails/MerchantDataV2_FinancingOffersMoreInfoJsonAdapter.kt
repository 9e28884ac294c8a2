/*
 * Converts FinancingOffersMoreInfo to and from JSON. Six keys are required and fail when null or
 * absent; expiration_text is the one optional key and may hold null. fromJson records in a bit
 * mask whether expiration_text appeared. If it did, the public constructor gets whatever was read.
 * If not, a synthetic constructor that takes the mask is found by reflection, cached in
 * constructorRef and invoked, so the class's own default for that parameter applies. toJson writes
 * all seven keys in declaration order.
 */
package com.eldarix.feed.api.network.response.merchantdetails

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class MerchantDataV2_FinancingOffersMoreInfoJsonAdapter(moshi: Moshi) :
    JsonAdapter<MerchantDataV2.FinancingOffersMoreInfo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "icon_url",
      "financing_offers", "redemption_instructions", "disclosure", "shop_actions", "expiration_text")

  /**
   * This non-null adapter is shared by title, icon_url and disclosure; expiration_text uses the
   * separate nullable adapter, so a JSON null is accepted there.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val listOfFinancingOfferAdapter:
      JsonAdapter<List<MerchantDataV2.FinancingOffer>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, MerchantDataV2.FinancingOffer::class.java), emptySet(), "financingOffers")

  private val redemptionInstructionsAdapter:
      JsonAdapter<MerchantDataV2.RedemptionInstructions> = moshi.adapter(
      MerchantDataV2.RedemptionInstructions::class.java, emptySet(), "redemptionInstructions")

  private val shopActionsAdapter: JsonAdapter<ShopActions> = moshi.adapter(ShopActions::class.java,
      emptySet(), "shopActions")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "expirationText")

  /**
   * Filled on the first read that lacks expiration_text and reused afterwards; volatile so a
   * constructor stored by one thread is visible to others, while concurrent first calls may each
   * look it up and store an equivalent one.
   */
  @Volatile
  private var constructorRef: Constructor<MerchantDataV2.FinancingOffersMoreInfo>? = null

  override fun fromJson(reader: JsonReader): MerchantDataV2.FinancingOffersMoreInfo {
    var title: String? = null
    var iconUrl: String? = null
    var financingOffers: List<MerchantDataV2.FinancingOffer>? = null
    var redemptionInstructions: MerchantDataV2.RedemptionInstructions? = null
    var disclosure: String? = null
    var shopActions: ShopActions? = null
    var expirationText: String? = null
    // Each set bit marks a constructor parameter that should take its default; -1 starts with
    // every bit set, and only bit 6, the position of expirationText among the parameters, is ever
    // cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> iconUrl = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("iconUrl",
            "icon_url", reader)
        2 -> {
          financingOffers = listOfFinancingOfferAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("financingOffers", "financing_offers", reader)
        }
        3 -> {
          redemptionInstructions = redemptionInstructionsAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("redemptionInstructions", "redemption_instructions", reader)
        }
        4 -> {
          disclosure = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("disclosure",
              "disclosure", reader)
        }
        5 -> {
          shopActions = shopActionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shopActions",
              "shop_actions", reader)
        }
        6 -> {
          // Unlike the other keys, a null here is kept rather than rejected, so a present null and
          // an absent key take different constructor paths.
          expirationText = nullableStringAdapter.fromJson(reader)
          // Marks the defaulted expiration_text parameter as supplied.
          mask0 = mask0 and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // With the key present, mask0 is -1 with bit 6 cleared, which is -65, equal to (1 shl
    // 6).inv(), and the value is passed directly even when null. With the key absent, mask0 stays
    // -1 and execution falls through to the reflective path.
    if (mask0 == (1 shl 6).inv()) {
      return MerchantDataV2.FinancingOffersMoreInfo(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          iconUrl = iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
          financingOffers = financingOffers ?: throw Util.missingProperty("financingOffers",
              "financing_offers", reader),
          redemptionInstructions = redemptionInstructions ?: throw
              Util.missingProperty("redemptionInstructions", "redemption_instructions", reader),
          disclosure = disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
          shopActions = shopActions ?: throw Util.missingProperty("shopActions", "shop_actions",
              reader),
          expirationText = expirationText
      )
    }
    // The lookup lists the seven parameter types, then an Int mask and the marker type, matching
    // the synthetic constructor Kotlin generates for default parameters; any change to the
    // constructor's parameters must be mirrored here.
    @Suppress("UNCHECKED_CAST")
    val localConstructor: Constructor<MerchantDataV2.FinancingOffersMoreInfo> =
        this.constructorRef ?:
        MerchantDataV2.FinancingOffersMoreInfo::class.java.getDeclaredConstructor(String::class.java,
        String::class.java, List::class.java, MerchantDataV2.RedemptionInstructions::class.java,
        String::class.java, ShopActions::class.java, String::class.java,
        Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it }
    // Required fields are still checked here; expirationText arrives as null, bit 6 set in mask0
    // tells the constructor to substitute its default, and the trailing null fills the marker
    // slot.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        iconUrl ?: throw Util.missingProperty("iconUrl", "icon_url", reader),
        financingOffers ?: throw Util.missingProperty("financingOffers", "financing_offers", reader),
        redemptionInstructions ?: throw Util.missingProperty("redemptionInstructions",
            "redemption_instructions", reader),
        disclosure ?: throw Util.missingProperty("disclosure", "disclosure", reader),
        shopActions ?: throw Util.missingProperty("shopActions", "shop_actions", reader),
        expirationText,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: MerchantDataV2.FinancingOffersMoreInfo?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("icon_url")
    stringAdapter.toJson(writer, value_.iconUrl)
    writer.name("financing_offers")
    listOfFinancingOfferAdapter.toJson(writer, value_.financingOffers)
    writer.name("redemption_instructions")
    redemptionInstructionsAdapter.toJson(writer, value_.redemptionInstructions)
    writer.name("disclosure")
    stringAdapter.toJson(writer, value_.disclosure)
    writer.name("shop_actions")
    shopActionsAdapter.toJson(writer, value_.shopActions)
    // expiration_text is written even when null; whether that name and null pair reaches the
    // output depends on the writer's serializeNulls setting.
    writer.name("expiration_text")
    nullableStringAdapter.toJson(writer, value_.expirationText)
    writer.endObject()
  }

  /**
   * 60 is 21 for the prefix plus 38 for the type name plus 1 for the parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("MerchantDataV2.FinancingOffersMoreInfo").append(')') }
}
