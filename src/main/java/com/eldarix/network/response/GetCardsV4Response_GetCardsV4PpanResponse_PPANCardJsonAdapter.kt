/*
 * Reads and writes one PPAN card JSON object as
 * GetCardsV4Response.GetCardsV4PpanResponse.PPANCard, handing each field to a sub-adapter taken
 * from the Moshi instance at construction. fromJson collects keys in any order, records in a bit
 * mask which of merchant, card_settings and autopay appeared, then builds the object with either
 * the plain constructor or Kotlin's synthetic defaults constructor. toJson writes the five fields
 * back in a fixed order.
 */
package com.eldarix.network.response

import com.eldarix.network.models.Merchant
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetCardsV4Response_GetCardsV4PpanResponse_PPANCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.PPANCard>() {
  /**
   * Each name's position is the index selectName returns, so it must stay in step with the branch
   * numbers in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant", "details",
      "card_settings", "autopay", "issuer")

  private val nullableMerchantAdapter: JsonAdapter<Merchant?> =
      moshi.adapter(Merchant::class.java, emptySet(), "merchant")

  private val detailsAdapter: JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details>
      = moshi.adapter(GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details::class.java,
      emptySet(), "details")

  private val nullableCardSettingsAdapter:
      JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings?> =
      moshi.adapter(GetCardsV4Response.GetCardsV4PpanResponse.CardSettings::class.java, emptySet(),
      "cardSettings")

  private val nullableAutopayAdapter:
      JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay?> =
      moshi.adapter(GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay::class.java,
      emptySet(), "autopay")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "issuer")

  @Volatile
  private var constructorRef:
      Constructor<GetCardsV4Response.GetCardsV4PpanResponse.PPANCard>? = null

  override fun fromJson(reader: JsonReader):
      GetCardsV4Response.GetCardsV4PpanResponse.PPANCard {
    var merchant: Merchant? = null
    var details: GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details? = null
    var cardSettings: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings? = null
    var autopay: GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay? = null
    var issuer: String? = null
    // Starts with every bit set; bit n stands for constructor parameter n (merchant 0, details 1,
    // card_settings 2, autopay 3, issuer 4), and a set bit makes the defaults constructor use that
    // parameter's default.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          merchant = nullableMerchantAdapter.fromJson(reader)
          // A present key clears its bit even when its value is JSON null, so an explicit null is
          // passed on instead of the default.
          mask = mask and 0xfffffffe.toInt()
        }
        // details and issuer have no default: an explicit null throws unexpectedNull here, while
        // an absent key throws missingProperty after the loop. A repeated key overwrites the
        // earlier value.
        1 -> details = detailsAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("details", "details", reader)
        2 -> {
          cardSettings = nullableCardSettingsAdapter.fromJson(reader)
          mask = mask and 0xfffffffb.toInt()
        }
        3 -> {
          autopay = nullableAutopayAdapter.fromJson(reader)
          mask = mask and 0xfffffff7.toInt()
        }
        4 -> issuer = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("issuer", "issuer", reader)
      }
    }
    reader.endObject()
    // Clearing bits 0, 2 and 3 from -1 gives 0xfffffff2, so this holds only when all three
    // defaultable keys were present; with only merchant and autopay the mask is 0xfffffff6 and the
    // reflective path runs.
    if (mask == 0xfffffff2.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCardsV4Response.GetCardsV4PpanResponse.PPANCard(
          merchant = merchant,
          details = details ?: throw Util.missingProperty("details", "details", reader),
          cardSettings = cardSettings,
          autopay = autopay,
          issuer = issuer ?: throw Util.missingProperty("issuer", "issuer", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetCardsV4Response.GetCardsV4PpanResponse.PPANCard::class.java.getDeclaredConstructor(
          Merchant::class.java, GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details::class.java,
          GetCardsV4Response.GetCardsV4PpanResponse.CardSettings::class.java,
          GetCardsV4Response.GetCardsV4PpanResponse.CardSettings.Autopay::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      val localMask = mask
      // The mask follows the five fields, and the trailing null fills the marker parameter that
      // sets the synthetic constructor apart.
      return localConstructor.newInstance(
          merchant,
          details ?: throw Util.missingProperty("details", "details", reader),
          cardSettings,
          autopay,
          issuer ?: throw Util.missingProperty("issuer", "issuer", reader),
          localMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_:
      GetCardsV4Response.GetCardsV4PpanResponse.PPANCard?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Whether a null merchant, card_settings or autopay appears as a key with null depends on the
    // writer's serializeNulls setting.
    writer.name("merchant")
    nullableMerchantAdapter.toJson(writer, value_.merchant)
    writer.name("details")
    detailsAdapter.toJson(writer, value_.details)
    writer.name("card_settings")
    nullableCardSettingsAdapter.toJson(writer, value_.cardSettings)
    writer.name("autopay")
    nullableAutopayAdapter.toJson(writer, value_.autopay)
    writer.name("issuer")
    stringAdapter.toJson(writer, value_.issuer)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GetCardsV4Response.GetCardsV4PpanResponse.PPANCard)"
}
