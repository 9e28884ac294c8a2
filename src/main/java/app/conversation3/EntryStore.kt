/*
 * Persists one conversation entry's payload into Room tables, splitting it into a row per part and
 * link rows that are all keyed by the entry id. saveEntryPayload picks a branch by payload kind.
 * Message payloads go to saveMessage, which first writes one message row naming the content's
 * type, format and text, and then writes the rows specific to that content. Form sections pass
 * their generated ids to saveInput, which stores each input and its options. Participant changes
 * and form results are written inside a database transaction, so they are stored all or nothing;
 * the other branches make separate DAO calls, so a failure partway leaves the earlier rows in
 * place.
 */
package app.conversation3

import androidx.room.withTransaction
import app.database.entity.DatabaseAttachment
import app.database.entity.DatabaseCarousel
import app.database.entity.DatabaseItemWithInteractions
import app.database.entity.DatabaseOptionItem
import app.database.entity.DatabaseRichLink
import app.database.entity.DatabaseWebView
import app.database.form.DatePickerInput
import app.database.form.FormBase
import app.database.form.FormInputValue
import app.database.form.InputSection2
import app.database.form.DatabaseSelectInput
import app.database.form.TextInput
import app.database.DatabaseFormOptionItemCrossRef
import app.database.DatabaseItemWithInteractionsCrossRef
import app.database.DatabaseOptionItemCrossRef
import app.database.DatabaseFormOptionItemSelectionCrossRef
import formresult.FormResultRecord
import formresult.FormRecordResult
import formerror.FormErrorEntity
import chat.database.EntryRecord
import chat.database.ParticipantChangedEntry2
import app.database.DatabaseEntriesParticipantCrossRef
import app.messaging.mapping.AssetCollector
import app.messaging.mapping.mapOptionItems
import app.network.UrlUtils
import chat.database.RoutingResult
import chat.database.RoutingWorkResult
import chat.database.UnknownEntry
import message.MessageRecord
import com.salesforce.android.smi.core.internal.data.local.CoreDatabase
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message.ConversationEntryMessageType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input.InputType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue.SelectedOptionsInputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue.SingleInputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.CarouselFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.ChoicesFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.DisplayableOptionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat.QuickRepliesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat.ChoicesResponseSelectionsFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat.FormFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.FormResponseFormatType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.InputsFormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat.ResultFormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat.StaticContentFormatType

/**
 * Wraps the Room database. Each save fetches the DAO it needs from the database at call time, and
 * every stored row carries the entry id it was saved under.
 */
