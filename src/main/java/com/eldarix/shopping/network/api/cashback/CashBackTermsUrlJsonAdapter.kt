/*
 * Converts JSON objects with an optional "url" string into CashBackTermsUrl and back. fromJson
 * records in a bitmask whether url was seen. If it was, the primary constructor is called
 * directly. Otherwise the Kotlin defaults constructor is called reflectively with that mask, so
 * url becomes "". That constructor is looked up once and cached in a volatile field shared by all
 * calls.
 */
package com.eldarix.shopping.network.api.cashback

import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashBackTermsUrlJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<CashBackTermsUrl>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "url", "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<CashBackTermsUrl>? = null

  override fun fromJson(reader: JsonReader): CashBackTermsUrl {
    reader.beginObject()

    var url: String? = null
    // Bit 0 stays set while "url" is absent, so the default value is used.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A present but null url still throws; only an absent key takes the default.
          url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
          // -2 clears bit 0 and leaves every other bit set, marking url as supplied.
          mask0 = -2
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == -2) {
      return CashBackTermsUrl(
          url = url as String
      )
    }
    // The extra int and DefaultConstructorMarker parameters select Kotlin's synthetic defaults
    // constructor.
    val localConstructor: Constructor<CashBackTermsUrl> =
        this.constructorRef ?: CashBackTermsUrl::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
    // For {} url is null and mask0 is -1, so bit 0 tells the constructor to use "".
    return localConstructor.newInstance(
        url,
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value: CashBackTermsUrl?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(38, "GeneratedJsonAdapter(CashBackTermsUrl)", "toString(...)")
}
