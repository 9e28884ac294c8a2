/*
 * Converts a stored conversation entry and its related rows into a CoreConversationEntry for the
 * messaging domain. toCoreConversationEntry chooses a payload from the entry type, derives the
 * entry status from read timestamps and a sending timeout, and maps any stored error. For message
 * entries it calls buildMessage, which dispatches on the message's format type to build one of the
 * Message subtypes. buildMessage also builds an optional reply by calling itself once, with no
 * further reply. Nothing is shared between calls: each result depends only on its arguments and,
 * for the status timeout, the current clock.
 */
package app.conversation

import message.AbstractMessage
import app.messaging.mapping.CarouselItemMapper
import app.messaging.mapping.ErrorResultMapper
import app.messaging.mapping.ParticipantSortComparator
import app.messaging.mapping.mapToAttachmentType
import app.messaging.mapping.InputSectionMapper
import app.messaging.mapping.RecordResultMapper
import app.messaging.mapping.mapOptions
import app.messaging.mapping.OptionItemValueFactory.toValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.NetworkError
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.AttachmentType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.result.FormResult
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.richLink.LinkItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameter
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.SurveyParameterValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.webView.ValueType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import conversationinput.DatabaseConversationEntryWithRelated

/**
 * Each branch of the outer when returns a Message subtype whose ids are parentEntryId and the
 * message's own entryId. parentEntryId is also handed to the option and carousel mappers, so the
 * items they build carry it.
 */
