/*
 * Reads and writes RelinkBankExperience.GetPelvoFenAppResponse as a JSON object with Moshi. The
 * options table fixes each known key to an index. fromJson matches those indexes to fill six local
 * variables, skips any other key, and builds the response once the object ends. Two adapters,
 * taken from the Moshi instance at construction, handle the four Boolean fields and the two String
 * fields in both directions. toJson writes the six keys back in the same fixed order.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import Q4.Strings

public class RelinkBankExperience_GetPelvoFenAppResponseJsonAdapter(moshi: Moshi) :
  JsonAdapter<RelinkBankExperience.GetPelvoFenAppResponse>() {
  public override fun toString(): String =
      Strings.concatWithCapacity(66, "GeneratedJsonAdapter(RelinkBankExperience.GetPelvoFenAppResponse)")

  /**
   * The index order here must match the when branches in fromJson; swapping two names would route
   * a value into the wrong field.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startPlaidFlow",
      "usePlaidUpdateMode", "plaidAccountId", "plaidItemId", "success",
      "redirectToTAAUpsellDetails")

  /**
   * Boolean::class.javaObjectType requests the boxed Boolean type, so the adapter is typed for
   * nullable values.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
      MoshiAdapterLookup.adapterFor(moshi, Boolean::class.javaObjectType, "startPlaidFlow", "adapter(...)")

  private val stringAdapter: JsonAdapter<String?> =
      MoshiAdapterLookup.adapterFor(moshi, String::class.java, "plaidAccountId", "adapter(...)")

  public override fun fromJson(reader: JsonReader): RelinkBankExperience.GetPelvoFenAppResponse {
    var startPlaidFlow: Boolean? = null
    var usePlaidUpdateMode: Boolean? = null
    var plaidAccountId: String? = null
    var plaidItemId: String? = null
    var success: Boolean? = null
    var redirectToTAAUpsellDetails: Boolean? = null

    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name it does not list. For
      // {"success":true,"extra":1} it yields 4 and then -1, which leaves success true and every
      // other field null. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {

        0 ->
          startPlaidFlow = booleanAdapter.fromJson(reader)
        1 ->
          usePlaidUpdateMode = booleanAdapter.fromJson(reader)
        2 ->
          plaidAccountId = stringAdapter.fromJson(reader)
        3 ->
          plaidItemId = stringAdapter.fromJson(reader)
        4 ->
          success = booleanAdapter.fromJson(reader)
        5 ->
          redirectToTAAUpsellDetails = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return RelinkBankExperience.GetPelvoFenAppResponse(
        startPlaidFlow = startPlaidFlow,
        usePlaidUpdateMode = usePlaidUpdateMode,
        plaidAccountId = plaidAccountId,
        plaidItemId = plaidItemId,
        success = success,
        redirectToTAAUpsellDetails = redirectToTAAUpsellDetails
    )
  }


  public override fun toJson(writer: JsonWriter, value_: RelinkBankExperience.GetPelvoFenAppResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startPlaidFlow")
    booleanAdapter.toJson(writer, value_.startPlaidFlow)

    writer.name("usePlaidUpdateMode")
    booleanAdapter.toJson(writer, value_.usePlaidUpdateMode)

    writer.name("plaidAccountId")
    stringAdapter.toJson(writer, value_.plaidAccountId)

    writer.name("plaidItemId")
    stringAdapter.toJson(writer, value_.plaidItemId)

    writer.name("success")
    booleanAdapter.toJson(writer, value_.success)

    writer.name("redirectToTAAUpsellDetails")
    booleanAdapter.toJson(writer, value_.redirectToTAAUpsellDetails)

    writer.endObject()
  }
}
