/*
 * Converts CashBackSmall to and from a JSON object with Moshi, one property per key. The
 * constructor fetches a delegate adapter for each property type from the Moshi instance once.
 * fromJson matches each incoming key against the options table, sends the value to the delegate
 * for its slot and keeps the result in a local variable until the object ends, then calls the
 * constructor. toJson writes the same seven keys in a fixed order through the same delegates. Only
 * layout is required; every other property may be null or absent.
 */
package com.eldarix.superapp.network.accounts

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CashBackSmallJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CashBackSmall>() {
    /**
     * Order matters: selectName returns the index of a matched key in this list, so the branches
     * in fromJson (0 for layout through 6 for user_account_open) must stay aligned with it.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "layout",
        "icon",
        "amount",
        "title",
        "action",
        "logging_data",
        "user_account_open",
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

    private val nullableAppNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1?> =
        moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "action")

    /**
     * javaObjectType asks for the boxed Boolean, so a JSON null can come back as null instead of
     * failing on a primitive.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userAccountOpen")

    @Volatile
    private var constructorRef: Constructor<CashBackSmall>? = null

    /**
     * Capacity 35 is exactly the length of GeneratedJsonAdapter(CashBackSmall): 21 + 13 + 1
     * characters.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("CashBackSmall").append(')')
    }

    override fun fromJson(reader: JsonReader): CashBackSmall {
        var layout: AccountWidgetLayout? = null
        var icon: IconData? = null
        var amount: AmountData? = null
        var title: String? = null
        var action: AppNavigationActionV1? = null
        var loggingData: String? = null
        var userAccountOpen: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // If a key occurs twice, the later value overwrites the earlier one.
            when (reader.selectName(this.options)) {
                // Unknown name: skip it together with its value
                -1 -> reader.skipName().also { reader.skipValue() }
                // An explicit JSON null for layout fails right here, while a missing layout key
                // only fails after the whole object has been read.
                0 -> layout = this.accountWidgetLayoutAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "layout",
                        "layout",
                        reader,
                    )

                1 -> icon = this.nullableIconDataAdapter.fromJson(reader)
                2 -> amount = this.nullableAmountDataAdapter.fromJson(reader)
                3 -> title = this.nullableStringAdapter.fromJson(reader)
                4 -> action = this.nullableAppNavigationActionV1Adapter.fromJson(reader)
                5 -> loggingData = this.nullableStringAdapter.fromJson(reader)
                6 -> userAccountOpen = this.nullableBooleanAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Example: {"title":"x"} leaves layout null, so missingProperty throws, while the other
        // six properties simply stay null when absent.
        return CashBackSmall(
            layout = layout ?: throw Util.missingProperty(
                "layout",
                "layout",
                reader,
            ),
            icon = icon,
            amount = amount,
            title = title,
            action = action,
            loggingData = loggingData,
            userAccountOpen = userAccountOpen,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value_: CashBackSmall?,
    ) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // All seven names are always written; for null values the JsonWriter's serializeNulls
        // setting decides whether the name and the null appear in the output.
        writer.beginObject()
        writer.name("layout")
        this.accountWidgetLayoutAdapter.toJson(writer, value_.layout)
        writer.name("icon")
        this.nullableIconDataAdapter.toJson(writer, value_.icon)
        writer.name("amount")
        this.nullableAmountDataAdapter.toJson(writer, value_.amount)
        writer.name("title")
        this.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("action")
        this.nullableAppNavigationActionV1Adapter.toJson(writer, value_.action)
        writer.name("logging_data")
        this.nullableStringAdapter.toJson(writer, value_.loggingData)
        writer.name("user_account_open")
        this.nullableBooleanAdapter.toJson(writer, value_.userAccountOpen)
        writer.endObject()
    }
}
