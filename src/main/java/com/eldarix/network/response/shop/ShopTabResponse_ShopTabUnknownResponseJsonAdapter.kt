/*
 * Converts the unknown-layout shop tab response between JSON and
 * ShopTabResponse.ShopTabUnknownResponse. While reading, fromJson clears one bit in a mask for
 * each defaulted property it meets. If all three defaulted keys were present, it calls the normal
 * constructor. Otherwise it calls the Kotlin default-arguments constructor through reflection and
 * passes the mask, so that absent properties take their declared defaults. That constructor is
 * looked up once and cached in constructorRef.
 */
package com.eldarix.network.response.shop

import com.eldarix.network.models.anywhere.Action
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class ShopTabResponse_ShopTabUnknownResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ShopTabResponse.ShopTabUnknownResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("module_id", "layout",
      "credit_clarity_data_url", "view_all", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "moduleId")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "creditClarityDataUrl")

  private val nullableActionAdapter: JsonAdapter<Action?> = moshi.adapter(Action::class.java,
      emptySet(), "viewAll")

  private val listOfShopTabLogoMerchantAdapter:
      JsonAdapter<List<ShopTabMerchant.ShopTabLogoMerchant>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ShopTabMerchant.ShopTabLogoMerchant::class.java), emptySet(), "items")

  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("ShopTabResponse.ShopTabUnknownResponse").append(')') }

  @Volatile
  private var constructorRef: Constructor<ShopTabResponse.ShopTabUnknownResponse>? = null

  override fun fromJson(reader: JsonReader): ShopTabResponse.ShopTabUnknownResponse {
    // Each present property with a default value clears its bit
    var mask0 = -1
    var moduleId: String? = null
    var layout: String? = null
    var creditClarityDataUrl: String? = null
    var viewAll: Action? = null
    var items: List<ShopTabMerchant.ShopTabLogoMerchant>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> moduleId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("moduleId",
            "module_id", reader)
        1 -> layout = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout",
            "layout", reader)
        2 -> {
          creditClarityDataUrl = nullableStringAdapter.fromJson(reader)
          // This clears bit 2 (value 4). The bit is cleared even when the value is null, because
          // an explicit null counts as a supplied value rather than a request for the default.
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          viewAll = nullableActionAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        4 -> {
          items = listOfShopTabLogoMerchantAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("items", "items", reader)
          // items rejects an explicit null but may be absent, since it has a default; this clears
          // bit 4 (value 16).
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 4, 8 and 16 cleared is 0xffffffe3, meaning every defaulted key was present. If
    // items is missing, the mask stays 0xfffffff3 and the reflective path runs.
    if (mask0 == 0xffffffe3.toInt()) {
      return ShopTabResponse.ShopTabUnknownResponse(
          moduleId = moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
          creditClarityDataUrl = creditClarityDataUrl,
          viewAll = viewAll,
          items = items as List<ShopTabMerchant.ShopTabLogoMerchant>
      )
    } else {
      // The parameter list is the five properties, then the Int mask, then the marker type that
      // identifies the synthetic default-arguments constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShopTabResponse.ShopTabUnknownResponse> =
          this.constructorRef ?:
              ShopTabResponse.ShopTabUnknownResponse::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, Action::class.java,
          List::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this.constructorRef = it}

      // moduleId and layout are still checked for absence here. The trailing null fills the marker
      // parameter.
      return localConstructor.newInstance(
          moduleId ?: throw Util.missingProperty("moduleId", "module_id", reader),
          layout ?: throw Util.missingProperty("layout", "layout", reader),
          creditClarityDataUrl,
          viewAll,
          items,
          mask0,
          null
          )
    }
  }

  override
      fun toJson(writer: JsonWriter, value_: ShopTabResponse.ShopTabUnknownResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("module_id")
    stringAdapter.toJson(writer, value_.moduleId)
    writer.name("layout")
    stringAdapter.toJson(writer, value_.layout)
    writer.name("credit_clarity_data_url")
    nullableStringAdapter.toJson(writer, value_.creditClarityDataUrl)
    writer.name("view_all")
    nullableActionAdapter.toJson(writer, value_.viewAll)
    writer.name("items")
    listOfShopTabLogoMerchantAdapter.toJson(writer, value_.items)
    writer.endObject()
  }
}
