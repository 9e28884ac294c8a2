/*
 * Reads and writes ChoiceList as a JSON object with the keys choiceListId and choiceListValues.
 * fromJson matches each name against a fixed options table, hands each value to a per-field
 * adapter and skips unknown keys. It then builds the result with the plain constructor when both
 * values were read. Otherwise it uses a cached synthetic constructor that applies the Kotlin
 * default for the missing list. toJson writes both fields in a fixed order.
 */
package com.salesforce.android.smi.network.data.domain.dorveno.choicelist

import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.squareup.moshi.internal.Util
import app.json.AdapterResolver
import java.io.IOException
import java.lang.reflect.Constructor

class ChoiceListJsonAdapter(moshi: Moshi) : JsonAdapter<ChoiceList>() {
    /**
     * Index order matters: selectName returns 0 for choiceListId and 1 for choiceListValues,
     * matching the when branches in fromJson.
     */
    private val options = JsonReader.Options.of("choiceListId", "choiceListValues")
    /**
     * Resolved once when the adapter is built, then shared by fromJson and toJson for the id
     * field.
     */
    private val stringAdapter: JsonAdapter<String> =
        MoshiAdapterLookup.adapterFor(
            moshi,
            String::class.java,
            "choiceListId",
            "moshi.adapter(String::cl…(),\n      \"choiceListId\")"
        )

    /**
     * Adapter for the parameterized type List<ChoiceListValue>, so each element goes through the
     * Moshi instance's adapter for ChoiceListValue.
     */
    private val listOfChoiceListValueAdapter: JsonAdapter<List<ChoiceListValue>> =
        AdapterResolver.resolveAdapter(
            moshi,
            Types.newParameterizedType(
                List::class.java,
                ChoiceListValue::class.java,
            ),
            "choiceListValues",
            "moshi.adapter(Types.newP…et(), \"choiceListValues\")"
        )

    /**
     * Looked up lazily on the first read that lacks choiceListValues, then reused; Volatile makes
     * the cached value visible across threads, and a race only repeats the lookup.
     */
    @Volatile
    private var constructorRef: Constructor<ChoiceList>? = null

    override fun toString(): String =
        SentryMessageHelper.buildWithCapacity(
            32,
            "GeneratedJsonAdapter(ChoiceList)",
            "toString(...)"
        )

    override fun fromJson(reader: JsonReader): ChoiceList {
        reader.beginObject()

        var choiceListId: String? = null
        var choiceListValues: List<ChoiceListValue>? = null
        // Bits mark parameters still to default: all start set (-1), and reading choiceListValues
        // clears bit 1, giving -3; the id has no default, so its bit stays set.
        var mask0 = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and the value are consumed so that the reader stays aligned on
                    // the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null for the id fails here at once rather than being
                    // treated as missing.
                    choiceListId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceListId",
                        "choiceListId",
                        reader
                    )
                }
                1 -> {
                    choiceListValues = listOfChoiceListValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "choiceListValues",
                        "choiceListValues",
                        reader
                    )

                    // Clear the bit of the second constructor parameter: its value was read
                    mask0 = mask0 and 0x00000002.inv()
                }
            }
        }
        reader.endObject()

        // -3 means choiceListValues was read, so the plain constructor suffices; for example
        // {"choiceListId":"a"} leaves the mask at -1 and takes the fallback below.
        if (mask0 == -3) {
            return ChoiceList(
                choiceListId = choiceListId ?: throw Util.missingProperty(
                    "choiceListId",
                    "choiceListId",
                    reader
                ),

                choiceListValues = choiceListValues as List<ChoiceListValue>
            )
        }

        // Fall back to the synthetic constructor that fills in default values
        val constructor =
            this.constructorRef ?: ChoiceList::class.java.getDeclaredConstructor(
                String::class.java,
                List::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER,
            ).also { this.constructorRef = it }

        // Mask -1 flags choiceListValues as absent, so the synthetic constructor substitutes
        // emptyList(); the trailing null fills the marker parameter, and a missing id still
        // throws.
        return constructor.newInstance(
            choiceListId ?: throw Util.missingProperty("choiceListId", "choiceListId", reader),
            choiceListValues,
            mask0,
            null,
        )
    }

    @Throws(IOException::class)
    override fun toJson(writer: JsonWriter, value_: ChoiceList?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Output order is fixed, with the id first and then the values list, whatever order the
        // input had.
        writer.beginObject()
        writer.name("choiceListId")
        stringAdapter.toJson(writer, value_.choiceListId)
        writer.name("choiceListValues")
        listOfChoiceListValueAdapter.toJson(writer, value_.choiceListValues)
        writer.endObject()
    }
}
