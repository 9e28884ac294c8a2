/*
 * Converts AmountResponse to and from JSON with Moshi. Reading matches each key against a fixed
 * name table, hands each value to a per-type adapter built once in the constructor, skips unknown
 * keys, and builds the object only after the closing brace. Layout is the only required field; the
 * other seven stay null when absent. Writing emits all eight keys in a fixed order, passing each
 * value, null included, to its adapter.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

import com.eldarix.actions.network.models.AppNavigationActionV1
import com.eldarix.superapp.network.accounts.AmountResponse.AccountWidgetType
import com.squareup.moshi.internal.Util

internal class AmountResponseJsonAdapter(moshi: Moshi) : JsonAdapter<AmountResponse>() {
  /**
   * Positions in this list are the indexes matched in fromJson, so a new key must be added here
   * and as a matching branch at the same index.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("layout", "icon", "amount", "title", "action", "logging_data",
      "user_account_open", "account_widget_type")

  private val accountWidgetLayoutAdapter: JsonAdapter<AccountWidgetLayout> =
      moshi.adapter(AccountWidgetLayout::class.java, emptySet(), "layout")

  private val nullableIconDataAdapter: JsonAdapter<IconData?> =
      moshi.adapter(IconData::class.java, emptySet(), "icon")

  private val nullableAmountDataAdapter: JsonAdapter<AmountData?> =
      moshi.adapter(AmountData::class.java, emptySet(), "amount")

  /**
   * This single adapter reads and writes both title and logging_data.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val nullableAppNavigationActionV1Adapter: JsonAdapter<AppNavigationActionV1?> =
      moshi.adapter(AppNavigationActionV1::class.java, emptySet(), "action")

  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "userAccountOpen")

  private val nullableAccountWidgetTypeAdapter: JsonAdapter<AccountWidgetType?> =
      moshi.adapter(AccountWidgetType::class.java, emptySet(), "accountWidgetType")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("AmountResponse").append(')')
  }

  override fun fromJson(reader: JsonReader): AmountResponse {
    reader.beginObject()
    var layout: AccountWidgetLayout? = null
    var icon: IconData? = null
    var amount: AmountData? = null
    var title: String? = null
    var action: AppNavigationActionV1? = null
    var loggingData: String? = null
    var userAccountOpen: Boolean? = null
    var accountWidgetType: AccountWidgetType? = null

    while (reader.hasNext()) {
      // selectName gives the key's index in options, or -1 for an unknown key; for example
      // "amount" yields 2. A repeated key overwrites the earlier value, so the last one wins.
      when (reader.selectName(options)) {
        // An explicit JSON null for layout fails here, while a missing layout key fails later,
        // when the object is built.
        0 -> layout = accountWidgetLayoutAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("layout", "layout", reader)
        1 -> icon = nullableIconDataAdapter.fromJson(reader)
        2 -> amount = nullableAmountDataAdapter.fromJson(reader)
        3 -> title = nullableStringAdapter.fromJson(reader)
        4 -> action = nullableAppNavigationActionV1Adapter.fromJson(reader)
        5 -> loggingData = nullableStringAdapter.fromJson(reader)
        6 -> userAccountOpen = nullableBooleanAdapter.fromJson(reader)
        7 -> accountWidgetType = nullableAccountWidgetTypeAdapter.fromJson(reader)
        -1 -> {
          // Dropping both the name and its whole value lets extra server fields, even nested
          // objects, pass without error.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The layout check runs after endObject, so the entire object has been read before a missing
    // layout throws.
    return AmountResponse(
      layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
      icon = icon,
      amount = amount,
      title = title,
      action = action,
      loggingData = loggingData,
      userAccountOpen = userAccountOpen,
      accountWidgetType = accountWidgetType
    )
  }

  override fun toJson(writer: JsonWriter, value_: AmountResponse?) {
    // Null input throws; callers writing a possibly null value must use the nullSafe wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("layout")
    accountWidgetLayoutAdapter.toJson(writer, value_.layout)
    writer.name("icon")
    nullableIconDataAdapter.toJson(writer, value_.icon)
    writer.name("amount")
    nullableAmountDataAdapter.toJson(writer, value_.amount)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value_.title)
    writer.name("action")
    nullableAppNavigationActionV1Adapter.toJson(writer, value_.action)
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, value_.loggingData)
    writer.name("user_account_open")
    nullableBooleanAdapter.toJson(writer, value_.userAccountOpen)
    writer.name("account_widget_type")
    nullableAccountWidgetTypeAdapter.toJson(writer, value_.accountWidgetType)
    writer.endObject()
  }
}
