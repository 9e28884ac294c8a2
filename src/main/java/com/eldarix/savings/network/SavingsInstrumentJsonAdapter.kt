/*
 * Converts SavingsInstrument to and from a JSON object by matching each key against a fixed name
 * table and dispatching on its index. Reading rejects a null or missing title, ari or limit. For
 * the four optional keys, a bitmask records which ones appeared. When all four are present, the
 * primary constructor is called directly. Otherwise the Kotlin synthetic default-argument
 * constructor is found by reflection, cached in a volatile field and given the mask, so absent
 * keys take their declared defaults. Writing always emits the seven keys in a fixed order.
 */
package com.eldarix.savings.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

import java.lang.reflect.Constructor

internal class SavingsInstrumentJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsInstrument>() {
  /**
   * The position of each name here is the index selectName returns, so reordering it breaks the
   * when branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "ari",
      "limit",
      "verification_status",
      "account_type",
      "plaid_item_id",
      "plaid_account_id")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "title")
  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType,
      emptySet(), "limit")
  /**
   * One adapter serves all four nullable string fields.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "verificationStatus")

  /**
   * Filled on first use; concurrent first reads may each look the constructor up, and the last
   * write is kept.
   */
  @Volatile
  private var constructorRef: Constructor<SavingsInstrument>? = null

  override fun fromJson(reader: JsonReader): SavingsInstrument {
    reader.beginObject()
    var title: String? = null
    var ari: String? = null
    var limit: Int? = null
    var verificationStatus: String? = null
    var accountType: String? = null
    var plaidItemId: String? = null
    var plaidAccountId: String? = null
    // Starts with every bit set; bits 3 to 6 stand for constructor parameters 3 to 6 and are
    // cleared when that key is read.
    var mask: Int = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it
          reader.skipName()
          // The value must be consumed too, or the reader would be left on it.
          reader.skipValue()
        }
        0 -> {
          title = stringAdapter.fromJson(reader)
          // An explicit JSON null throws here, while an absent key is caught only after the loop.
          if (title == null) {
            throw Util.unexpectedNull("title", "title",
                reader)
          }
        }
        1 -> {
          ari = stringAdapter.fromJson(reader)
          if (ari == null) {
            throw Util.unexpectedNull("ari", "ari",
                reader)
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
          // The bit is cleared even when the value is null, so an explicit null stays null instead
          // of becoming "active".
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          accountType = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          plaidItemId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        6 -> {
          plaidAccountId = nullableStringAdapter.fromJson(reader)
          mask = mask and 0x00000040.inv()
        }
      }
    }
    reader.endObject()
    // Clearing bits 0x08, 0x10, 0x20 and 0x40 from -1 leaves 0xffffff87. If only account_type is
    // missing, the mask is 0xffffff97 and the reflective path applies "checking".
    return if (mask == 0xffffff87.toInt()) {
      // Every parameter with a default was present, so the primary constructor can be used.
      SavingsInstrument(
          title = title ?: throw Util.missingProperty("title", "title", reader),
          ari = ari ?: throw Util.missingProperty("ari", "ari",
              reader),
          limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
          verificationStatus = verificationStatus,
          accountType = accountType,
          plaidItemId = plaidItemId,
          plaid_account_id = plaidAccountId
      )
    } else {
      // Reflectively get the synthetic <init> DefaultConstructorMarker and constructor for invoking later
      val localConstructor: Constructor<SavingsInstrument> = this.constructorRef ?:
          SavingsInstrument::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, Int::class.javaPrimitiveType,
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef =
          it }
      // The mask and a null marker follow the seven values; set bits tell the synthetic
      // constructor which defaults to apply.
      localConstructor.newInstance(
          title ?: throw Util.missingProperty("title", "title", reader),
          ari ?: throw Util.missingProperty("ari", "ari", reader),
          limit ?: throw Util.missingProperty("limit", "limit", reader),
          verificationStatus,
          accountType,
          plaidItemId,
          plaidAccountId,
          mask,
          null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: SavingsInstrument?) {
    // Null input is rejected rather than written as JSON null.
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
    // Whether a null value actually appears in the output depends on the writer's serializeNulls
    // setting.
    nullableStringAdapter.toJson(writer, value_.verificationStatus)
    writer.name("account_type")
    nullableStringAdapter.toJson(writer, value_.accountType)
    writer.name("plaid_item_id")
    nullableStringAdapter.toJson(writer, value_.plaidItemId)
    writer.name("plaid_account_id")
    nullableStringAdapter.toJson(writer, value_.plaid_account_id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SavingsInstrument)"
}
