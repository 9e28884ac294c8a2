/*
 * Converts SavingsInstrument to and from JSON with Moshi, mapping snake_case keys such as
 * plaid_item_id onto the model's properties. fromJson collects each value into a local variable
 * and builds the object only after the whole JSON object is read. A bit mask records which
 * optional properties appeared. When all of them appeared, the primary constructor is called
 * directly; otherwise a reflected default-filling constructor is used. toJson writes all seven
 * properties back in a fixed order.
 */
package com.eldarix.network.models.savings

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import java.lang.reflect.Constructor
import com.squareup.moshi.internal.Util

class SavingsInstrumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsInstrument>() {
  @Volatile
  private var constructorRef: Constructor<SavingsInstrument>? = null

  /**
   * The order of these names fixes the index selectName returns, so each branch in fromJson
   * depends on its position here, from 0 for title to 6 for plaid_account_id.
   */
  private val options: Options = Options.of("title", "ari", "limit", "verification_status",
      "account_type", "plaid_item_id", "plaid_account_id")

  /**
   * This one adapter serves both title and ari, since both are required strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "verificationStatus")

  /**
   * The capacity 39 is the exact length of "GeneratedJsonAdapter(SavingsInstrument)": 21 + 17 + 1
   * characters.
   */
  override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(").append("SavingsInstrument").append(')')
  }

  override fun fromJson(reader: JsonReader): SavingsInstrument {
    var title: String? = null
    var ari: String? = null
    var limit: Int? = null
    var verificationStatus: String? = null
    var accountType: String? = null
    var plaidItemId: String? = null
    var plaidAccountId: String? = null
    // Bits 3 to 6 are cleared as the optional properties are read.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a key that is not listed.
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null for a required property fails here, while a key that never
          // appears fails later with missingProperty.
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          ari = stringAdapter.fromJson(reader)
          if (ari == null) {
            throw Util.unexpectedNull("ari", "ari", reader)
          }
        }
        2 -> {
          limit = intAdapter.fromJson(reader)
          if (limit == null) {
            throw Util.unexpectedNull("limit", "limit", reader)
          }
        }
        3 -> {
          verificationStatus = nullableStringAdapter.fromJson(reader)
          // The bit is cleared even when the value is JSON null, so an explicit null is kept
          // instead of being replaced by the default.
          mask = mask and (1 shl 3).inv()
        }
        4 -> {
          accountType = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 4).inv()
        }
        5 -> {
          plaidItemId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 5).inv()
        }
        6 -> {
          plaidAccountId = nullableStringAdapter.fromJson(reader)
          mask = mask and (1 shl 6).inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Clearing bits 3 to 6 from -1 removes 8 + 16 + 32 + 64 = 120, which leaves -121; only that
    // value means all four optional keys were read.
    if (mask == -121) {
      // Every optional property was present, so the primary constructor is enough.
      return SavingsInstrument(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          verificationStatus = verificationStatus,
          accountType = accountType,
          plaidItemId = plaidItemId,
          plaid_account_id = plaidAccountId
      )
    }
    // Otherwise go through the synthetic constructor that fills in the defaults.
    val localConstructor: Constructor<SavingsInstrument> = constructorRef
        ?: SavingsInstrument::class.java.getDeclaredConstructor(String::class.java,
            String::class.java, Int::class.java, String::class.java, String::class.java,
            String::class.java, String::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER)
            .also { constructorRef = it }
    // Kotlin's synthetic constructor takes the mask and a trailing marker argument; a bit still
    // set for an optional parameter makes it use its declared default instead of the passed null.
    return localConstructor.newInstance(
        title ?: throw Util.missingProperty("title", "title", reader),
        ari ?: throw Util.missingProperty("ari", "ari", reader),
        limit ?: throw Util.missingProperty("limit", "limit", reader),
        verificationStatus,
        accountType,
        plaidItemId,
        plaidAccountId,
        mask,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: SavingsInstrument?) {
    // A null value is rejected instead of being written as JSON null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("ari")
    stringAdapter.toJson(writer, value_.ari)
    writer.name("limit")
    intAdapter.toJson(writer, value_.limit)
    writer.name("verification_status")
    nullableStringAdapter.toJson(writer, value_.verificationStatus)
    writer.name("account_type")
    nullableStringAdapter.toJson(writer, value_.accountType)
    writer.name("plaid_item_id")
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.name("plaid_account_id")
    nullableStringAdapter.toJson(writer, value_.plaid_account_id)
    writer.endObject()
  }
}
