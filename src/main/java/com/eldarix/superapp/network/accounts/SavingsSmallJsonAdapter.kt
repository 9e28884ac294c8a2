/*
 * Reads and writes SavingsSmall as a JSON object with seven snake_case keys. fromJson matches each
 * key to its index in options and hands the value to the type adapter for that field. These
 * adapters are built once from the Moshi instance when the adapter is created. Results go into
 * nullable locals, and unknown keys are skipped. After the object ends, missing required fields
 * raise errors and the data class is built. toJson writes all seven keys in a fixed order through
 * the same adapters.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SavingsSmallJsonAdapter(moshi: Moshi) : JsonAdapter<SavingsSmall>() {

    @Volatile
    private var constructorRef: Constructor<SavingsSmall>? = null

    /**
     * The key order here sets the indexes that selectName returns, so branch 0 is action and
     * branch 6 is user_account_open. Reordering keys means renumbering the when branches.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("action", "layout", "icon", "amount", "title", "logging_data", "user_account_open")

    /**
     * Built from a parameterized Map<String, String> type, so Moshi supplies a map adapter that
     * reads an object whose values are strings.
     */
    private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter(
        Types.newParameterizedType(
            MutableMap::class.java,
            String::class.java,
            String::class.java,
        ),
        emptySet(),
        "action",
    )

    private val accountWidgetLayoutAdapter: JsonAdapter<AccountWidgetLayout> =
        moshi.adapter(AccountWidgetLayout::class.java, emptySet(), "layout")

    private val nullableIconDataAdapter: JsonAdapter<IconData?> =
        moshi.adapter(IconData::class.java, emptySet(), "icon")

    private val nullableAmountDataAdapter: JsonAdapter<AmountData?> =
        moshi.adapter(AmountData::class.java, emptySet(), "amount")

    /**
     * Shared by title and logging_data, since both are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "userAccountOpen")

    /**
     * Each local starts null so that a field never seen can be detected after the loop; if a key
     * repeats, the last value wins.
     */
    override fun fromJson(reader: JsonReader): SavingsSmall {
        var action: Map<String, String>? = null
        var layout: AccountWidgetLayout? = null
        var icon: IconData? = null
        var amount: AmountData? = null
        var title: String? = null
        var loggingData: String? = null
        var userAccountOpen: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // selectName returns -1 for any name not listed in options.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> action = nullableMapOfStringStringAdapter.fromJson(reader)                                                                                              // action

                // An explicit JSON null for this required field fails here with unexpectedNull,
                // while an absent key fails later with missingProperty.
                1 -> layout = accountWidgetLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "layout",
                    "layout",
                    reader,
                )

                2 -> icon = nullableIconDataAdapter.fromJson(reader)                                                                                                 // icon

                3 -> amount = nullableAmountDataAdapter.fromJson(reader)                                                                                              // amount

                4 -> title = nullableStringAdapter.fromJson(reader)                                                                                                // title

                5 -> loggingData = nullableStringAdapter.fromJson(reader)                                                                                              // logging_data

                6 -> userAccountOpen = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "userAccountOpen",
                    "user_account_open",
                    reader,
                )
            }
        }
        reader.endObject()

        // accountWidgetType is not passed here, so the data class default applies.
        return SavingsSmall(
            action = action,
            layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
            icon = icon,
            amount = amount,
            title = title,
            loggingData = loggingData,
            userAccountOpen = userAccountOpen ?: throw Util.missingProperty("userAccountOpen", "user_account_open", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: SavingsSmall?) {
        // Nullable input is rejected; callers that need null output must wrap this adapter with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.apply {
            // A name is written for every field, even when its value is null.
            beginObject()
            name("action")                                                                 // action
            nullableMapOfStringStringAdapter.toJson(this, value_.action)
            name("layout")                                                                 // layout
            accountWidgetLayoutAdapter.toJson(this, value_.layout)
            name("icon")                                                                   // icon
            nullableIconDataAdapter.toJson(this, value_.icon)
            name("amount")                                                                 // amount
            nullableAmountDataAdapter.toJson(this, value_.amount)
            name("title")                                                                  // title
            nullableStringAdapter.toJson(this, value_.title)
            name("logging_data")                                                           // logging_data
            nullableStringAdapter.toJson(this, value_.loggingData)
            name("user_account_open")                                                      // user_account_open
            booleanAdapter.toJson(this, value_.userAccountOpen)
            endObject()
        }
    }

    /**
     * Capacity 34 is the exact length of the label.
     */
    override fun toString(): String = buildString(34) { append("GeneratedJsonAdapter(SavingsSmall)") }

}
