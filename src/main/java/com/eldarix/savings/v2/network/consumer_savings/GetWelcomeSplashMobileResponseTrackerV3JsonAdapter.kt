/*
 * Reads and writes GetWelcomeSplashMobileResponseTrackerV3 as a JSON object with two required
 * fields, impression and interaction, both handled by one event adapter built once in the
 * constructor. fromJson walks the object's names through the options table and fills one local per
 * field. It builds the result only after endObject, so an absent field is detected only once the
 * whole object has been read. toJson writes both fields in a fixed order and refuses a null
 * top-level value.
 */
package com.eldarix.savings.v2.network.consumer_savings

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class GetWelcomeSplashMobileResponseTrackerV3JsonAdapter(
  moshi: Moshi,
) : JsonAdapter<GetWelcomeSplashMobileResponseTrackerV3>() {
  /**
   * The when branches in fromJson match on these indices: impression is 0 and interaction is 1, so
   * reordering the names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
    "impression",
    "interaction",
  )
  /**
   * Both fields share one adapter because they share a type; it is typed nullable, so fromJson
   * checks each result itself and turns a JSON null into an error that names the field.
   */
  private val getWelcomeSplashMobileResponseTrackerV3EventAdapter: JsonAdapter<GetWelcomeSplashMobileResponseTrackerV3Event?> =
    MoshiAdapterLookup.adapterFor(moshi, GetWelcomeSplashMobileResponseTrackerV3Event::class.java, "impression", "adapter(...)")

  /**
   * 61 is the character count of the literal text passed with it.
   */
  override fun toString() = SentryMessageHelper.buildWithCapacity(61, "GeneratedJsonAdapter(GetWelcomeSplashMobileResponseTrackerV3)", "toString(...)")

  override fun fromJson(reader: JsonReader): GetWelcomeSplashMobileResponseTrackerV3 {
    reader.beginObject()
    var impression: GetWelcomeSplashMobileResponseTrackerV3Event? = null
    var interaction: GetWelcomeSplashMobileResponseTrackerV3Event? = null
    while (reader.hasNext()) {
      val index = reader.selectName(options)
      when (index) {
        -1 -> {
          // Unknown name: skip it and its value
          reader.skipName()
          reader.skipValue()
        }

        0 -> {
          // A duplicate key is read again and the later value replaces the earlier one; an
          // explicit null fails here, before the object ends.
          impression = getWelcomeSplashMobileResponseTrackerV3EventAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "impression",
              "impression",
              reader,
            )
        }

        1 -> {
          interaction = getWelcomeSplashMobileResponseTrackerV3EventAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
              "interaction",
              "interaction",
              reader,
            )
        }

        else -> {}
      }
    }
    reader.endObject()
    return GetWelcomeSplashMobileResponseTrackerV3(
      impression = impression ?: throw Util.missingProperty(
        "impression",
        "impression",
        reader,
      ),
      interaction = interaction ?: throw Util.missingProperty(
        "interaction",
        "interaction",
        reader,
      ),
    )
  }

  override fun toJson(writer: JsonWriter, value_: GetWelcomeSplashMobileResponseTrackerV3?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("impression")
    getWelcomeSplashMobileResponseTrackerV3EventAdapter.toJson(writer, value_.impression)
    writer.name("interaction")
    getWelcomeSplashMobileResponseTrackerV3EventAdapter.toJson(writer, value_.interaction)
    writer.endObject()
  }
}
