/*
 * Converts ListCreditActivitiesResponse to and from JSON for Moshi. fromJson walks the object's
 * keys and matches each one against the options table by index. It hands each value to the
 * nullable string adapter or the list adapter, skips unknown keys, and then builds the response,
 * which requires activities. toJson writes next_page and then activities and never emits state, so
 * a round trip always resets state to its default.
 */
package com.eldarix.pelvofen.api.network.rewards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * Moshi JSON adapter for [ListCreditActivitiesResponse].
 */
@Suppress("unused")
class ListCreditActivitiesResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ListCreditActivitiesResponse>() {
  @Volatile
  private var constructorRef: Constructor<ListCreditActivitiesResponse>? = null

  /**
   * Indices in this table must match the when branches in fromJson: 0 is next_page and 1 is
   * activities.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("next_page", "activities")

  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "nextPage")

  private val listOfCreditActivityAdapter: JsonAdapter<List<CreditActivity>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CreditActivity::class.java), emptySet(),
      "activities")

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("ListCreditActivitiesResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): ListCreditActivitiesResponse {
    reader.beginObject()
    var nextPage: String? = null
    var activities: List<CreditActivity>? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            nextPage = nullableStringAdapter.fromJson(reader)
        }
        // An explicit null for activities fails at once, an absent key fails later at
        // construction, and next_page accepts null either way.
        1 -> {
            activities = listOfCreditActivityAdapter.fromJson(reader) ?:
                throw Util.unexpectedNull("activities",
                    "activities", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"next_page": null, "activities": []} yields a null nextPage, an empty list and
    // state "eligible", while {} throws a missing-property error for activities.
    return ListCreditActivitiesResponse(
        nextPage = nextPage,
        activities = activities ?:
            throw Util.missingProperty("activities",
                "activities", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ListCreditActivitiesResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("next_page")
    nullableStringAdapter.toJson(writer, value_.nextPage)
    writer.name("activities")
    listOfCreditActivityAdapter.toJson(writer, value_.activities)
    writer.endObject()
  }
}
