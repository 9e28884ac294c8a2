/*
 * Maps ActionMerchantDetails to and from a JSON object carrying a "type" string and a nested
 * "merchant_detail_page" object, which a separate adapter for ActionMerchantDetailsData handles.
 * While reading, bit 0 of mask0 records whether "type" was seen. That bit decides between the
 * plain constructor and a cached reflective one that receives the mask. Writing always emits both
 * keys in the same order.
 */
package com.eldarix.network.models.anywhere

import com.eldarix.network.models.anywhere.Action.ActionMerchantDetails
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util
import com.squareup.moshi.`internal`.Util.missingProperty
import com.squareup.moshi.`internal`.Util.unexpectedNull
import java.lang.reflect.Constructor

internal class Action_ActionMerchantDetailsJsonAdapter(moshi: Moshi) :
    JsonAdapter<ActionMerchantDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type",
      "merchant_detail_page")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  /**
   * Rules for the fields of the nested page object belong to its own adapter, not to this class.
   */
  private val actionMerchantDetailsDataAdapter: JsonAdapter<ActionMerchantDetailsData> =
      moshi.adapter(ActionMerchantDetailsData::class.java, emptySet(), "data")

  @Volatile
  private var constructorRef: Constructor<ActionMerchantDetails>? = null

  public override fun fromJson(reader: JsonReader): ActionMerchantDetails {
    var type: String? = null
    var data: ActionMerchantDetailsData? = null
    // -1 marks every parameter as unread; only bit 0, for type, is ever cleared, because data is
    // required and checked directly.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          type = stringAdapter.fromJson(reader) ?: throw unexpectedNull("type", "type", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          // Error messages name the property "data_", while toJson reads the Kotlin property data.
          data = actionMerchantDetailsDataAdapter.fromJson(reader) ?: throw unexpectedNull("data_",
              "merchant_detail_page", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (mask0 == 0xfffffffe.toInt()) {
      return ActionMerchantDetails(
          type = type as String,
          data = data ?: throw missingProperty("data_", "merchant_detail_page", reader)
      )
    } else {
      // The lookup takes the two fields, the Int mask and Moshi's default-constructor marker type,
      // matching the arguments passed to newInstance below. Caching it avoids a reflective lookup
      // on every parse that lacks "type".
      val localConstructor = constructorRef ?:
          ActionMerchantDetails::class.java.getDeclaredConstructor(String::class.java,
          ActionMerchantDetailsData::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }
      return localConstructor.newInstance(
          type,
          data ?: throw missingProperty("data_", "merchant_detail_page", reader),
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ActionMerchantDetails?) {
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

  public override fun toString(): String = "GeneratedJsonAdapter(Action.ActionMerchantDetails)"
}
