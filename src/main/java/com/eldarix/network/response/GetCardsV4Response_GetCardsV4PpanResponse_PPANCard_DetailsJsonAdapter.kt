/*
 * Reads and writes a card-details JSON object (limit, number, last four, expiry, cvv,
 * authorization date, network) as PPANCard.Details. fromJson gathers keys in any order into
 * nullable locals, requires every key except authorize_by, then builds the object directly or
 * through the synthetic defaults constructor depending on whether authorize_by appeared. toJson
 * writes all eight fields back under the same names in a fixed order. The cached constructor is
 * the only state shared between calls.
 */
package com.eldarix.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date

class GetCardsV4Response_GetCardsV4PpanResponse_PPANCard_DetailsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details>() {
  /**
   * Indexes here must match the when branches in fromJson; any other key is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("limit_cents", "number",
      "last_four", "expiration_month", "expiration_year", "cvv", "authorize_by", "network")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "limitCents")

  /**
   * This one String adapter serves all six string fields, not only cardNumber.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "cardNumber")

  /**
   * Moshi has no built-in adapter for java.util.Date, so the Moshi passed in must have one
   * registered; that adapter decides the format of authorize_by.
   */
  private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter(Date::class.java, emptySet(),
      "authorizeBy")

  /**
   * Set on the first call that takes the reflective path and reused afterwards.
   */
  @Volatile
  private var constructorRef:
      Constructor<GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details>? = null

  override fun fromJson(reader: JsonReader):
      GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details {
    var limitCents: Int? = null
    var cardNumber: String? = null
    var lastFour: String? = null
    var expirationMonth: String? = null
    var expirationYear: String? = null
    var cvv: String? = null
    var authorizeBy: Date? = null
    var network: String? = null
    // authorize_by is constructor parameter 6, so only bit 6 (0x40) is ever cleared; the other
    // bits belong to parameters without defaults and the defaults constructor does not use them.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null for a required field throws unexpectedNull at once, naming both
        // the property and the JSON key; an absent key is caught only after the loop by
        // missingProperty.
        0 -> limitCents = intAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("limitCents", "limit_cents", reader)
        1 -> cardNumber = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cardNumber", "number", reader)
        2 -> lastFour = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("lastFour", "last_four", reader)
        3 -> expirationMonth = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expirationMonth", "expiration_month", reader)
        4 -> expirationYear = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("expirationYear", "expiration_year", reader)
        5 -> cvv = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("cvv", "cvv", reader)
        6 -> {
          // A present key clears bit 6 even with a null value, so "authorize_by": null yields a
          // null date, not the property's default.
          authorizeBy = nullableDateAdapter.fromJson(reader)
          // $mask is inverted
          mask = mask and 0xffffffbf.toInt()
        }
        7 -> network = stringAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("network", "network", reader)
      }
    }
    reader.endObject()
    // 0xffffffbf is -1 with bit 6 cleared, so this branch runs exactly when authorize_by was
    // present; when it was absent the mask stays -1 and the reflective constructor supplies the
    // default.
    if (mask == 0xffffffbf.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details(
          limitCents = limitCents ?: throw Util.missingProperty("limitCents", "limit_cents",
              reader),
          cardNumber = cardNumber ?: throw Util.missingProperty("cardNumber", "number", reader),
          lastFour = lastFour ?: throw Util.missingProperty("lastFour", "last_four", reader),
          expirationMonth = expirationMonth ?: throw Util.missingProperty("expirationMonth",
              "expiration_month", reader),
          expirationYear = expirationYear ?: throw Util.missingProperty("expirationYear",
              "expiration_year", reader),
          cvv = cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
          authorizeBy = authorizeBy,
          network = network ?: throw Util.missingProperty("network", "network", reader)
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?:
          GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details::class.java.getDeclaredConstructor(Int::class.javaPrimitiveType, String::class.java, String::class.java,
          String::class.java, String::class.java, String::class.java, Date::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      // Arguments follow the declared parameter order: the eight fields, the mask, then null for
      // the marker parameter.
      val localMask = mask
      return localConstructor.newInstance(
          limitCents ?: throw Util.missingProperty("limitCents", "limit_cents", reader),
          cardNumber ?: throw Util.missingProperty("cardNumber", "number", reader),
          lastFour ?: throw Util.missingProperty("lastFour", "last_four", reader),
          expirationMonth ?: throw Util.missingProperty("expirationMonth", "expiration_month",
              reader),
          expirationYear ?: throw Util.missingProperty("expirationYear", "expiration_year",
              reader),
          cvv ?: throw Util.missingProperty("cvv", "cvv", reader),
          authorizeBy,
          network ?: throw Util.missingProperty("network", "network", reader),
          localMask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_:
      GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("limit_cents")
    intAdapter.toJson(writer, value_.limitCents)
    writer.name("number")
    stringAdapter.toJson(writer, value_.cardNumber)
    writer.name("last_four")
    stringAdapter.toJson(writer, value_.lastFour)
    writer.name("expiration_month")
    stringAdapter.toJson(writer, value_.expirationMonth)
    writer.name("expiration_year")
    stringAdapter.toJson(writer, value_.expirationYear)
    writer.name("cvv")
    stringAdapter.toJson(writer, value_.cvv)
    writer.name("authorize_by")
    // A null authorizeBy goes to the Date adapter, so what is written, and whether the key
    // appears, depends on that adapter and the writer's serializeNulls setting.
    nullableDateAdapter.toJson(writer, value_.authorizeBy)
    writer.name("network")
    stringAdapter.toJson(writer, value_.network)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(GetCardsV4Response.GetCardsV4PpanResponse.PPANCard.Details)"
}
