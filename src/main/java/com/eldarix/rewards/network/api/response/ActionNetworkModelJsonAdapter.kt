/*
 * Maps ActionNetworkModel to a JSON object with a required "type" string and a required
 * "rewards_education" object. The nested object is read and written through Moshi's adapter for
 * ActionRewardsEducationNetworkModel, so that adapter's rules apply inside this one. fromJson
 * gathers both values into nullable locals, skips unknown keys, and constructs the model only
 * after the object ends.
 */
package com.eldarix.rewards.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ActionNetworkModelJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ActionNetworkModel>() {
  /**
   * Position in this list gives the indices 0 and 1 that fromJson dispatches on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "rewards_education")
  private val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "type")
  private val actionRewardsEducationNetworkModelAdapter:
      JsonAdapter<ActionRewardsEducationNetworkModel> =
      moshi.adapter(
          ActionRewardsEducationNetworkModel::class.java, emptySet(), "rewardsEducation")

  override fun toString(): String = "GeneratedJsonAdapter(ActionNetworkModel)"

  override fun fromJson(reader: JsonReader): ActionNetworkModel {
    reader.beginObject()
    var type: String? = null
    var rewardsEducation: ActionRewardsEducationNetworkModel? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type",
            reader)
        // A null "rewards_education" fails here, before the missing-key check at construction.
        1 -> rewardsEducation = actionRewardsEducationNetworkModelAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("rewardsEducation", "rewards_education", reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If either key never appeared, as in {"type":"x"}, missingProperty throws for the absent one.
    return ActionNetworkModel(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        rewardsEducation = rewardsEducation ?: throw Util.missingProperty("rewardsEducation",
            "rewards_education", reader))
  }

  override fun toJson(writer: JsonWriter, value_: ActionNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value_.type)
    writer.name("rewards_education")
    actionRewardsEducationNetworkModelAdapter.toJson(writer, value_.rewardsEducation)
    writer.endObject()
  }
}
