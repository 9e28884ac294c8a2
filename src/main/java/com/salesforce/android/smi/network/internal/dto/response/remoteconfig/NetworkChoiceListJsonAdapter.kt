/*
 * Converts NetworkChoiceList to and from JSON with Moshi. The "choiceListId" value goes to a
 * String adapter and the "choiceListValues" value to a List adapter built over ChoiceListValue.
 * fromJson walks the object's keys once, stores each recognized value in a nullable local, skips
 * any other key, and builds the data class after endObject. Both properties are mandatory: an
 * explicit null fails at its key, and an absent key fails at construction. toJson writes the two
 * names in that order and throws on a null value.
 */
package com.salesforce.android.smi.network.internal.dto.response.remoteconfig

import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class NetworkChoiceListJsonAdapter(
    moshi: Moshi
) : JsonAdapter<NetworkChoiceList>() {
    /**
     * Selection indexes follow this order: 0 for the id, 1 for the values and -1 for anything
     * else.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("choiceListId",
            "choiceListValues")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "choiceListId")

    /**
     * The parameterized List type makes Moshi parse each element with the ChoiceListValue
     * adapter.
     */
    private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> =
            moshi.adapter<List<ChoiceListValue>>(Types.newParameterizedType(List::class.java,
            ChoiceListValue::class.java), emptySet(), "choiceListValues")

    /**
     * Capacity 39 is the exact output length: 21 prefix characters, 17 for the class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("NetworkChoiceList").append(')') }

    override fun fromJson(reader: JsonReader): NetworkChoiceList {
        reader.beginObject()
        var choiceListId: String? = null
        var choiceListValues: List<ChoiceListValue>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Duplicate keys are not rejected; the last occurrence of either key wins because
                // each branch just reassigns.
                0 -> choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListId", "choiceListId", reader)
                1 -> choiceListValues = listOfChoiceListValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("choiceListValues", "choiceListValues", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The checks run in argument order, so when both keys are missing the error names
        // choiceListId.
        return NetworkChoiceList(
            choiceListId = choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader), choiceListValues = choiceListValues ?: throw Util.missingProperty("choiceListValues", "choiceListValues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: NetworkChoiceList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.name("choiceListValues")
        listOfChoiceListValueAdapter.toJson(writer, value_.choiceListValues)
        writer.endObject()
    }
}
