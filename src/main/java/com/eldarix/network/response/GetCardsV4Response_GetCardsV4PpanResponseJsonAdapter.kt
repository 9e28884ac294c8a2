/*
 * Converts between JSON objects keyed card_type, persistent_card_details and jaldelin and
 * GetCardsV4PpanResponse instances. Each value is handed to an adapter obtained from the Moshi
 * instance passed in. fromJson matches keys through the shared options table and records which
 * keys it saw in a bitmask. It then calls the primary constructor when all three keys appeared, or
 * otherwise a defaults constructor that is looked up by reflection and cached in a volatile field.
 * toJson writes all three keys in a fixed order, including null values.
 */
package com.eldarix.network.response

import com.eldarix.network.models.Jaldelin
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

public class GetCardsV4Response_GetCardsV4PpanResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse>() {
  /**
   * The position of each string is the index that selectName returns and fromJson switches on, so
   * reordering them changes which branch handles which key; persistent_card_details feeds the
   * ppanCard property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "card_type",
      "persistent_card_details",
      "jaldelin"
  )

  /**
   * Non-null String adapter: a JSON null for card_type throws unexpectedNull in fromJson instead
   * of producing a null cardType.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardType")

  private val nullablePPANCardAdapter: JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.PPANCard?>
      = moshi.adapter(GetCardsV4Response.GetCardsV4PpanResponse.PPANCard::class.java, emptySet(),
      "ppanCard")

  private val nullableJaldelinAdapter: JsonAdapter<Jaldelin?> = moshi.adapter(Jaldelin::class.java,
      emptySet(), "jaldelin")

  /**
   * Volatile so that a constructor found by one thread is visible to others; if two threads race,
   * both may run the reflective lookup, and the second simply overwrites the first with an equal
   * result.
   */
  @Volatile
  private var constructorRef: Constructor<GetCardsV4Response.GetCardsV4PpanResponse>? = null

  override fun toString(): String =
      "GeneratedJsonAdapter(GetCardsV4Response.GetCardsV4PpanResponse)"

  override fun fromJson(reader: JsonReader): GetCardsV4Response.GetCardsV4PpanResponse {
    // Each property read clears its bit; bits still set select the constructor's default values.
    var mask0 = -1
    reader.beginObject()
    var cardType: String? = null
    var ppanCard: GetCardsV4Response.GetCardsV4PpanResponse.PPANCard? = null
    var jaldelin: Jaldelin? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          cardType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardType",
              "card_type", reader)
          // For example, -1 and 0xfffffffe gives 0xfffffffe, clearing bit 0 for cardType; bits 1
          // and 2 belong to ppanCard and jaldelin in constructor parameter order.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          ppanCard = nullablePPANCardAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          jaldelin = nullableJaldelinAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
      }
    }
    reader.endObject()
    // 0xfffffff8 means bits 0 to 2 were all cleared, so all three keys appeared. With only
    // card_type present the mask is 0xfffffffe, and ppanCard and jaldelin take their defaults.
    if (mask0 == 0xfffffff8.toInt()) {
      return GetCardsV4Response.GetCardsV4PpanResponse(
          cardType = cardType as String,
          ppanCard = ppanCard,
          jaldelin = jaldelin
      )
    } else {
      // Some properties were absent, so the synthetic defaults constructor fills them in.
      val localConstructor: Constructor<GetCardsV4Response.GetCardsV4PpanResponse> =
          this.constructorRef ?: GetCardsV4Response.GetCardsV4PpanResponse::class.java
          .getDeclaredConstructor(String::class.java,
          GetCardsV4Response.GetCardsV4PpanResponse.PPANCard::class.java, Jaldelin::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it }
      // The mask argument tells the constructor which parameters to replace with defaults, and the
      // trailing null fills the marker parameter; if card_type never appeared, cardType is still
      // null here and its bit is still set.
      return localConstructor.newInstance(
          cardType,
          ppanCard,
          jaldelin,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetCardsV4Response.GetCardsV4PpanResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("card_type")
    stringAdapter.toJson(writer, value_.cardType)
    // Null ppanCard or jaldelin values still go through their nullable adapters; whether such a
    // key reaches the output depends on the writer's serializeNulls setting.
    writer.name("persistent_card_details")
    nullablePPANCardAdapter.toJson(writer, value_.ppanCard)
    writer.name("jaldelin")
    nullableJaldelinAdapter.toJson(writer, value_.jaldelin)
    writer.endObject()
  }
}
