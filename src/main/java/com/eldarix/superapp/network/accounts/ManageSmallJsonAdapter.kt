/*
 * Reads and writes ManageSmall as a JSON object with seven keys, passing each value to an adapter
 * fetched from Moshi once, at construction. fromJson collects values in local variables while it
 * scans names, then calls the constructor after endObject, so absent keys stay null. Only layout
 * is checked for presence and non-null. toJson writes all seven keys in the same order as options.
 * account_widget_type is neither read nor written.
 */
package com.eldarix.superapp.network.accounts

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ManageSmallJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<ManageSmall>() {
  @Volatile
  private var constructorRef: Constructor<ManageSmall>? = null

  /**
   * Indices 0 to 6 follow this order and select the when branches in fromJson, so a new key needs
   * both an entry here and a branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action", "layout",
      "icon", "amount", "title", "logging_data", "user_account_open")

  private val nullableMapOfStringStringAdapter: JsonAdapter<Map<String, String>?> =
      moshi.adapter<Map<String, String>?>(Types.newParameterizedType(
      Map::class.java, String::class.java, String::class.java), emptySet(), "action")

  private val accountWidgetLayoutAdapter: JsonAdapter<AccountWidgetLayout> =
      moshi.adapter<AccountWidgetLayout>(AccountWidgetLayout::class.java, emptySet(), "layout")

  private val nullableIconDataAdapter: JsonAdapter<IconData?> =
      moshi.adapter<IconData?>(IconData::class.java, emptySet(), "icon")

  private val nullableAmountDataAdapter: JsonAdapter<AmountData?> =
      moshi.adapter<AmountData?>(AmountData::class.java, emptySet(), "amount")

  /**
   * Shared by title and logging_data, which are both nullable strings.
   */
  private val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter<String?>(String::class.java, emptySet(), "title")

  /**
   * javaObjectType asks for the boxed java.lang.Boolean type rather than the primitive boolean,
   * which matches the nullable field.
   */
  private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
      moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "userAccountOpen")

  /**
   * 33 is the exact length of GeneratedJsonAdapter(ManageSmall).
   */
  public override fun toString(): String = buildString(33) {
      append("GeneratedJsonAdapter(").append("ManageSmall").append(')') }

  @Suppress("DEPRECATION")
  public override fun fromJson(reader: JsonReader): ManageSmall {
    var action: Map<String, String>? = null
    var layout: AccountWidgetLayout? = null
    var icon: IconData? = null
    var amount: AmountData? = null
    var title: String? = null
    var loggingData: String? = null
    var userAccountOpen: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> action = nullableMapOfStringStringAdapter.fromJson(reader)
        // A JSON null for layout fails here with unexpectedNull. An absent layout fails later with
        // missingProperty.
        1 -> layout = accountWidgetLayoutAdapter.fromJson(reader) ?: throw Util.unexpectedNull("layout", "layout", reader)
        2 -> icon = nullableIconDataAdapter.fromJson(reader)
        3 -> amount = nullableAmountDataAdapter.fromJson(reader)
        4 -> title = nullableStringAdapter.fromJson(reader)
        5 -> loggingData = nullableStringAdapter.fromJson(reader)
        6 -> userAccountOpen = nullableBooleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Keys that are absent stay null. For example, an object that holds only a layout yields null
    // action, icon, amount, title, loggingData and userAccountOpen.
    return ManageSmall(
        action = action,
        layout = layout ?: throw Util.missingProperty("layout", "layout", reader),
        icon = icon,
        amount = amount,
        title = title,
        loggingData = loggingData,
        userAccountOpen = userAccountOpen
        )
  }

  /**
   * Null fields are handed to their nullable adapters rather than skipped, so the writer decides
   * whether a null key appears in the output.
   */
  public override fun toJson(writer: JsonWriter, value: ManageSmall?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    nullableMapOfStringStringAdapter.toJson(writer, value.action)
    writer.name("layout")
    accountWidgetLayoutAdapter.toJson(writer, value.layout)
    writer.name("icon")
    nullableIconDataAdapter.toJson(writer, value.icon)
    writer.name("amount")
    nullableAmountDataAdapter.toJson(writer, value.amount)
    writer.name("title")
    nullableStringAdapter.toJson(writer, value.title)
    writer.name("logging_data")
    nullableStringAdapter.toJson(writer, value.loggingData)
    writer.name("user_account_open")
    nullableBooleanAdapter.toJson(writer, value.userAccountOpen)
    writer.endObject()
  }
}
