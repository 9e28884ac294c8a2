/*
 * Converts between a JSON object and GetSetupAccountDetailsMobileResponse, mapping snake_case keys
 * such as routing_number_info to camelCase properties. fromJson reads the keys in any order into
 * nullable locals and builds the result only after endObject. toJson writes all six keys in a
 * fixed order. Nested objects go through adapters taken from the Moshi instance when this adapter
 * is constructed.
 */
package com.eldarix.savings.v2.network.direct_deposit

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/** ADVICE: Functions, classes and properties in generated code should be considered private. */
@Suppress("RedundantVisibilityModifier", "UNCHECKED_CAST", "ConvertSecondaryConstructorToPrimary")
internal class GetSetupAccountDetailsMobileResponseJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetSetupAccountDetailsMobileResponse>() {
  /**
   * The position of each name here is the index that selectName returns, so the when branches 0 to
   * 5 depend on this order. Reordering or inserting a name means renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "routing_number_info", "account_number_info", "account_type_info", "generate_form_cta")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, setOf(),
      "title")

  /**
   * One adapter serves routing_number_info, account_number_info and account_type_info, because all
   * three have the same item type.
   */
  private val getSetupAccountDetailsMobileResponseInfoItemAdapter:
      JsonAdapter<GetSetupAccountDetailsMobileResponseInfoItem> =
      moshi.adapter(GetSetupAccountDetailsMobileResponseInfoItem::class.java, setOf(),
      "routingNumberInfo")

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA> = moshi.adapter(SymeDorCTA::class.java,
      setOf(), "generateFormCta")

  override fun toString(): String =
      buildString(58) { append("GeneratedJsonAdapter(GetSetupAccountDetailsMobileResponse)") }

  override fun fromJson(reader: JsonReader): GetSetupAccountDetailsMobileResponse {
    var title: String? = null
    var description: String? = null
    var routingNumberInfo: GetSetupAccountDetailsMobileResponseInfoItem? = null
    var accountNumberInfo: GetSetupAccountDetailsMobileResponseInfoItem? = null
    var accountTypeInfo: GetSetupAccountDetailsMobileResponseInfoItem? = null
    var generateFormCta: SymeDorCTA? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Example: for the key "description", selectName returns 1 and the value goes into
      // description. A repeated key overwrites the earlier value, so {"title":"A","title":"B"}
      // ends with title B.
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        // An explicit JSON null is rejected here at its key, rather than being left to the
        // missing-property check after the loop.
        2 -> routingNumberInfo = getSetupAccountDetailsMobileResponseInfoItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("routingNumberInfo", "routing_number_info", reader)
        3 -> accountNumberInfo = getSetupAccountDetailsMobileResponseInfoItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountNumberInfo", "account_number_info", reader)
        4 -> accountTypeInfo = getSetupAccountDetailsMobileResponseInfoItemAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("accountTypeInfo", "account_type_info", reader)
        5 -> generateFormCta = symeDorCTAAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("generateFormCta", "generate_form_cta", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // An unrecognized key is skipped together with its whole value, including any nested
          // object or array, so extra keys do not break parsing.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Any field still null here was absent from the JSON, and the first such field in this
    // argument order raises the error. For an object with only title and description, the error
    // names routing_number_info.
    return GetSetupAccountDetailsMobileResponse(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        routingNumberInfo = routingNumberInfo ?: throw
            Util.missingProperty("routingNumberInfo", "routing_number_info", reader),
        accountNumberInfo = accountNumberInfo ?: throw
            Util.missingProperty("accountNumberInfo", "account_number_info", reader),
        accountTypeInfo = accountTypeInfo ?: throw
            Util.missingProperty("accountTypeInfo", "account_type_info", reader),
        generateFormCta = generateFormCta ?: throw
            Util.missingProperty("generateFormCta", "generate_form_cta", reader)
    )
  }

  /**
   * The key names written here match the options list, so fromJson reads the same names this
   * method writes.
   */
  override fun toJson(writer: JsonWriter, value_: GetSetupAccountDetailsMobileResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("routing_number_info")
    getSetupAccountDetailsMobileResponseInfoItemAdapter.toJson(writer, value_.routingNumberInfo)
    writer.name("account_number_info")
    getSetupAccountDetailsMobileResponseInfoItemAdapter.toJson(writer, value_.accountNumberInfo)
    writer.name("account_type_info")
    getSetupAccountDetailsMobileResponseInfoItemAdapter.toJson(writer, value_.accountTypeInfo)
    writer.name("generate_form_cta")
    symeDorCTAAdapter.toJson(writer, value_.generateFormCta)
    writer.endObject()
  }
}
