/*
 * Turns stored form data into SDK values: an option row becomes a TitleOptionItem, and a raw
 * string plus its declared value type becomes a typed Value. Numeric strings that do not parse
 * produce null rather than throwing.
 */
package app.messaging.mapping

import app.database.entity.DatabaseOptionItem
import app.network.UrlUtils
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.DateTimeValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.DateValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.DoubleValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.IntegerValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.TextValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.UrlValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem.TypedOptionItem.TitleOptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

internal object OptionItemValueFactory {
  /**
   * This member extension is reached only inside with(OptionItemValueFactory), as the option
   * mappers do. The numeric id is turned into the parentInputId string, and a null title becomes
   * an empty title.
   */
  fun DatabaseOptionItem.toTitleOptionItem(id: Long) = TitleOptionItem(
      optionId = optionId,
      parentInputId = id.toString(),
      titleItem = TitleItem.DefaultTitleItem(title.orEmpty())
  )

  /**
   * A null value always yields null, whatever the type.
   */
  fun toValue(
    value: String?,
    type: ValueType?
  ): Value? {
    // A null or unlisted type falls back to a TextValue. Example: "42" with IntegerValue gives
    // IntegerValue(42), but "12.5" gives null because toIntOrNull rejects it; with DoubleValue,
    // "12.5" parses.
    return when (type) {
      ValueType.TextValue -> value?.let(::TextValue)
      ValueType.IntegerValue -> value?.toIntOrNull()?.let(::IntegerValue)
      ValueType.DoubleValue -> value?.toDoubleOrNull()?.let(::DoubleValue)
      // A UrlValue is built only when UrlUtils.toUrl returns a non-null result for the string.
      ValueType.UrlValue -> value?.let { UrlUtils.toUrl(it) }?.let(::UrlValue)
      // Dates and date-times stay as the raw strings; they are neither parsed nor checked here.
      ValueType.DateValue -> value?.let(::DateValue)
      ValueType.DateTimeValue -> value?.let(::DateTimeValue)
      else -> value?.let(::TextValue)
    }
  }

}
