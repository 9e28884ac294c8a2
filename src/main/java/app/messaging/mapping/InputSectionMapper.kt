/*
 * Rebuilds a stored single-input form section, with its related rows, as the SDK's InputSection
 * model. The first non-null input row is used, checked in the order select, date picker, text.
 * Select rows are split by input type into option pickers or plain selects. Their option rows are
 * mapped through ListMapper with PickerOptionMapper or SelectOptionMapper. When the section has no
 * input row at all, the whole result is null.
 */
package app.messaging.mapping

import app.conversation.ListMapper
import app.database.form.DatabaseSingleInputSectionWithRelated
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem

/**
 * A stateless function object, so it can be passed wherever a plain mapping function from a stored
 * section to a SingleInputSection is expected.
 */
internal object InputSectionMapper : (DatabaseSingleInputSectionWithRelated) -> InputSection.SingleInputSection? {
  override fun invoke(section: DatabaseSingleInputSectionWithRelated): InputSection.SingleInputSection? = with(section) {
    when (base.sectionType) {
      InputSection.SectionType.SingleInputSection -> {
        // Order decides the result: if a section carried both a select row and a text row, the
        // select row wins and the text row is ignored.
        val input =
          if (selectInput != null) {
            // Only OptionPickerInput builds a picker; every other select input type falls back to
            // a SelectInput that keeps the multiple-selection flag.
            when (selectInput.base.inputType) {
              // Here and below, required is compared with == true, so a null flag gives isRequired
              // false.
              Input.InputType.OptionPickerInput ->
                Input.OptionPickerInput(
                    inputId = selectInput.base.id,
                    label = TitleItem.DefaultTitleItem(selectInput.base.label),
                    hintText = selectInput.base.hintText,
                    isRequired = selectInput.base.required == true,
                    options = ListMapper.mapList(selectInput.optionItems, PickerOptionMapper(selectInput)),
                    selectedOptionIndex = selectInput.base.selectedOptionIndex
                )

              else ->
                Input.SelectInput(
                    inputId = selectInput.base.id,
                    label = TitleItem.DefaultTitleItem(selectInput.base.label),
                    hintText = selectInput.base.hintText,
                    isRequired = selectInput.base.required == true,
                    options = ListMapper.mapList(selectInput.optionItems, SelectOptionMapper(selectInput)),
                    isMultipleSelection = selectInput.base.multipleSelection
                )
            }
          } else if (datePickerInput != null) {
            // The stored start date becomes the default value, and a missing date format defaults
            // to yyyy-MM-dd.
            Input.DatePickerInput(
                inputId = datePickerInput.inputId,
                label = TitleItem.DefaultTitleItem(datePickerInput.label),
                hintText = datePickerInput.hintText,
                isRequired = datePickerInput.required == true,
                minDate = datePickerInput.minimumDate,
                maxDate = datePickerInput.maximumDate,
                defaultValue = datePickerInput.startDate,
                dateOrTimeFormat = datePickerInput.dateFormat ?: "yyyy-MM-dd"
            )
          } else if (textInput != null) {
            // A missing text input type defaults to single-line; the other fields are copied as
            // stored, nulls included.
            Input.TextInput(
                inputId = textInput.id,
                label = TitleItem.DefaultTitleItem(textInput.label),
                hintText = textInput.hintText,
                isRequired = textInput.required == true,
                textInputType = textInput.textInputType ?: Input.TextInput.TextInputType.Singleline,
                placeholder = textInput.placeholder,
                defaultValue = textInput.defaultValue,
                maxLength = textInput.maxLength,
                contentType = textInput.contentType,
                keyboardType = textInput.keyboardType
            )
          } else {
            // No select, date picker or text row exists, so there is no input to wrap.
            null
          }

        // A null input makes the mapper return null for the whole section, so callers must be
        // ready to drop such sections.
        input?.let {
          // The section title and required flag come from the section's own base row, not from the
          // input row.
          InputSection.SingleInputSection(
              it,
              sectionTitle = base.title,
              isRequired = base.required == true
          )
        }
      }
    }
  }
}
