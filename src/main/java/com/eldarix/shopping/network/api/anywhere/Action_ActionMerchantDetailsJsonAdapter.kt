/*
 * Maps ActionMerchantDetails to and from a JSON object holding a string type and a nested
 * merchant_detail_page object, which is read and written by a separate adapter for
 * ActionMerchantDetailsData. While reading, a mask records whether type appeared. Afterwards the
 * primary constructor runs, or the reflected synthetic constructor does so that type can take its
 * default. That constructor is fetched on first need and then reused through constructorRef.
 */
package com.eldarix.shopping.network.api.anywhere

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.shopping.network.api.anywhere.Action.ActionMerchantDetails
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class Action_ActionMerchantDetailsJsonAdapter(moshi: Moshi) :
  JsonAdapter<ActionMerchantDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "merchant_detail_page")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "type", "adapter(...)")

  private val actionMerchantDetailsDataAdapter: JsonAdapter<ActionMerchantDetailsData> =
      MoshiAdapterLookup.adapterFor(moshi, ActionMerchantDetailsData::class.java, "data",
      "adapter(...)")

  @Volatile
  private var constructorRef: Constructor<ActionMerchantDetails>? = null

  override fun fromJson(reader: JsonReader): ActionMerchantDetails {
    var type: String? = null
    var data: ActionMerchantDetailsData? = null
    // Bit 0 stands for type. The nested data has no bit because it has no default and must always
    // be present.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // The error names the property data_ and the JSON key merchant_detail_page, the same pair
        // used for the missing-key error below. A JSON null here is an error, not an absence.
        1 -> data = actionMerchantDetailsDataAdapter.fromJson(reader) ?: throw Util.unexpectedNull("data_",
            "merchant_detail_page", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"merchant_detail_page":{...}} leaves the mask at -1, so the else branch passes
    // type as null with bit 0 still set, and the constructor's default type is used.
    return if (mask0 == 0xfffffffe.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      ActionMerchantDetails(
          type as String,
          data ?: throw Util.missingProperty("data_", "merchant_detail_page", reader)
      )
    } else {
      // Let the synthetic constructor fill in defaults for absent parameters
      val localConstructor: Constructor<ActionMerchantDetails> = this.constructorRef ?:
          ActionMerchantDetails::class.java.getDeclaredConstructor(String::class.java,
          ActionMerchantDetailsData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
              this@Action_ActionMerchantDetailsJsonAdapter.constructorRef = this
          }
      // Passes mask0 unchanged so the synthetic constructor knows which parameters to default; the
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          type,
          data ?: throw Util.missingProperty("data_", "merchant_detail_page", reader),
          mask0,
          null
      )
    }
  }

  /**
   * Emits type before merchant_detail_page; a null value fails up front.
   */
  override fun toJson(writer: JsonWriter, value_: ActionMerchantDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("merchant_detail_page")
    actionMerchantDetailsDataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  override fun toString(): String = SentryMessageHelper.buildWithCapacity(50,
      "GeneratedJsonAdapter(Action.ActionMerchantDetails)", "toString(...)")
}
