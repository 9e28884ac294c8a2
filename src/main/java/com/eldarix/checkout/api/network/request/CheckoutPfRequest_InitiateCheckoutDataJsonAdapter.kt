/*
 * Maps InitiateCheckoutData to and from a ten-key JSON object. Four properties, flowVersion,
 * amount, ixsafenApplicationId and cardType, are required and checked twice: a JSON null throws as
 * soon as it is read, and an absent key throws after the object ends. The other six have defaults,
 * and each read clears that property's mask0 bit. Only when all six were present is the
 * constructor called directly; otherwise the reflected default-arguments constructor in
 * constructorRef fills in the missing ones. toJson writes all ten keys in the same order as the
 * options list.
 */
package com.eldarix.checkout.api.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.checkout.api.network.request.CheckoutPfRequest.InitiateCheckoutData
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class CheckoutPfRequest_InitiateCheckoutDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InitiateCheckoutData>() {
  /**
   * Index order here must match the when branches, from 0 for flow_version through 9 for
   * affirm_card_reward_amount.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("flow_version",
      "amount",
      "ixsafen_application_id",
      "card_type",
      "merchant_name",
      "merchant_ari",
      "offer_ari",
      "public_api_key",
      "context",
      "affirm_card_reward_amount")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "flowVersion","adapter(...)")

  /**
   * amount is read with the primitive int type, while affirm_card_reward_amount uses the boxed
   * Integer type, matching its Int? property.
   */
  private val intAdapter: JsonAdapter<Int> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaPrimitiveType!!, "amount","adapter(...)")

  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantName","adapter(...)")

  private val nullableIntAdapter: JsonAdapter<Int?> = MoshiAdapterLookup.adapterFor(moshi, Int::class.javaObjectType, "affirmCardRewardAmount","adapter(...)")

  @Volatile
  private var constructorRef: Constructor<InitiateCheckoutData>? = null

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(60,
      "GeneratedJsonAdapter(CheckoutPfRequest.InitiateCheckoutData)", "toString(...)")

  public override fun fromJson(reader: JsonReader): InitiateCheckoutData {
    var flowVersion: String? = null
    var amount: Int? = null
    var ixsafenApplicationId: String? = null
    var cardType: String? = null
    var merchantName: String? = null
    var merchantAri: String? = null
    var offerAri: String? = null
    var publicApiKey: String? = null
    var context: String? = null
    var affirmCardRewardAmount: Int? = null
    // Bit n stands for constructor parameter n; the six defaulted parameters sit at positions 4 to
    // 9, so bits 0x10 through 0x200 are cleared as their keys arrive, and bits 0 to 3 stay set
    // throughout.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> flowVersion = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("flowVersion", "flow_version",
            reader)
        // A JSON null amount throws here instead of being stored.
        1 -> amount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
        // ixsafen_application_id and card_type are required non-null strings, unlike the six fields
        // after them.
        2 -> ixsafenApplicationId = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("ixsafenApplicationId", "ixsafen_application_id", reader)
        3 -> cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType", "card_type", reader)
        // A null value still counts as present: the bit is cleared, so null replaces the default
        // rather than the default being used.
        4 -> {
          merchantName = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x20.inv()
        }
        6 -> {
          offerAri = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          publicApiKey = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          context = nullableStringAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x100.inv()
        }
        9 -> {
          affirmCardRewardAmount = nullableIntAdapter.fromJson(reader)
          // $mask is inverted
          mask0 = mask0 and 0x200.inv()
        }
      }
    }
    reader.endObject()
    // 0x3f0 is 0x10 + 0x20 + 0x40 + 0x80 + 0x100 + 0x200. Example: a body with every key but
    // context leaves bit 0x100 set, so mask0 is -0x2f1 instead of -0x3f1, and the else branch
    // supplies the default context.
    if (mask0 == 0x3f0.inv()) {
      @Suppress("CAST_NEVER_SUCCEEDS")
      return InitiateCheckoutData(
        flowVersion = flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version", reader),
        amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
        ixsafenApplicationId = ixsafenApplicationId ?: throw
            Util.missingProperty("ixsafenApplicationId", "ixsafen_application_id", reader),
        cardType = cardType ?: throw Util.missingProperty("cardType", "card_type", reader),
        merchantName = merchantName,
        merchantAri = merchantAri,
        offerAri = offerAri,
        publicApiKey = publicApiKey,
        context = context,
        affirmCardRewardAmount = affirmCardRewardAmount as Int?
      )
    } else {
      // The parameter types must follow the property order exactly, with amount as primitive int
      // and affirmCardRewardAmount as boxed Integer, then the int mask and the marker type; a
      // mismatch makes getDeclaredConstructor throw NoSuchMethodException.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<InitiateCheckoutData> = this.constructorRef ?:
          InitiateCheckoutData::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, String::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // Required values are still checked for absence here; the optional locals are passed even
      // when null, since their set bits make the constructor use defaults for them.
      return localConstructor.newInstance(flowVersion ?: throw Util.missingProperty("flowVersion", "flow_version",
          reader), amount ?: throw Util.missingProperty("amount", "amount", reader), ixsafenApplicationId ?: throw
          Util.missingProperty("ixsafenApplicationId", "ixsafen_application_id", reader), cardType ?: throw
          Util.missingProperty("cardType", "card_type", reader), merchantName, merchantAri, offerAri, publicApiKey,
          context, affirmCardRewardAmount, mask0, null)
    }
  }

  /**
   * A null value throws and must be wrapped with nullSafe; otherwise all ten keys are written, the
   * optional ones even when null, leaving any omission to the nested adapters and writer.
   */
  public override fun toJson(writer: JsonWriter, value_: InitiateCheckoutData?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("flow_version")
    stringAdapter.toJson(writer, value_.flowVersion)
    writer.name("amount")
    intAdapter.toJson(writer, value_.amount)
    writer.name("ixsafen_application_id")
    stringAdapter.toJson(writer, value_.ixsafenApplicationId)
    writer.name("card_type")
    stringAdapter.toJson(writer, value_.cardType)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("offer_ari")
    nullableStringAdapter.toJson(writer, value_.offerAri)
    writer.name("public_api_key")
    nullableStringAdapter.toJson(writer, value_.publicApiKey)
    writer.name("context")
    nullableStringAdapter.toJson(writer, value_.context)
    writer.name("affirm_card_reward_amount")
    nullableIntAdapter.toJson(writer, value_.affirmCardRewardAmount)
    writer.endObject()
  }
}