internal fun buildMessage(
    message: AbstractMessage,
    reply: AbstractMessage?,
    parentEntryId: String,
): Message {
    val formatType = message.base.formatType
    val text = message.base.text
    // For the nested reply, its own entryId is passed as parentEntryId, so a reply's parent id is
    // never the outer entry's identifier.
    val entryId = message.base.entryId
    // The reply is built on its own, without a nested reply of its own.
    val replyMessage = reply?.let { buildMessage(it, null, it.base.entryId) }

    return when (formatType) {
        is StaticContentFormat.StaticContentFormatType -> {
            // The inner when matches formatType again, now narrowed to the static content cases. A
            // null text becomes an empty string in every branch that uses orEmpty.
            val uiFormat: StaticContentFormat = when (formatType) {
                StaticContentFormat.StaticContentFormatType.Text -> StaticContentFormat.TextFormat(text.orEmpty())
                // The attachments format holds at most one asset, taken from message.attachment.
                // With no attachment, the list is empty and the type is Unknown.
                StaticContentFormat.StaticContentFormatType.Attachments -> {
                    val attachment = message.attachment
                    StaticContentFormat.AttachmentsFormat(
                        text,
                        attachment?.let {
                            // The MIME type chooses the asset subclass. All three subclasses get
                            // the same five fields from the attachment.
                            val attachmentType =
                                mapToAttachmentType(it.mimeType)

                            val asset = when (attachmentType) {
                                AttachmentType.Image -> FileAsset.ImageAsset(
                                    it.id,
                                    it.parentEntryId,
                                    it.url,
                                    it.name,
                                    it.mimeType
                                )

                                AttachmentType.Pdf -> FileAsset.PdfAsset(
                                    it.id,
                                    it.parentEntryId,
                                    it.url,
                                    it.name,
                                    it.mimeType
                                )

                                AttachmentType.Unknown -> FileAsset.UnknownAsset(
                                    it.id,
                                    it.parentEntryId,
                                    it.url,
                                    it.name,
                                    it.mimeType
                                )
                            }
                            // The single asset is wrapped in a one-element list.
                            listOf(asset)
                        } ?: emptyList(),
                        attachment?.mimeType?.let {
                            // The same MIME type is mapped again for the format-level type, so it
                            // matches the asset's subclass whenever an attachment is present.
                            mapToAttachmentType(
                                it
                            )
                        }
                            ?: AttachmentType.Unknown
                    )
                }

                // With no stored rich link, this branch falls back to a plain text format built
                // from the message text.
                StaticContentFormat.StaticContentFormatType.RichLink -> {
                    val richLink = message.richLink

                    richLink?.let {
                        // The preview image is built from the link's imageId and assetUrl and gets
                        // the link's description, not the message text.
                        val richLinkTitle = FileAsset.ImageAsset.RichLinkImage(
                            it.imageId,
                            it.parentEntryId,
                            it.assetUrl,
                            it.name,
                            it.mimeType,
                            richLink.description
                        )

                        // The link item pairs the link's url with its title. The message text, or
                        // an empty string, goes in as the third value.
                        StaticContentFormat.RichLinkFormat(
                            richLinkTitle,
                            LinkItem(
                                it.url,
                                TitleItem.TitleLinkItem(
                                    it.title
                                )
                            ),
                            text.orEmpty()
                        )
                    } ?: StaticContentFormat.TextFormat(text.orEmpty())
                }

                StaticContentFormat.StaticContentFormatType.WebView -> {
                    // With no web view data, the message falls back to a plain text format.
                    message.webView?.let { webViewData ->
                        StaticContentFormat.WebViewFormat(
                            webViewData.url.toString(),
                            TitleItem.DefaultTitleItem(webViewData.title),
                            webViewData.queryParams.map {
                                // Each query parameter becomes a survey parameter typed as
                                // TextValue, whatever its value holds, in the order the map yields
                                // them. A null formattedUrl is passed on as null.
                                SurveyParameter(
                                    it.key,
                                    SurveyParameterValue(ValueType.TextValue, it.value)
                                )
                            },
                            webViewData.formattedUrl?.toString()
                        )
                    } ?: StaticContentFormat.TextFormat(text.orEmpty())
                }
            }
            // The static content message wraps the chosen format together with both ids and the
            // built reply.
            Message.StaticContentMessage(
                parentEntryId,
                entryId,
                uiFormat,
                replyMessage,
            )
        }

        is ChoicesFormat.ChoicesFormatType -> {
            // Quick replies and buttons read message.choices, while the carousel branch reads
            // message.carousel.
            val selections = message.choices
            val uiFormat: ChoicesFormat = when (formatType) {
                // Quick replies and buttons map options the same way, and null choices give an
                // empty list. They differ only in the format class they build.
                ChoicesFormat.ChoicesFormatType.QuickReplies -> {
                    val quickRepliesOptionItems = selections?.let {
                        mapOptions(parentEntryId, it)
                    } ?: emptyList()
                    ChoicesFormat.QuickRepliesFormat(
                        quickRepliesOptionItems,
                        text.orEmpty(),
                    )
                }

                ChoicesFormat.ChoicesFormatType.Buttons -> {
                    val buttonsOptionItems = selections?.let {
                        mapOptions(parentEntryId, it)
                    } ?: emptyList()
                    ChoicesFormat.DisplayableOptionsFormat(
                        buttonsOptionItems,
                        text.orEmpty(),
                    )
                }

                ChoicesFormat.ChoicesFormatType.Carousel -> {
                    // A missing carousel gives no items. The mapper is built with parentEntryId,
                    // and ListMapper.mapList applies it to each item.
                    val carouselItems = message.carousel?.carouselItems ?: emptyList()
                    val carouselMapper = CarouselItemMapper(parentEntryId)

                    ChoicesFormat.CarouselFormat(
                        ListMapper.mapList(carouselItems, carouselMapper),
                        message.carousel?.attachments?.map {
                            // Carousel attachments become carousel images. A null carousel or null
                            // attachment list gives an empty list.
                            FileAsset.ImageAsset.CarouselImage(
                                it.id,
                                it.parentEntryId,
                                it.url,
                                it.name,
                                it.mimeType
                            )
                        } ?: emptyList(),
                    )
                }
            }
            Message.ChoicesMessage(
                parentEntryId,
                entryId,
                uiFormat,
                replyMessage,
            )
        }

        is ChoicesResponseFormat.ChoicesResponseFormatType -> {
            // Responses read message.selections, which is separate from the choices used when
            // offering options.
            val selections = message.selections
            // A null entryId gives an empty selection list. Selections are sorted before mapping, so
            // that order is the order shown.
            val uiFormat: ChoicesResponseFormat = if (entryId != null) {
                // Each sorted selection keeps only its optionId and title. Null selections give an
                // empty list.
                val selectionsOptionItems = selections?.sortedWith(ParticipantSortComparator())?.map {
                    OptionItem.SelectionsOptionItem(it.optionId, it.title)
                } ?: emptyList()
                ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                    selectionsOptionItems
                )
            } else {
                ChoicesResponseFormat.ChoicesResponseSelectionsFormat(
                    emptyList()
                )
            }
            Message.ChoicesResponseMessage(
                parentEntryId,
                entryId,
                uiFormat,
                replyMessage,
            )
        }

        is FormFormat.FormFormatType -> {
            val form = message.form

            // A missing form still produces an inputs format, with empty titles and no sections.
            val inputsFormat: FormFormat = if (form != null) {
                val formBase = form.base
                // Sections are mapped by InputSectionMapper and null results are dropped, so
                // sections it cannot map are left out. The last argument is always an empty list
                // here.
                FormFormat.InputsFormat(
                    TitleItem.DefaultTitleItem(formBase.formTitle),
                    TitleItem.DefaultTitleItem(formBase.message),
                    ListMapper.mapList(form.sections, InputSectionMapper).filterNotNull(),
                    emptyList()
                )
            } else {
                FormFormat.InputsFormat(
                    TitleItem.DefaultTitleItem(""),
                    TitleItem.DefaultTitleItem(""),
                    emptyList(),
                    emptyList()
                )
            }

            Message.FormMessage(
                parentEntryId,
                entryId,
                inputsFormat,
                replyMessage,
            )
        }

        is FormResponseFormat.FormResponseFormatType -> {
            val formResponse = message.formResponse
            // This when yields a complete FormResponseMessage in each branch, not a format, so its
            // value is returned as is.
            val formResponseFormat = when (formatType) {
                FormResponseFormat.FormResponseFormatType.Inputs -> {
                    // A missing response or base gives an empty title. A null inputValues list
                    // becomes an empty list through orEmpty.
                    val inputsFormResponseFormat = FormResponseFormat.InputsFormResponseFormat(
                        TitleItem.DefaultTitleItem(
                            formResponse?.base?.formTitle.orEmpty()
                        ),
                        formResponse?.inputValues?.mapNotNull { inputValues ->
                            val inputValuesAbstractMessage = inputValues.base
                            // Item is null when the stored display text is null, and both input kinds
                            // carry it that way.
                            val items = inputValuesAbstractMessage.displayText?.let {
                                TitleItem.DefaultTitleItem(
                                    it
                                )
                            }
                            // mapNotNull drops an input value only when the single-value branch
                            // yields null. Selected-options values are always kept.
                            when (inputValuesAbstractMessage.inputValueType) {
                                InputValue.InputValueType.SingleInputValue -> {
                                    // toValue converts the stored value using its valueType. If it
                                    // returns null, that input value is left out of the response.
                                    toValue(
                                        inputValuesAbstractMessage.value,
                                        inputValuesAbstractMessage.valueType
                                    )?.let {
                                        InputValue.SingleInputValue(
                                            inputValuesAbstractMessage.inputValueId,
                                            items,
                                            it,
                                        )
                                    }
                                }

                                InputValue.InputValueType.SelectedOptionsInputValue -> InputValue.SelectedOptionsInputValue(
                                    inputValuesAbstractMessage.inputValueId,
                                    items,
                                    inputValues.selectedOptions.map {
                                        // Selected options keep only their optionId, unlike choice
                                        // responses, which also keep the title.
                                        OptionItem.SelectionsOptionItem(it.optionId)
                                    },
                                )
                            }
                        }.orEmpty(),
                    )

                    Message.FormResponseMessage(
                        parentEntryId,
                        entryId,
                        inputsFormResponseFormat,
                        replyMessage,
                    )
                }

                FormResponseFormat.FormResponseFormatType.Result -> {
                    // A null response, a null base or any other result type falls to the else
                    // branch and gives an empty records result.
                    val resultType = formResponse?.base?.resultType
                    val resultFormat = when (resultType) {
                        // Errors are mapped by ErrorResultMapper. A null error list gives an empty
                        // error result.
                        FormResult.FormResultType.FormErrorResult -> FormResult.FormErrorResult(
                            formResponse?.errors?.let { ListMapper.mapList(it, ErrorResultMapper) }
                                ?: emptyList(),
                        )

                        // Records are mapped by RecordResultMapper. A null record list gives an
                        // empty records result.
                        FormResult.FormResultType.FormRecordsResult -> FormResult.FormRecordsResult(
                            formResponse?.records?.let { ListMapper.mapList(it, RecordResultMapper) }
                                ?: emptyList(),
                        )

                        else -> FormResult.FormRecordsResult(emptyList())
                    }

                    val formResultFormat = FormResponseFormat.ResultFormResponseFormat(
                        resultFormat
                    )

                    Message.FormResponseMessage(
                        parentEntryId,
                        entryId,
                        formResultFormat,
                        replyMessage,
                    )
                }
            }
            formResponseFormat
        }
    }
}

