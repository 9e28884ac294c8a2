/*
 * Converts the "actions" object, which holds a single required key "submit_income", to and from
 * Actions. The PfUrl value itself is handled by the PfUrl adapter. There are no defaults, so no
 * mask or reflective constructor is needed.
 */
package com.eldarix.guarantee.network.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.eldarix.auth.network.api.response.PfUrl
import com.squareup.moshi.internal.Util

class GuaranteePfResponse_GuaranteePfCollectIncomeResponse_ActionsJsonAdapter(moshi: Moshi) : JsonAdapter<GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions>() {

  /**
   * Index 0 is "submit_income"; any other name gives -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("submit_income")

  private val pfUrlAdapter: JsonAdapter<PfUrl> = MoshiAdapterLookup.adapterFor(
      moshi,  PfUrl::class.java, "submitIncome", "adapter(...)")


  /**
   * The number 82 is the length of the literal after it.
   */
  override fun toString(): String = SentryMessageHelper.buildWithCapacity(82,
      "GeneratedJsonAdapter(GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions)", "toString(...)")

  override fun fromJson(reader: JsonReader): GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions {
    var submitIncome: PfUrl? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          submitIncome = pfUrlAdapter.fromJson(reader)
          if (submitIncome == null) {
            throw Util.unexpectedNull("submitIncome", "submit_income", reader)
          }
        }

        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An explicit null fails above, and an absent key fails here, so every returned Actions has a
    // non-null submitIncome.
    return GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions(
        submitIncome = submitIncome ?: throw Util.missingProperty("submitIncome", "submit_income", reader)
    )
  }

  /**
   * Writes the one key even though any extra keys that were read are lost.
   */
  override fun toJson(writer: JsonWriter, value_: GuaranteePfResponse.GuaranteePfCollectIncomeResponse.Actions?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("submit_income")
    pfUrlAdapter.toJson(writer, value_.submitIncome)
    writer.endObject()
  }


}
