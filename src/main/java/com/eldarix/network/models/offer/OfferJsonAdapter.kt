/*
 * Reads and writes an Offer as a JSON object by handing each field to a child adapter obtained
 * once from the given Moshi. fromJson gathers the values into locals and uses the mask0 bitmask to
 * record which optional fields appeared. It then builds the Offer through the primary constructor,
 * or through a cached reflective constructor that fills in Offer's own defaults. toJson emits the
 * nine fields in a fixed order.
 */
package com.eldarix.network.models.offer

import com.eldarix.network.models.EntityMessage
import com.eldarix.network.models.anywhere.Action
import java.lang.reflect.Constructor
import java.util.Date
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

class OfferJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Offer>() {
  /**
   * selectName returns the position of a key in this list, so the branch numbers in fromJson
   * depend on this exact order, and a key outside the list yields -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "ari",
      "expiration",
      "headline",
      "instructions",
      "image",
      "merchant",
      "apr",
      "tagline",
      "action")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "ari")

  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(), "expiration")

  private val entityMessageAdapter: JsonAdapter<EntityMessage> = moshi.adapter(EntityMessage::class.java, emptySet(),
      "headline")

  /**
   * Shared by image, apr and tagline, which are the String fields that accept a JSON null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "image")

  private val offerMerchantAdapter: JsonAdapter<Offer.OfferMerchant> = moshi.adapter(Offer.OfferMerchant::class.java,
      emptySet(), "merchant")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java, emptySet(), "action")

  @Volatile
  private var constructorRef: Constructor<Offer>? = null

  override fun fromJson(reader: JsonReader): Offer {
    // Holds one bit per constructor parameter, by position. All bits start set, and a branch
    // clears the bit of expiration (1), apr (6), tagline (7) or action (8) whenever that key
    // appears, even with a null value, so an explicit null replaces the default.
    var mask0 = -1
    var ari: String? = null
    var expiration: Date? = null
    var headline: EntityMessage? = null
    var instructions: EntityMessage? = null
    var image: String? = null
    var merchant: Offer.OfferMerchant? = null
    var apr: String? = null
    var tagline: String? = null
    var action: Action? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value; a required field present as null fails
        // here, while an absent one fails later through missingProperty.
        0 -> ari = stringAdapter.fromJson(reader) ?: throw unexpectedNull("ari", "ari", reader)
        1 -> {
          expiration = nullableDateAdapter.fromJson(reader)
          mask0 = mask0 and 0x02.inv()
        }
        2 -> headline = entityMessageAdapter.fromJson(reader)
            ?: throw unexpectedNull("headline", "headline", reader)
        3 -> instructions = entityMessageAdapter.fromJson(reader)
            ?: throw unexpectedNull("instructions", "instructions", reader)
        4 -> image = nullableStringAdapter.fromJson(reader)
        5 -> merchant = offerMerchantAdapter.fromJson(reader)
            ?: throw unexpectedNull("merchant", "merchant", reader)
        6 -> {
          apr = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        7 -> {
          tagline = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0x80.inv()
        }
        8 -> {
          action = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0x100.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffe3d is -1 with bits 1, 6, 7 and 8 cleared, meaning all four of those keys were seen.
    // If only tagline is absent, bit 7 stays set, mask0 is 0xfffffebd, and the reflective branch
    // runs.
    return if (mask0 == 0xfffffe3d.toInt()) {
      // All parameters with defaults are provided, so call primary constructor directly
      Offer(
          ari = ari ?: throw missingProperty("ari", "ari", reader),
          expiration = expiration,
          headline = headline ?: throw missingProperty("headline", "headline", reader),
          instructions = instructions ?: throw missingProperty("instructions", "instructions", reader),
          image = image,
          merchant = merchant ?: throw missingProperty("merchant", "merchant", reader),
          _aprValue = apr,
          tagline = tagline,
          action = action
      )
    } else {
      // Reflectively invoke constructor, with default values for parameters not provided
      val localConstructorRef = this.constructorRef
              ?: Offer::class.java.getDeclaredConstructor(String::class.java, Date::class.java,
                  EntityMessage::class.java, EntityMessage::class.java, String::class.java,
                  Offer.OfferMerchant::class.java, String::class.java, String::class.java, Action::class.java,
                  Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                this.constructorRef = it
              }
      // Kotlin's default-arguments constructor takes the nine values, then the mask, where a set
      // bit makes it use the declared default, then a marker passed as null; required fields are
      // null-checked first.
      localConstructorRef.newInstance(
          ari ?: throw missingProperty("ari", "ari", reader),
          expiration,
          headline ?: throw missingProperty("headline", "headline", reader),
          instructions ?: throw missingProperty("instructions", "instructions", reader),
          image,
          merchant ?: throw missingProperty("merchant", "merchant", reader),
          apr,
          tagline,
          action,
          mask0,
          null
      )
    }
  }

  /**
   * Rejects a null Offer outright; each field is written under the same key that fromJson reads.
   */
  override fun toJson(writer: JsonWriter, value_: Offer?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("expiration")
    nullableDateAdapter.toJson(writer, value_.expiration)
    writer.name("headline")
    entityMessageAdapter.toJson(writer, value_.headline)
    writer.name("instructions")
    entityMessageAdapter.toJson(writer, value_.instructions)
    writer.name("image")
    nullableStringAdapter.toJson(writer, value_.image)
    writer.name("merchant")
    offerMerchantAdapter.toJson(writer, value_.merchant)
    writer.name("apr")
    // The "apr" key is filled from _aprValue, matching fromJson, which passes the parsed apr as
    // _aprValue.
    nullableStringAdapter.toJson(writer, value_._aprValue)
    writer.name("tagline")
    nullableStringAdapter.toJson(writer, value_.tagline)
    writer.name("action")
    nullableActionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }

  override fun toString(): String = buildString(21 + 7) {
    append("GeneratedJsonAdapter").append('(').append("Offer").append(')')
  }
}
