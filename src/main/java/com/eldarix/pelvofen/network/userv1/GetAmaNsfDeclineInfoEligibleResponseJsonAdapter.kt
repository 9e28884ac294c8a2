/*
 * Converts between a JSON object and GetAmaNsfDeclineInfoEligibleResponse. fromJson walks the
 * object's keys and matches each one against the three snake_case names in options by index. It
 * hands each value to a per-type adapter taken from the Moshi instance at construction, and skips
 * unknown keys. toJson writes the same three keys in a fixed order. All three properties are
 * required on read: an explicit JSON null and an absent key both throw, but with different Moshi
 * errors.
 */
package com.eldarix.pelvofen.network.userv1

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class GetAmaNsfDeclineInfoEligibleResponseJsonAdapter(moshi: Moshi) : JsonAdapter<GetAmaNsfDeclineInfoEligibleResponse>() {
  /**
   * The position of each name is the index that selectName returns, and it must match the 0, 1 and
   * 2 branches in fromJson, so reordering these names means reordering those cases.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_name", "amount_in_cents", "skip_amount_screen")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "merchantName")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "amountInCents")
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "skipAmountScreen")

  @Volatile private var constructorRef: Constructor<GetAmaNsfDeclineInfoEligibleResponse>? = null

  override fun toString(): String = buildString(capacity = 58) {
    append("GeneratedJsonAdapter(").append("GetAmaNsfDeclineInfoEligibleResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): GetAmaNsfDeclineInfoEligibleResponse {
    // These locals stay null until their key is seen, which lets the constructor call below tell
    // an absent key apart; a duplicated key just overwrites with its last value.
    var merchantName: String? = null
    var amountInCents: Int? = null
    var skipAmountScreen: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit JSON null throws here through unexpectedNull, while a key that never appears
        // is reported later by missingProperty.
        0 -> merchantName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        1 -> amountInCents = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amountInCents", "amount_in_cents", reader)
        2 -> skipAmountScreen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("skipAmountScreen", "skip_amount_screen", reader)
        -1 -> {
          // selectName gave -1 for an unrecognised key, so both the name and its whole value,
          // including any nested object or array, are consumed to keep the reader positioned at
          // the next key.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // For example, {"merchant_name":"X","amount_in_cents":250} passes the loop but throws
    // missingProperty for skipAmountScreen here.
    return GetAmaNsfDeclineInfoEligibleResponse(
      merchantName = merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
      amountInCents = amountInCents ?: throw Util.missingProperty("amountInCents", "amount_in_cents", reader),
      skipAmountScreen = skipAmountScreen ?: throw Util.missingProperty("skipAmountScreen", "skip_amount_screen", reader),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetAmaNsfDeclineInfoEligibleResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Keys are always written in this order, whatever order they arrived in when read.
    writer.beginObject()
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("amount_in_cents")
    intAdapter.toJson(writer, value_.amountInCents)
    writer.name("skip_amount_screen")
    booleanAdapter.toJson(writer, value_.skipAmountScreen)
    writer.endObject()
  }
}
