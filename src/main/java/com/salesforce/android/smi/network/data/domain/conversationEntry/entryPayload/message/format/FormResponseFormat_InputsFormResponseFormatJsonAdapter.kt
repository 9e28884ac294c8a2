/*
 * Converts InputsFormResponseFormat to and from a JSON object with two required keys, formTitle
 * and inputValues. Each value is handled by a nested adapter that is obtained once, at
 * construction, from the supplied Moshi. fromJson reads keys in any order, skips unknown keys,
 * fails at once on an explicit JSON null, and checks only after the object closes that both keys
 * appeared. toJson writes both keys in a fixed order and refuses a null value.
 */
package com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format

import com.eldarix.actions.network.models.MoshiAdapterLookup
import com.eldarix.actions.network.models.SentryMessageHelper
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class FormResponseFormat_InputsFormResponseFormatJsonAdapter(moshi: Moshi) : JsonAdapter<FormResponseFormat.InputsFormResponseFormat>() {
    /**
     * selectName returns indices in this order, 0 for formTitle and 1 for inputValues, and -1 for
     * any other key, so reordering these names means updating the when branches.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("formTitle", "inputValues")

    private val titleItemAdapter: JsonAdapter<TitleItem> = MoshiAdapterLookup.adapterFor(
        moshi,
        TitleItem::class.java,
        "formTitle",
        "moshi.adapter(TitleItem:\u2026 emptySet(), \"formTitle\")"
    )

    /**
     * The lookup is given the parameterized type List<InputValue> rather than the raw List.
     */
    private val listOfInputValueAdapter: JsonAdapter<List<InputValue>> = MoshiAdapterLookup.adapterFor(
        moshi,
        Types.newParameterizedType(List::class.java, InputValue::class.java),
        "inputValues",
        "moshi.adapter(Types.newP\u2026mptySet(), \"inputValues\")"
    )

    override fun toString(): String = SentryMessageHelper.buildWithCapacity(65, "GeneratedJsonAdapter(FormResponseFormat.InputsFormResponseFormat)", """toString(...)""")

    override fun fromJson(reader: JsonReader): FormResponseFormat.InputsFormResponseFormat {
      var formTitle: TitleItem? = null
    var inputValues: List<InputValue>? = null
      reader.beginObject()
      while (reader.hasNext()) {
        // If a key repeats, the later value overwrites the earlier one.
        when (reader.selectName(options)) {
          0 -> {
            formTitle = titleItemAdapter.fromJson(reader)
          // A key that is present with a JSON null value fails here with unexpectedNull, which is
          // a different error from the missing-key check after endObject.
          if (formTitle == null) {
            throw Util.unexpectedNull("formTitle", "formTitle", reader)
          }
          }
          1 -> {
            inputValues = listOfInputValueAdapter.fromJson(reader)
          if (inputValues == null) {
            throw Util.unexpectedNull("inputValues", "inputValues", reader)
          }
          }
          -1 -> {
              // Unknown name, skip it.
              reader.skipName()
              reader.skipValue()
            }
        }
      }
      reader.endObject()
      // This check runs only after every key has been consumed, so input such as {"formTitle":
      // {...}} with no inputValues key fails here with missingProperty.
      if (formTitle == null) {
        throw Util.missingProperty("formTitle", "formTitle", reader)
      }
      if (inputValues == null) {
        throw Util.missingProperty("inputValues", "inputValues", reader)
      }
      return FormResponseFormat.InputsFormResponseFormat(
      formTitle = formTitle!!,
      inputValues = inputValues!!
      )
    }

    override fun toJson(writer: JsonWriter, value_: FormResponseFormat.InputsFormResponseFormat?) {
      if (value_ == null) {
        throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
      }
      // Keys are written in the same order as in options, formTitle first and then inputValues.
      writer.beginObject()
      writer.name("formTitle")
      titleItemAdapter.toJson(writer, value_.formTitle)
      writer.name("inputValues")
      listOfInputValueAdapter.toJson(writer, value_.inputValues)
      writer.endObject()
    }
}
