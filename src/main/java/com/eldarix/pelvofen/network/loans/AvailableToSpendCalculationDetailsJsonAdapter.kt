/*
 * Converts AvailableToSpendCalculationDetails to and from a JSON object by passing each property
 * to a nested adapter fetched from the Moshi instance at construction. title and description share
 * the AffirmarkCopyItem? adapter, sum_value uses the UserPullsCalculationListEntry? adapter, and
 * list_items uses a List<ActivitiesList>? adapter. fromJson fills locals in whatever order the
 * keys arrive and builds the object at the end. toJson writes the four keys in the options order.
 */
package com.eldarix.pelvofen.network.loans

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

internal class AvailableToSpendCalculationDetailsJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AvailableToSpendCalculationDetails>() {
  private val options: JsonReader.Options = JsonReader.Options.of(
      "title",
      "description",
      "sum_value",
      "list_items",
  )

  private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = moshi.adapter<AffirmarkCopyItem?>(
      AffirmarkCopyItem::class.java,
      emptySet(),
      "title",
  )

  private val nullableUserPullsCalculationListEntryAdapter: JsonAdapter<UserPullsCalculationListEntry?>
      = moshi.adapter<UserPullsCalculationListEntry?>(
      UserPullsCalculationListEntry::class.java,
      emptySet(),
      "sumValue",
  )

  /**
   * newParameterizedType keeps the element type, so each element is decoded by the adapter the
   * Moshi instance has for the ActivitiesList interface. That lookup runs when this field is
   * initialised, so constructing this adapter needs such an adapter to exist.
   */
  private val nullableListOfActivitiesListAdapter: JsonAdapter<List<ActivitiesList>?> = moshi.adapter<List<ActivitiesList>?>(
      Types.newParameterizedType(List::class.java, ActivitiesList::class.java),
      emptySet(),
      "listItems",
  )

  @OptIn(ExperimentalStdlibApi::class)
  public override fun toString(): String = buildString {
    append("GeneratedJsonAdapter(").append("AvailableToSpendCalculationDetails").append(')')
  }

  public override fun fromJson(reader: JsonReader): AvailableToSpendCalculationDetails {
    var title: AffirmarkCopyItem? = null
    var description: AffirmarkCopyItem? = null
    var sumValue: UserPullsCalculationListEntry? = null
    var listItems: List<ActivitiesList>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // With duplicate keys the last occurrence wins. Two title entries leave title set to the
      // second, while a missing description stays null.
      when (reader.selectName(options)) {
        0 -> title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        1 -> description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
        2 -> sumValue = nullableUserPullsCalculationListEntryAdapter.fromJson(reader)
        3 -> listItems = nullableListOfActivitiesListAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AvailableToSpendCalculationDetails(
        title = title,
        description = description,
        sumValue = sumValue,
        listItems = listItems,
    )
  }

  /**
   * Only the top-level value must be non-null. Nested properties go to their own adapters, and
   * list_items is written element by element through the list adapter.
   */
  public override fun toJson(writer: JsonWriter, value_: AvailableToSpendCalculationDetails?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("title")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.title)

    writer.name("description")
    nullableAffirmarkCopyItemAdapter.toJson(writer, value_.description)

    writer.name("sum_value")
    nullableUserPullsCalculationListEntryAdapter.toJson(writer, value_.sumValue)

    writer.name("list_items")
    nullableListOfActivitiesListAdapter.toJson(writer, value_.listItems)

    writer.endObject()
  }
}
