/*
 * Reads and writes GetPelvoFenAppResponse as a flat JSON object of seven keys with Moshi. fromJson
 * matches each key to an index in options and decodes its value with one of two shared adapters,
 * skipping unknown keys; toJson writes all seven names back in the same fixed order. A key added
 * to the response class needs an options entry, a branch, a constructor argument and a write here.
 */
package com.eldarix.pelvofen.implementation.envelope

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class ManageAccountExperience_GetPelvoFenAppResponseJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageAccountExperience.GetPelvoFenAppResponse>() {
  /**
   * Each index is the branch number in fromJson, from 0 startPlaidFlow through 6
   * redirectToTAAUpsellDetails; reordering names here without the branches puts values into the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("startPlaidFlow",
      "usePlaidUpdateMode", "plaidAccountId", "plaidItemId", "success", "redirectToSyroRenLimit",
      "redirectToTAAUpsellDetails")

  /**
   * This adapter is shared by startPlaidFlow, usePlaidUpdateMode, success, redirectToSyroRenLimit
   * and redirectToTAAUpsellDetails. The boxed type lets JSON null decode to null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = MoshiAdapterLookup.adapterFor(moshi,
      Boolean::class.javaObjectType, "startPlaidFlow", "adapter(...)")

  /**
   * Shared by plaidAccountId and plaidItemId.
   */
  private val stringAdapter: JsonAdapter<String?> = MoshiAdapterLookup.adapterFor(moshi,
      String::class.java, "plaidAccountId", "adapter(...)")

  /**
   * Each local starts at null and is set only when its key appears, so a missing key gives null
   * and a repeated key keeps the last value; {"success":true,"x":[1]} yields success = true and
   * the other six null.
   */
  public override fun fromJson(reader: JsonReader):
      ManageAccountExperience.GetPelvoFenAppResponse {
    reader.beginObject()

    var startPlaidFlow: kotlin.Boolean? = null
    var usePlaidUpdateMode: kotlin.Boolean? = null
    var plaidAccountId: kotlin.String? = null
    var plaidItemId: kotlin.String? = null
    var success: kotlin.Boolean? = null
    var redirectToSyroRenLimit: kotlin.Boolean? = null
    var redirectToTAAUpsellDetails: kotlin.Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> startPlaidFlow = booleanAdapter.fromJson(reader)
        1 -> usePlaidUpdateMode = booleanAdapter.fromJson(reader)
        2 -> plaidAccountId = stringAdapter.fromJson(reader)
        3 -> plaidItemId = stringAdapter.fromJson(reader)
        4 -> success = booleanAdapter.fromJson(reader)
        5 -> redirectToSyroRenLimit = booleanAdapter.fromJson(reader)
        6 -> redirectToTAAUpsellDetails = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, including a nested object or array, so the next
          // hasNext sees the following key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ManageAccountExperience.GetPelvoFenAppResponse(
        startPlaidFlow = startPlaidFlow,
        usePlaidUpdateMode = usePlaidUpdateMode,
        plaidAccountId = plaidAccountId,
        plaidItemId = plaidItemId,
        success = success,
        redirectToSyroRenLimit = redirectToSyroRenLimit,
        redirectToTAAUpsellDetails = redirectToTAAUpsellDetails,
    )
  }

  public override
      fun toJson(writer: JsonWriter, `value`: ManageAccountExperience.GetPelvoFenAppResponse?) {
    // Only the response object itself must be non-null; each of its fields may be null.
    if (`value` == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("startPlaidFlow")
    booleanAdapter.toJson(writer, `value`.startPlaidFlow)
    writer.name("usePlaidUpdateMode")
    booleanAdapter.toJson(writer, `value`.usePlaidUpdateMode)
    writer.name("plaidAccountId")
    stringAdapter.toJson(writer, `value`.plaidAccountId)
    writer.name("plaidItemId")
    stringAdapter.toJson(writer, `value`.plaidItemId)
    writer.name("success")
    booleanAdapter.toJson(writer, `value`.success)
    writer.name("redirectToSyroRenLimit")
    booleanAdapter.toJson(writer, `value`.redirectToSyroRenLimit)
    writer.name("redirectToTAAUpsellDetails")
    booleanAdapter.toJson(writer, `value`.redirectToTAAUpsellDetails)
    writer.endObject()
  }

  /**
   * The text is 68 characters, so a capacity of 69 holds it without growing the buffer.
   */
  public override fun toString(): String = buildString(69) {
      append("GeneratedJsonAdapter(").append("ManageAccountExperience.GetPelvoFenAppResponse")
      append(')') 
    }
}
