/*
 * Maps RewardsEducationNetworkModel to and from a JSON object with the keys title and slides.
 * fromJson scans the keys in any order and hands title to the String adapter and slides to a
 * List<SlidesNetworkModel> adapter. It builds the model only once both are present. toJson writes
 * the same two keys through the same adapters, which are fetched once in the constructor and
 * shared by both directions.
 */
package com.eldarix.rewards.network.api.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

import com.eldarix.actions.network.models.MoshiAdapterLookup

import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util

public class RewardsEducationNetworkModelJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<RewardsEducationNetworkModel>() {
  /**
   * Index 0 is title and index 1 is slides in fromJson's when.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "slides")

  private val stringAdapter: JsonAdapter<String> = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")

  /**
   * The type is built with Types.newParameterizedType, so the adapter is requested for a List
   * whose element type is SlidesNetworkModel.
   */
  private val listOfSlidesNetworkModelAdapter: JsonAdapter<List<SlidesNetworkModel>> = MoshiAdapterLookup.adapterFor(moshi, Types.newParameterizedType(List::class.java, SlidesNetworkModel::class.java), "slides", "adapter(...)")
  /**
   * A null title or slides fails immediately with unexpectedNull, and a missing key fails after
   * endObject with missingProperty. An empty slides array passes both checks as an empty list.
   * Unknown keys are skipped, and a repeated key keeps its last value.
   */
  @Suppress("UNUSED_ANONYMOUS_PARAMETER")
  public override fun fromJson(reader: JsonReader): RewardsEducationNetworkModel {
    var title: String? = null
    var slides: List<SlidesNetworkModel>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          if (title == null) {
            throw Util.unexpectedNull("title", "title", reader)
          }
        }
        1 -> {
          slides = listOfSlidesNetworkModelAdapter.fromJson(reader)
          if (slides == null) {
            throw Util.unexpectedNull("slides", "slides", reader)
          }
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    if (title == null) {
      throw Util.missingProperty("title", "title", reader)
    }
    if (slides == null) {
      throw Util.missingProperty("slides", "slides", reader)
    }
    return RewardsEducationNetworkModel(
        title = title,
        slides = slides,
    )
  }

  /**
   * Null input throws, so wrap the adapter with nullSafe() to write JSON null. The key order is
   * always title, then slides.
   */
  public override fun toJson(writer: JsonWriter, value_: RewardsEducationNetworkModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("slides")
    listOfSlidesNetworkModelAdapter.toJson(writer, value_.slides)
    writer.endObject()
  }

  public override fun toString(): String = SentryMessageHelper.buildWithCapacity(50, "GeneratedJsonAdapter(RewardsEducationNetworkModel)", "toString(...)")
}