/**
 * localReadTimestamp is compared with entries from the local sender and remoteReadTimestamp with
 * entries from others. Either may be null, and a null value means the entry is not treated as
 * read.
 */
fun toCoreConversationEntry(
    input: DatabaseConversationEntryWithRelated,
    localReadTimestamp: Long?,
    remoteReadTimestamp: Long?,
): CoreConversationEntry {

    val entry = input.conversationEntry
    val senderEntity = input.sender
    // The participant is copied field by field from the stored sender row.
    val coreParticipant = CoreParticipant(
        senderEntity.subject,
        senderEntity.isLocal,
        senderEntity.app,
        senderEntity.role,
        senderEntity.context,
        senderEntity.displayName
    )

    // Entries whose payload cannot be built fall back to an unknown payload.
    val payload: EntryPayload = when (entry.entryType) {
        // A message entry needs its abstract message row. Without it, this yields null and the
        // entry gets an unknown payload. The payload carries entryId, while the message's parent
        // id is the entry's identifier.
        ConversationEntryType.Message -> {
            input.abstractMessage?.let {
                EntryPayload.MessagePayload(
                    entry.entryId,
                    buildMessage(
                        message = it,
                        reply = input.reply,
                        parentEntryId = entry.identifier,
                    ),
                    it.base.messageReason
                )
            }
        }

        // A missing estimated wait time is replaced by a default EstimatedWaitTime instance.
        ConversationEntryType.RoutingResult -> {
            input.routingResult?.let {
                EntryPayload.RoutingResultPayload(
                    it.id,
                    it.recordId,
                    it.failureType,
                    it.routingType,
                    it.failureReason,
                    it.estimatedWaitTime ?: EstimatedWaitTime(),
                )
            }
        }

        // A missing routing work result row falls back to the unknown payload.
        ConversationEntryType.RoutingWorkResult -> {
            input.routingWorkResult?.let {
                EntryPayload.RoutingWorkResultPayload(
                    it.id,
                    it.workType,
                )
            }
        }

        ConversationEntryType.ParticipantChanged -> {
            // Participant changes need the related entries list. Each item is mapped by
            // ParticipantChangedEntryMapper.
            input.entries?.let {
                EntryPayload.ParticipantChangedPayload(
                    entry.entryId,
                    ListMapper.mapList(it, ParticipantChangedEntryMapper),
                )
            }
        }

        ConversationEntryType.UnknownEntry -> {
            EntryPayload.UnknownEntryPayload(entry.entryId)
        }

        else -> null
    } ?: EntryPayload.UnknownEntryPayload(entry.entryId)

    val transcriptTimestamp = entry.transcriptedTimestamp
    val isLocalSender = senderEntity.isLocal
    val originalStatus = entry.status

    // An entry is read once its transcript time is at or before the read mark for its side. For
    // example, a local entry transcripted at 1000 with a localReadTimestamp of 1500 is read, while
    // one at 1600 is not. Any null value gives false.
    val isReadByRecipient = when {
        isLocalSender && transcriptTimestamp != null && localReadTimestamp != null -> {
            transcriptTimestamp <= localReadTimestamp
        }

        !isLocalSender && transcriptTimestamp != null && remoteReadTimestamp != null -> {
            transcriptTimestamp <= remoteReadTimestamp
        }

        else -> false
    }

    // Being read overrides whatever status was stored.
    var derivedStatus =
        if (isReadByRecipient) ConversationEntryStatus.Read else originalStatus

    // A local entry still sending after 5 seconds without a transcript timestamp is treated as failed.
    if (isLocalSender &&
        transcriptTimestamp == null &&
        originalStatus == ConversationEntryStatus.Sending &&
        System.currentTimeMillis() - entry.timestamp > 5000
    ) {
        // This check runs only when the transcript timestamp is null, so it never overrides Read,
        // which needs a transcript time. entry.timestamp is compared against
        // System.currentTimeMillis in milliseconds. For example, a timestamp of 10000 checked at
        // 15001 is 5001 ms old and becomes Error, while exactly 5000 ms stays Sending. The test
        // uses the stored status, so the result can change from one call to the next as time
        // passes.
        derivedStatus = ConversationEntryStatus.Error
    }

    // No stored error, or one without a code, leaves errorModel null. Otherwise the code and
    // message go to NetworkError.fromCode.
    val errorModel: NetworkError? =
        entry.error?.let { error -> error.errorCode?.let { NetworkError.fromCode(error.errorMessage, it) } }

    // The entry keeps both the transcript timestamp and its own timestamp, and replaces the stored
    // status with the derived one.
    return CoreConversationEntry(
        entry.senderDisplayName,
        entry.conversationId,
        coreParticipant,
        payload,
        entry.entryType,
        entry.identifier,
        transcriptTimestamp,
        entry.timestamp,
        derivedStatus,
        errorModel,
    )
}
