/*
 * Converts WeeklyObneVikMerchant to and from JSON, where merchant_name and logo_url are required
 * and merchant_ari is optional and nullable. fromJson records in mask0 whether merchant_ari was
 * present. If it was, the constructor is called directly. Otherwise the constructor that takes the
 * mask and a marker is looked up once, cached in constructorRef and invoked, so the class's own
 * default applies. toJson passes merchant_ari to the nullable adapter even when it is null.
 */
package com.eldarix.incentives.network.response.gardaro

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class WeeklyObneVikMerchantJsonAdapter(
  moshi: Moshi
) : JsonAdapter<WeeklyObneVikMerchant>() {
  private val options: JsonReader.Options = JsonReader.Options.of("merchant_ari", "merchant_name",
      "logo_url")

  /**
   * Its result is stored without a null check, so an explicit null for merchant_ari is accepted.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "merchantAri", "adapter(...)")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor<String>(moshi, String::class.java, "merchantName", "adapter(...)")

  /**
   * Volatile so that a constructor cached by one thread is visible to other threads; a race only
   * repeats the lookup.
   */
  @Volatile
  private var constructorRef: Constructor<WeeklyObneVikMerchant>? = null

  override fun toString(): String =
      SentryMessageHelper.buildWithCapacity(44, "GeneratedJsonAdapter(WeeklyObneVikMerchant)", "toString(...)")

  override fun fromJson(reader: JsonReader): WeeklyObneVikMerchant {
    var merchantAri: String? = null
    var merchantName: String? = null
    var logoUrl: String? = null
    reader.beginObject()
    // All bits start set. Bit 0 stands for merchant_ari and is cleared when that key is read, even
    // when its value is null.
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> merchantName = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("merchantName", "merchant_name", reader)
        2 -> logoUrl = stringAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logoUrl", "logo_url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"merchant_ari":null,...} clears bit 0, giving 0xfffffffe, so the direct call keeps
    // the explicit null.
    if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, call the constructor directly.
      return WeeklyObneVikMerchant(
          merchantAri = merchantAri,
          merchantName =
          merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
          logoUrl = logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader)
      )
    }
    // We've got at least one absent parameter, call the constructor reflectively.
    val localConstructor: Constructor<WeeklyObneVikMerchant> = constructorRef ?:
                                                                WeeklyObneVikMerchant::class.java.getDeclaredConstructor(String::class.java, String::class.java,
                                                                    String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
                                                                  constructorRef = it
                                                                }
    // The mask is passed with bit 0 still set, which tells the constructor to use the default for
    // merchantAri; the required fields are still checked before the call.
    return localConstructor.newInstance(
        merchantAri,
        merchantName ?: throw Util.missingProperty("merchantName", "merchant_name", reader),
        logoUrl ?: throw Util.missingProperty("logoUrl", "logo_url", reader),
        mask0,
        null
    )
  }

  override fun toJson(writer: JsonWriter, value_: WeeklyObneVikMerchant?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.name("merchant_name")
    stringAdapter.toJson(writer, value_.merchantName)
    writer.name("logo_url")
    stringAdapter.toJson(writer, value_.logoUrl)
    writer.endObject()
  }
}
