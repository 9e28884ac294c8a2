/*
 * Converts ActionMerchantDeepLinkData to and from a JSON object through Moshi. fromJson requires
 * deep_link_url. It treats icon_url, merchant_name and merchant_ari as defaulted parameters and
 * clears mask bits 1, 2 and 3 as each one is read. If all three are present, the plain constructor
 * is called. Otherwise a cached reflective defaults constructor receives the mask and fills in the
 * missing values. toJson writes all four keys in a fixed order.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.io.IOException
import java.lang.reflect.Constructor

class ActionMerchantDeepLinkDataJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionMerchantDeepLinkData>() {
  /**
   * The position in this list is the index that selectName returns below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "deep_link_url",
    "icon_url",
    "merchant_name",
    "merchant_ari",
  )

  /**
   * Used only for the required deep_link_url, so a null value never reaches the constructor.
   */
  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "deepLinkURL")

  private val nullableStringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "iconUrl")

  /**
   * Filled lazily on the first partial payload and then reused, and volatile so other threads can
   * see it.
   */
  @Volatile
  private var constructorRef: Constructor<ActionMerchantDeepLinkData>? = null

  override fun toString(): String =
      buildString(48) { append("GeneratedJsonAdapter(ActionMerchantDeepLinkData)") }

  @Throws(IOException::class)
  override fun fromJson(reader: JsonReader): ActionMerchantDeepLinkData {
    var deepLinkURL: String? = null
    var iconUrl: String? = null
    var merchantName: String? = null
    var merchantAri: String? = null
    // Every bit set means every parameter starts out defaulted. Bit 0, for deep_link_url, is never
    // cleared because that parameter has no default.
    var _mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // A literal null throws unexpectedNull. A missing key is reported later as
          // missingProperty.
          deepLinkURL = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("deepLinkURL", "deep_link_url",
              reader)
        }
        1 -> {
          iconUrl = nullableStringAdapter.fromJson(reader)
          // Clearing the bit records that icon_url was given, even when its value is null.
          _mask = _mask and (1 shl 1).inv()
        }
        2 -> {
          merchantName = nullableStringAdapter.fromJson(reader)
          _mask = _mask and (1 shl 2).inv()
        }
        3 -> {
          merchantAri = nullableStringAdapter.fromJson(reader)
          _mask = _mask and (1 shl 3).inv()
        }
      }
    }
    reader.endObject()
    // 0xfffffff1 is -1 with bits 1 to 3 cleared. For example, if only deep_link_url and icon_url
    // arrive, the mask is 0xfffffffd, so the reflective branch runs and the constructor's defaults
    // fill merchant_name and merchant_ari.
    if (_mask == 0xfffffff1.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return ActionMerchantDeepLinkData(
        deepLinkURL = deepLinkURL ?: throw Util.missingProperty("deepLinkURL", "deep_link_url", reader),
        iconUrl = iconUrl,
        merchantName = merchantName,
        merchantAri = merchantAri
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ActionMerchantDeepLinkData> =
          this.constructorRef ?: ActionMerchantDeepLinkData::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The required check runs before the call, so a missing deep_link_url throws instead of
      // passing null.
      return localConstructor.newInstance(
          deepLinkURL ?: throw Util.missingProperty("deepLinkURL", "deep_link_url", reader),
          iconUrl,
          merchantName,
          merchantAri,
          _mask,
          null
      )
    }
  }

  @Throws(IOException::class)
  override fun toJson(writer: JsonWriter, value_: ActionMerchantDeepLinkData?) {
    if (value_ == null) {
      // Null objects are rejected, and callers must use nullSafe to write them.
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("deep_link_url")
    stringAdapter.toJson(writer, value_.deepLinkURL)
    writer.name("icon_url")
    nullableStringAdapter.toJson(writer, value_.iconUrl)
    writer.name("merchant_name")
    nullableStringAdapter.toJson(writer, value_.merchantName)
    writer.name("merchant_ari")
    nullableStringAdapter.toJson(writer, value_.merchantAri)
    writer.endObject()
  }
}