class EntryStore(
    val database: CoreDatabase,
    val converter: ConversationRepository
) {

    /**
     * Routing, work, unknown and message payloads return a list holding a single Unit. A
     * participant-change payload returns one value per change, in payload order, taken from the
     * row insert for that change; two changes give a two-element list. Any other payload kind
     * writes nothing and returns an empty list.
     */
    suspend fun saveEntryPayload(entryId: String, payload: EntryPayload): List<Any> {
        return when (payload) {
            is EntryPayload.MessagePayload -> {
                // The message is saved outside any transaction here. Only its form-result branch
                // opens one of its own.
                saveMessage(entryId, payload)
                listOf(Unit)
            }
            is EntryPayload.RoutingResultPayload -> {
                // The routing fields are copied unchanged, with entryId as the last argument, so
                // the result can be looked up by entry.
                database.routingResultDao().mapAndTransform(
                    RoutingResult(
                        payload.id,
                        payload.recordId,
                        payload.failureType,
                        payload.routingType,
                        payload.failureReason,
                        payload.estimatedWaitTime,
                        entryId
                    )
                )
                listOf(Unit)
            }
            is EntryPayload.RoutingWorkResultPayload -> {
                // Keeps only the payload id and work type, tied to the entry.
                database.routingWorkResultDao().mapAndTransform(
                    RoutingWorkResult(payload.id, payload.workType, entryId)
                )
                listOf(Unit)
            }
            is EntryPayload.ParticipantChangedPayload ->
                database.withTransaction {
                    // Each change is a row of its own under the entry, linked to its participant.
                    // A participant's client menu is stored under the entry with its options.
                    payload.entries.map { change ->
                        val unitId = database.entriesDao().mapAndTransform(
                            ParticipantChangedEntry2(
                                entryId,
                                change.operation,
                                change.displayMessage ?: change.displayName,
                                0L
                            )
                        )
                        // The value returned by the change-row insert becomes the key of this link
                        // row. That is why the change row has to be written first.
                        database.eventDao().mapAndTransform(
                            DatabaseEntriesParticipantCrossRef(unitId, change.participant.subject)
                        )
                        // The options are keyed by entryId, not by the change row. Menus from
                        // several changes in one payload therefore land under the same parent, and
                        // the entry record is saved again for each change that has a menu.
                        change.participant.participantClientMenu?.let { menu ->
                            database.participantMenuDao().saveEntry(EntryRecord(entryId))
                            database.optionItemDao().mapList(
                                mapOptionItems(entryId, menu.optionItems, ChoicesFormatType.Buttons)
                            )
                        }
                        // This is the lambda's result, so map collects the change-row values, and
                        // the transaction returns that list as the method's result.
                        unitId
                    }
                }
            is EntryPayload.UnknownEntryPayload -> {
                // Only the payload id is kept, so a client that does not know this payload kind
                // still gets a row for the entry.
                database.unknownEntryDao().mapAndTransform(
                    UnknownEntry(payload.id, entryId)
                )
                listOf(Unit)
            }
            else -> listOf()
        }
    }

    /**
     * Stores one form input under the section id it is given. Select and option-picker inputs
     * share DatabaseSelectInput and are told apart only by inputType. A select keeps its
     * multiple-selection flag and has no selected index. An option picker is always saved as
     * single selection and carries its selected index.
     */
    private suspend fun saveInput(parentSectionId: Long, input: Input) {
        // The when is used as an expression and has no else, so the compiler requires a branch for
        // every Input subtype. A new input kind will not compile until it gets a mapping here.
        val inputEntity = when (input) {
            is Input.SelectInput -> DatabaseSelectInput(
                parentSectionId,
                input.id,
                input.label.title,
                input.hintText,
                input.isRequired,
                input.isMultipleSelection,
                null,
                inputType = InputType.SelectInput
            )
            is Input.TextInput -> TextInput(
                parentSectionId,
                input.id,
                input.label.title,
                input.hintText,
                input.isRequired,
                input.textInputType,
                input.placeholder,
                input.defaultValue,
                input.maxLength,
                input.contentType,
                input.keyboardType,
                InputType.TextInput
            )
            is Input.OptionPickerInput -> DatabaseSelectInput(
                parentSectionId,
                input.id,
                input.label.title,
                input.hintText,
                input.isRequired,
                false,
                input.selectedOptionIndex,
                inputType = InputType.OptionPickerInput
            )
            is Input.DatePickerInput -> DatePickerInput(
                parentSectionId,
                input.id,
                input.label.title,
                input.hintText,
                input.isRequired,
                input.dateOrTimeFormat,
                input.startDate,
                input.minDate,
                input.maxDate,
                InputType.DatePickerInput
            )
        }
        // Each entity goes to the DAO for its own table. The branches match the three entity
        // classes the when above can produce.
        when (inputEntity) {
            is DatabaseSelectInput -> database.selectInputDao().mapAndTransform(inputEntity)
            is TextInput -> database.textInputDao().mapAndTransform(inputEntity)
            is DatePickerInput -> database.datePickerInputDao().mapAndTransform(inputEntity)
        }

        // Only the two select-style inputs carry options. Text and date inputs yield null here,
        // which skips the block below.
        val optionItems: List<OptionItem.TypedOptionItem.TitleOptionItem>? =
            if (input is Input.SelectInput) {
                input.optionItems
            } else if (input is Input.OptionPickerInput) {
                input.optionItems
            } else null

        // A non-null but empty list still writes the cross-ref row with no options under it.
        optionItems?.let {
            // The cross-ref is built from the section id, and its parentId becomes the parent of
            // every option saved below. This ties the options to the section row, not to the
            // input's own id.
            val inputOptions =
                DatabaseFormOptionItemCrossRef(parentSectionId)
            // The list position becomes the stored order; options [A, B] are saved with indices 0
            // and 1. The title is passed in two places, and the format type is fixed to Inputs for
            // every form option.
            database.optionItemDao().mapList(optionItems.mapIndexed { index, option ->
                when (option) {
                    is OptionItem.TypedOptionItem.TitleOptionItem -> DatabaseOptionItem(
                        option.optionId,
                        option.titleItem.title,
                        FormFormatType.Inputs,
                        index,
                        option.titleItem.title,
                        inputOptions.parentId
                    )
                    else -> null
                }
            }.filterNotNull())
            // The link row is inserted after its options.
            database.formOptionItemCrossRefDao().mapAndTransform(inputOptions)
        }
    }

    /**
     * Works in two steps. First it writes one message row for the entry. Then it writes the child
     * rows that the content's format needs, keyed by the same entryId. The first step covers every
     * content type, and the second adds rows for all types except plain text.
     */
    private suspend fun saveMessage(
        entryId: String,
        input: EntryPayload.MessagePayload
    ) {
        // The when has no else, so every content subtype must be listed. The text column holds the
        // content's text for button, quick-reply, attachment and text messages. It holds an empty
        // string for rich links and web views, and null for carousels, form messages and both
        // selection and form responses.
        database.messageDao().mapAndTransform(when (input.abstractMessage.content) {
            is ChoicesResponseSelectionsFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.ChoicesResponseMessage,
                ChoicesResponseFormatType.Selections,
                null,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is DisplayableOptionsFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.ChoicesMessage,
                ChoicesFormatType.Buttons,
                (input.abstractMessage.content as DisplayableOptionsFormat).text,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is QuickRepliesFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.ChoicesMessage,
                ChoicesFormatType.QuickReplies,
                (input.abstractMessage.content as QuickRepliesFormat).text,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is CarouselFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.ChoicesMessage,
                ChoicesFormatType.Carousel,
                null,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is StaticContentFormat.AttachmentsFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormatType.Attachments,
                (input.abstractMessage.content as StaticContentFormat.AttachmentsFormat).text,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is StaticContentFormat.RichLinkFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormatType.RichLink,
                "",
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is StaticContentFormat.TextFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormatType.Text,
                (input.abstractMessage.content as StaticContentFormat.TextFormat).text,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is StaticContentFormat.WebViewFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.StaticContentMessage,
                StaticContentFormatType.WebView,
                "",
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is FormFormat.InputsFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.FormMessage,
                FormFormatType.Inputs,
                null,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is InputsFormResponseFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.FormResponseMessage,
                FormResponseFormatType.Inputs,
                null,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
            is ResultFormResponseFormat -> MessageRecord(
                entryId,
                ConversationEntryMessageType.FormResponseMessage,
                FormResponseFormatType.Result,
                null,
                input.abstractMessage.inReplyToMessageId,
                input.messageReason
            )
        })
        // The second step writes the rows specific to the content. The branches are checked in
        // order, and the first match wins.
        val message = input.abstractMessage.content
        when (message) {
            is CarouselFormat ->
            {
                val carouselItems = (message as CarouselFormat).items
                // The carousel row comes first. Its images follow as attachments under the entry,
                // with the asset id filling both of the first two fields.
                database.carouselDao().mapAndTransform(DatabaseCarousel(entryId))
                database.attachmentDao().mapList(message.images.map { asset ->
                    DatabaseAttachment(
                        asset.id,
                        asset.id,
                        asset.mimeType,
                        asset.url,
                        entryId
                    )
                })
                // The order for each item is: item row, then its options, then the link row. The
                // value returned for the item row is wrapped in the cross-ref, and its parentId
                // becomes the options' parent, so each item's buttons are grouped under that item.
                // The list built by map is discarded.
                carouselItems.map { carouselItem ->
                    val itemWithInteractions = database.itemWithInteractionsDao().mapAndTransform(
                        DatabaseItemWithInteractions(
                            entryId,
                            carouselItem.titleItem.title,
                            carouselItem.titleItem.subTitle,
                            carouselItem.titleItem.imageId.orEmpty(),
                            0L
                        )
                    )
                    DatabaseItemWithInteractionsCrossRef(itemWithInteractions).also { crossRef ->
                        mapOptionItems(
                            crossRef.parentId,
                            carouselItem.interactionItems.map { optionItem ->
                                OptionItem.TypedOptionItem.TitleOptionItem(
                                    optionItem.optionId,
                                    crossRef.parentId,
                                    optionItem.titleItem,
                                    carouselItem.titleItem,
                                )
                            },
                            ChoicesFormatType.Carousel
                        ).also {
                            database.optionItemDao().mapList(it)
                        }
                    }.let {
                        database.itemWithInteractionsCrossRefDao().mapAndTransform(it)
                    }
                }
            }
            is ChoicesFormat -> {
                // A carousel never reaches this branch, because the earlier CarouselFormat branch
                // matches first. Any other ChoicesFormat subtype falls to the empty list, so
                // mapOptionItems gets nothing and no option rows are written for it.
                val optionItems = when (message) {
                    is QuickRepliesFormat -> message.optionItems
                    is DisplayableOptionsFormat -> message.optionItems
                    else -> emptyList()
                }
                // The options are tagged with the message's own format type. This lets quick
                // replies and buttons share the option table and still be told apart.
                database.optionItemDao().mapList(
                    mapOptionItems(
                        entryId,
                        optionItems,
                        message.formatType
                    )
                )
            }
            is ChoicesResponseFormat.ChoicesResponseSelectionsFormat -> {
                // A response stores only links from the entry to the chosen option ids. The option
                // rows themselves belong to the earlier choices message and are not written again
                // here.
                database.optionItemCrossRefDao().mapList(
                    message.selectedOptions.map { optionItem ->
                        DatabaseOptionItemCrossRef(entryId, optionItem.optionId)
                    }
                )
            }
            is StaticContentFormat.AttachmentsFormat -> {
                // The collector is built once with the entry id and then passed to map as the
                // mapping function, so it is applied to every attachment in list order.
                val docAccumulator = AssetCollector(entryId)
                database.attachmentDao().mapList(
                    message.attachments.map(docAccumulator)
                )
            }
            is StaticContentFormat.RichLinkFormat -> {
                // The image id is the row key. An image without a URL is stored with an empty
                // string instead of null.
                database.richLinkDao().mapAndTransform(
                    DatabaseRichLink(
                        message.image.id,
                        message.linkItem.titleItem.title,
                        message.linkItem.url,
                        message.image.url ?: "",
                        message.image.mimeType,
                        message.image.description,
                        message.image.name,
                        entryId
                    )
                )
            }
            is StaticContentFormat.WebViewFormat -> {
                // Parameters are keyed by name. If two share a name, associateBy keeps the last
                // one. An address that UrlUtils cannot parse is stored as null.
                database.webViewDao().mapAndTransform(
                    DatabaseWebView(
                        entryId,
                        message.title.title,
                        UrlUtils.toUrl(message.url),
                        message.surveyParameters.associateBy(
                            { it.name },
                            { it.value.textValue }),
                        emptyMap(),
                        entryId,
                        message.formattedUrl?.let { UrlUtils.toUrl(it) }
                    )
                )
            }
            is FormFormat.InputsFormat -> {
                // The form header row holds the form title and message title. Its sections are
                // then written in payload order under the same entry.
                database.formInputsDao().mapAndTransform(
                    FormBase(
                        entryId,
                        message.formTitle.title,
                        message.message.title
                    )
                )
                // Only SingleInputSection has a branch here, so any other section kind writes
                // nothing.
                message.sections.forEach { section ->
                    when (section) {
                        is InputSection.SingleInputSection -> {
                            // The value returned for the section row is passed to saveInput as its
                            // parent. This means the section row must exist before its input.
                            val sectionId = database.singleInputSectionDao().mapAndTransform(
                                InputSection2(
                                    entryId,
                                    section.sectionTitle,
                                    section.isRequired,
                                    InputSection.SectionType.SingleInputSection,
                                    0L
                                )
                            )
                            saveInput(sectionId, section.input)
                        }
                    }
                }
            }
            is InputsFormResponseFormat -> {
                // The response header is typed as an inputs response and keeps the form title. The
                // values below are stored under the same entryId.
                database.formResponseDao().mapAndTransform(
                    FormResultRecord(
                        entryId,
                        FormResult.FormResultType.FormInputsResponse,
                        message.formTitle.title
                    )
                )
                // Each value becomes one row. A single value is stored as a string: date,
                // date-time and text values are kept as they are, while numbers and URLs go
                // through toString. For example, an IntegerValue of 42 is stored as "42", with its
                // valueType kept so it can be read back. Selected-option values have null value
                // and valueType, and only their display text is stored.
                message.inputValues.forEach { inputvalue ->
                    val inputVal = database.formInputValueDao().mapAndTransform(when (inputvalue) {
                        is SelectedOptionsInputValue -> FormInputValue(
                            parentEntryId = entryId,
                            inputValueType = inputvalue.inputValueType,
                            inputValueId = inputvalue.inputValueId,
                            value = null,
                            valueType = null,
                            displayText = inputvalue.titleItem?.title,
                        )
                        is SingleInputValue -> FormInputValue(
                            parentEntryId = entryId,
                            inputValueType = inputvalue.inputValueType,
                            inputValueId = inputvalue.inputValueId,
                            value = when (val value = inputvalue.value) {
                                is Value.DateTimeValue -> value.value
                                is Value.DateValue -> value.value
                                is Value.DoubleValue -> value.value.toString()
                                is Value.IntegerValue -> value.value.toString()
                                is Value.TextValue -> value.value
                                is Value.UrlValue -> value.value.toString()
                            },
                            valueType = inputvalue.value.valueType,
                            displayText = inputvalue.titleItem?.title,
                        )
                    })
                    // The links use the value returned for the input-value row together with each
                    // chosen option id. That is why the value row is inserted first.
                    if (inputvalue is SelectedOptionsInputValue) {
                        database.formOptionItemSelectionCrossRefDao().mapList(inputvalue.selectedOptions.map { optionItem ->
                            DatabaseFormOptionItemSelectionCrossRef(
                                inputVal,
                                optionItem.optionId
                            )
                        })
                    }
                }
            }
            is ResultFormResponseFormat -> {
                // withTransaction rolls back every write in this block if any of them throws, so a
                // result header is never left without its errors or records.
                database.withTransaction {
                    // The response row goes first; its errors or records are stored under the same
                    // entry.
                    val result = message.result
                    database.formResponseDao().mapAndTransform(
                        FormResultRecord(entryId, result.resultType, null)
                    )
                    // Error results store one row per error. Record results store one row per
                    // record with its id, type and values. Each row is keyed by entryId.
                    when (result) {
                        is FormResult.FormErrorResult -> database.formErrorDao().mapList(
                            result.errors.map { FormErrorEntity(entryId, it.errorCode, it.errorMessage, it.errorType) }
                        )
                        is FormResult.FormRecordsResult -> database.formRecordResultDao().mapList(
                            result.records.map { FormRecordResult(entryId, it.id, it.type, it.values) }
                        )
                    }
                }
            }
            is StaticContentFormat.TextFormat -> {
            }
        }
    }
}
