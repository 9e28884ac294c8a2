/*
 * Reads and writes GetWelcomeSplashMobileResponse as a JSON object with Moshi, where all five
 * fields are required. The constructor resolves the name table and one adapter per field type.
 * fromJson dispatches each key by its table index into nullable locals, rejects an explicit null
 * on the spot and a missing key after the object closes. toJson emits the keys in table order.
 */
package com.eldarix.savings.v2.network.consumer_savings

import app.json.AdapterResolver
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetWelcomeSplashMobileResponseJsonAdapter : JsonAdapter<GetWelcomeSplashMobileResponse> {

  private val options: Options

  private val stringAdapter: JsonAdapter<String>

  private val listOfGetWelcomeSplashMobileResponseTimelineSectionAdapter: JsonAdapter<List<GetWelcomeSplashMobileResponseTimelineSection>>

  private val symeDorCTAAdapter: JsonAdapter<SymeDorCTA>

  private val getWelcomeSplashMobileResponseTrackerV3Adapter: JsonAdapter<GetWelcomeSplashMobileResponseTrackerV3>

  constructor(moshi: Moshi) {
    // Index positions here match the when branches 0 to 4 in fromJson, so keys must be kept in the
    // same order in both places.
    options = Options.of("title", "description", "timeline_sections", "go_to_account_cta", "tracker_v3")
    stringAdapter = MoshiAdapterLookup.adapterFor(moshi, String::class.java, "title", "adapter(...)")
    // The list type is built with Types.newParameterizedType so the element type survives erasure
    // and items are decoded as GetWelcomeSplashMobileResponseTimelineSection.
    listOfGetWelcomeSplashMobileResponseTimelineSectionAdapter = AdapterResolver.resolveAdapter(moshi, Types.newParameterizedType(List::class.java, GetWelcomeSplashMobileResponseTimelineSection::class.java), "timelineSections", "adapter(...)")
    symeDorCTAAdapter = MoshiAdapterLookup.adapterFor(moshi, SymeDorCTA::class.java, "goToAccountCta", "adapter(...)")
    getWelcomeSplashMobileResponseTrackerV3Adapter = MoshiAdapterLookup.adapterFor(moshi, GetWelcomeSplashMobileResponseTrackerV3::class.java, "trackerV3", "adapter(...)")
  }

  override fun toString(): String {
    return SentryMessageHelper.buildWithCapacity(52, "GeneratedJsonAdapter(GetWelcomeSplashMobileResponse)", "toString(...)")
  }

  override fun fromJson(reader: JsonReader): GetWelcomeSplashMobileResponse {
    reader.beginObject()
    // Each field starts null so the checks after the loop can spot keys that never arrived; if a
    // key repeats, its last value wins.
    var title: String? = null
    var description: String? = null
    var timelineSections: List<GetWelcomeSplashMobileResponseTimelineSection>? = null
    var goToAccountCta: SymeDorCTA? = null
    var trackerV3: GetWelcomeSplashMobileResponseTrackerV3? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown keys, which selectName reports as -1 without consuming, are dropped along with
          // their whole value, nested objects included.
          reader.skipName()
          reader.skipValue()
          continue
        }

        0 -> {
          title = stringAdapter.fromJson(reader)
          // Explicit null is rejected at once, e.g. {"title": null} throws unexpectedNull, which
          // is passed both the Kotlin property and the JSON key.
          if (title == null) throw Util.unexpectedNull("title", "title", reader)
        }

        1 -> {
          description = stringAdapter.fromJson(reader)
          if (description == null) throw Util.unexpectedNull("description", "description", reader)
        }

        2 -> {
          timelineSections = listOfGetWelcomeSplashMobileResponseTimelineSectionAdapter.fromJson(reader)
          if (timelineSections == null) throw Util.unexpectedNull("timelineSections", "timeline_sections", reader)
        }

        3 -> {
          goToAccountCta = symeDorCTAAdapter.fromJson(reader)
          if (goToAccountCta == null) throw Util.unexpectedNull("goToAccountCta", "go_to_account_cta", reader)
        }

        4 -> {
          trackerV3 = getWelcomeSplashMobileResponseTrackerV3Adapter.fromJson(reader)
          if (trackerV3 == null) throw Util.unexpectedNull("trackerV3", "tracker_v3", reader)
        }
      }
    }
    reader.endObject()
    // These run after endObject, so an object lacking, say, tracker_v3 is read fully and then
    // fails with missingProperty for trackerV3; the checks stop at the first missing field in this
    // order.
    if( title == null ) { throw Util.missingProperty("title", "title", reader) }
    if( description == null ) { throw Util.missingProperty("description", "description", reader) }
    if( timelineSections == null ) { throw Util.missingProperty("timelineSections", "timeline_sections", reader) }
    if( goToAccountCta == null ) { throw Util.missingProperty("goToAccountCta", "go_to_account_cta", reader) }
    if( trackerV3 == null ) { throw Util.missingProperty("trackerV3", "tracker_v3", reader) }
    return GetWelcomeSplashMobileResponse(title, description, timelineSections, goToAccountCta, trackerV3)
  }

  override fun toJson(writer: JsonWriter, value_: GetWelcomeSplashMobileResponse?) {
    if (value_ ==  null) {
      // A null response is refused outright; to write null, wrap this adapter with nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All five keys are always written, in the same order as the name table.
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    stringAdapter.toJson(writer, value_.description)
    writer.name("timeline_sections")
    listOfGetWelcomeSplashMobileResponseTimelineSectionAdapter.toJson(writer, value_.timelineSections)
    writer.name("go_to_account_cta")
    symeDorCTAAdapter.toJson(writer, value_.goToAccountCta)
    writer.name("tracker_v3")
    getWelcomeSplashMobileResponseTrackerV3Adapter.toJson(writer, value_.trackerV3)
    writer.endObject()
  }
}
