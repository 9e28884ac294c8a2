/*
 * Converts between the JSON form of SavingsInstrument and the Kotlin object using Moshi. Reading
 * collects each known key into a local and records in a bitmask which of the four defaulted
 * properties were actually present. After reading, the code calls the normal constructor if all
 * four were present. Otherwise it calls Kotlin's synthetic defaults constructor through
 * reflection, caching that constructor once it is found. Writing always emits all seven keys in a
 * fixed order.
 */
package com.eldarix.savings.api.network.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class SavingsInstrumentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SavingsInstrument>() {
  /**
   * The position in this list is the index selectName returns, so the when branches 0 to 6 must
   * stay in the same order; -1 means any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "ari", "limit",
      "verification_status", "account_type", "plaid_item_id", "plaid_account_id")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "limit")

  /**
   * A single nullable adapter serves all four optional string fields; the name argument only
   * labels the field in error messages.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "verificationStatus")

  @Volatile
  private var constructorRef: Constructor<SavingsInstrument>? = null

  override fun toString(): String = "GeneratedJsonAdapter(SavingsInstrument)"

  override fun fromJson(reader: JsonReader): SavingsInstrument {
    var title: String? = null
    var ari: String? = null
    var limit: Int? = null
    var verificationStatus: String? = null
    var accountType : String? = null
    var plaidItemId : String? = null
    var plaidAccountId : String? = null
    // The mask starts with every bit set. Bits 3 to 6 (0x8, 0x10, 0x20 and 0x40) belong to
    // verificationStatus, accountType, plaidItemId and plaid_account_id, and a bit is cleared when
    // its key is read.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // title, ari and limit are required: an explicit null throws at once, and a missing key
        // throws after the loop.
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> ari = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ari", "ari", reader)
        2 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit", "limit",
            reader)
        3 -> {
          // An explicit JSON null is stored as null with the bit still cleared, so the "active"
          // default does not replace it.
          verificationStatus = nullableStringAdapter.fromJson(reader)
          // A set bit makes the constructor use the default; clear it to keep the value read here.
          mask0 = mask0 and 0x8.inv()
        }
        4 -> {
          accountType = nullableStringAdapter.fromJson(reader)
          // A set bit makes the constructor use the default; clear it to keep the value read here.
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          plaidItemId = nullableStringAdapter.fromJson(reader)
          // A set bit makes the constructor use the default; clear it to keep the value read here.
          mask0 = mask0 and 0x20.inv()
        }
          6 -> {
          plaidAccountId = nullableStringAdapter.fromJson(reader)
          // A set bit makes the constructor use the default; clear it to keep the value read here.
          mask0 = mask0 and 0x40.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // All properties with defaults were present, so no default has to be applied.
    if (mask0 == 0xffffff87.toInt()) {
      return SavingsInstrument(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          ari = ari ?: throw Util.missingProperty("ari", "ari", reader),
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          verificationStatus = verificationStatus,
          accountType = accountType,
          plaidItemId = plaidItemId,
          plaid_account_id = plaidAccountId
      )
    } else {
      // The signature is the seven properties, then an Int mask, then the marker type, which is
      // the form of Kotlin's generated defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorRef ?: SavingsInstrument::class.java.getDeclaredConstructor(String::class.java, String::class.java,
          Int::class.java, String::class.java, String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
          }

      // Still-set bits 4 to 6 make the constructor supply "checking", null and null. Bits 0 to 2
      // belong to title, ari and limit, which have no defaults.
      return localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          limit ?: throw Util.missingProperty("limit", "limit", reader),
          verificationStatus,
          accountType,
          plaidItemId,
          plaidAccountId,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SavingsInstrument?) {
    // A null instance is rejected instead of being written; wrap the adapter with nullSafe() to
    // allow it.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Optional fields are written as they stand, including nulls, so a null status is written as
    // null and not as its default.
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
