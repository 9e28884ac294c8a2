/*
 * Converts AvailableToSpendCalculationDetails to and from a JSON object with four optional keys:
 * title, description, sum_value and list_items. Each key is parsed by a nested adapter obtained
 * from the Moshi instance at construction, so every nested type must have an adapter there when
 * this class is created. fromJson fills one local per key and builds the object after endObject.
 * toJson writes all four keys in the same fixed order.
 */
package com.eldarix.pelvofen.network.loansv2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

public class AvailableToSpendCalculationDetailsJsonAdapter(moshi: Moshi) : JsonAdapter<AvailableToSpendCalculationDetails>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "sum_value", "list_items")
    /**
     * Title and description share this adapter because both hold AffirmarkCopyItem.
     */
    private val nullableAffirmarkCopyItemAdapter: JsonAdapter<AffirmarkCopyItem?> = moshi.adapter(AffirmarkCopyItem::class.java, setOf<Annotation>(), "title")
    private val nullableUserPullsCalculationListEntryAdapter: JsonAdapter<UserPullsCalculationListEntry?> =
        moshi.adapter(UserPullsCalculationListEntry::class.java, setOf<Annotation>(),
        "sumValue")
    /**
     * The type is built with Types.newParameterizedType so that Moshi sees List<ActivitiesList>
     * and not a raw List.
     */
    private val nullableListOfActivitiesListAdapter: JsonAdapter<List<ActivitiesList>?> =
        moshi.adapter(Types.newParameterizedType(List::class.java, ActivitiesList::class.java), setOf<Annotation>(), "listItems")

    /**
     * 56 is 21 for the prefix, plus 34 for the class name, plus 1 for ')'.
     */
    public override fun toString(): String = buildString(56) {
        append("GeneratedJsonAdapter(")
        append("AvailableToSpendCalculationDetails")
        append(')')
    }

    public override fun fromJson(reader: JsonReader): AvailableToSpendCalculationDetails {
        var title: AffirmarkCopyItem? = null
        var description: AffirmarkCopyItem? = null
        var sumValue: UserPullsCalculationListEntry? = null
        var listItems: List<ActivitiesList>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the options order. A nested value that fails to parse throws
            // from its adapter, and nothing here catches it, so the whole read stops.
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                1 -> {
                    description = nullableAffirmarkCopyItemAdapter.fromJson(reader)
                }
                2 -> {
                    sumValue = nullableUserPullsCalculationListEntryAdapter.fromJson(reader)
                }
                3 -> {
                    listItems = nullableListOfActivitiesListAdapter.fromJson(reader)
                }
                -1 -> {
                    // Unrecognised keys are consumed whole, including any nested values.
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
     * A null property is passed on to its nested adapter, which decides how null is written.
     */
    public override fun toJson(writer: JsonWriter, value_: AvailableToSpendCalculationDetails?): Unit {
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
