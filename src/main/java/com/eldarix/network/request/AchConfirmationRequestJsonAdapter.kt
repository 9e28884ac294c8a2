/*
 * Converts AchConfirmationRequest to and from a JSON object with the keys account_number and type,
 * reading and writing both through one String adapter from MoshiAdapterLookup. fromJson reads keys
 * in any order into nullable locals and records in mask0 whether type appeared. It then builds the
 * object through the primary constructor, or through Kotlin's default-argument constructor when
 * type is absent; that constructor is found by reflection and cached in constructorRef. toJson
 * writes both fields in a fixed order.
 */
package com.eldarix.network.request

import com.eldarix.actions.network.models.MoshiAdapterLookup
import java.io.IOException
import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.internal.Util

class AchConfirmationRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AchConfirmationRequest>() {

  private val options: JsonReader.Options =
      JsonReader.Options.of("account_number", "type")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(
    moshi, String::class.java,
      "accountNumber", "moshi.adapter(String::cl…),\n      \"accountNumber\")")

  @Volatile
  private var constructorRef: Constructor<AchConfirmationRequest>? = null

  override fun fromJson(reader: JsonReader): AchConfirmationRequest {
    var accountNumber: String? = null
    var type: String? = null

    reader.beginObject()
    // All bits start set, and a set bit tells the defaults constructor to use that parameter's
    // declared default; bit 1 (value 2) stands for type.
    var mask0 = -1
    loop@ while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Keys outside options make selectName return -1, so each such key and its value are
          // skipped and extra fields do not fail parsing.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          accountNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "accountNumber", "account_number", reader)
        }
        1 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
              reader)
          mask0 = mask0 and (2).inv()
        }
        else -> continue@loop
      }
    }
    reader.endObject()
    // -1 with bit 1 cleared equals -3, so type was read and the cast cannot see null.
    return if (mask0 == -3) {
      AchConfirmationRequest(
          accountNumber = accountNumber
              ?: throw Util.missingProperty("accountNumber", "account_number", reader),
          type = type as String
      )
    } else {
      val localConstructor: Constructor<AchConfirmationRequest> =
          this.constructorRef
              ?: AchConfirmationRequest::class.java.getDeclaredConstructor(
                  String::class.java, String::class.java, Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                    this.constructorRef = it
                  }
      // type is null here and mask0 still has bit 1 set, so the constructor uses the default type
      // from Instrument.types; a missing account_number still throws before the call.
      localConstructor.newInstance(
          accountNumber ?: throw Util.missingProperty("accountNumber", "account_number", reader), type,
          mask0, null)
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: AchConfirmationRequest?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("account_number")
    stringAdapter.toJson(writer, value_.accountNumber)
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AchConfirmationRequest)"
}
