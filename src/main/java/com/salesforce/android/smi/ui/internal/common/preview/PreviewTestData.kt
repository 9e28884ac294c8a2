/*
 * Builds fixed sample data for UI previews: participants, a conversation, chat entries, routing
 * payloads, form inputs, field objects and a terms label. createEntry wraps a payload in a
 * CoreConversationEntry with fresh random ids, and createMessageEntry wraps a message in a
 * MessagePayload and hands it to createEntry. conversationEntries, defaultEntry and formEntry are
 * all built through createMessageEntry, and entriesFlow turns conversationEntries into paged chat
 * items. Every property is computed once, when the object is first used, so its random ids,
 * timestamps and isLocal flags stay fixed for the rest of the process.
 */
package com.salesforce.android.smi.ui.internal.common.preview

import android.os.Parcel
import androidx.paging.PagingData
import androidx.paging.insertSeparators
import chatlist.ChatListItem
import com.salesforce.android.smi.network.data.domain.conversation.CoreConversation
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.ConversationEntryStatus
import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.RoutingType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.titleItem.TitleItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.EstimatedWaitTime
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.routing.RoutingFailureType
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoErrorType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoField
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoFieldType
import com.salesforce.android.smi.network.data.domain.dorveno.DorveNoLabels
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceList
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListField
import com.salesforce.android.smi.network.data.domain.dorveno.choicelist.ChoiceListValue
import com.salesforce.android.smi.network.data.domain.prechat.termsAndConditions.TermsAndConditions
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import markdown.MarkdownParser
import java.util.Date
import java.util.UUID
import kotlin.random.Random

internal object PreviewTestData {
    /**
     * Six participants that all share the subject "sub1"; only the last one, the EndUser, has
     * isLocal set to true.
     */
    val participants = listOf(
        CoreParticipant(
            subject = "sub1",
            isLocal = false,
            role = "Agent",
            displayName = "Bob One",
        ),
        CoreParticipant(
            subject = "sub1",
            isLocal = false,
            role = "Chatbot",
            displayName = "Chatbot Two",
        ),
        CoreParticipant(
            subject = "sub1",
            isLocal = false,
            role = "Agent",
            displayName = "Alice Three",
        ),
        CoreParticipant(
            subject = "sub1",
            isLocal = false,
            role = "Agent",
            displayName = "Jane Four",
        ),
        CoreParticipant(
            subject = "sub1",
            isLocal = false,
            role = "Agent",
            displayName = "Joe Five",
        ),
        CoreParticipant(
            subject = "sub1",
            isLocal = true,
            role = "EndUser",
            displayName = "John Doe",
        ),
    )

    /**
     * The identifier is a random UUID, so it differs on each run of the process but stays the same
     * within one run.
     */
    val conversation = CoreConversation(
        identifier = UUID.randomUUID(),
        developerName = "devName",
        participants = participants,
    )

    /**
     * Twenty entries. Each one rereads the clock and adds its index, so timestamps strictly
     * increase: with a start time of t, entry 3 gets at least t + 3 ms. isLocal is drawn at random
     * for each entry, so which entries look local changes from run to run.
     */
    val conversationEntries: List<CoreConversationEntry> = List(20) {
        createMessageEntry(timestamp = Date().time + it, isLocal = Random.nextBoolean())
    }

    /**
     * flowOf emits just once, so collectors get a single static page holding all twenty items.
     */
    val entriesFlow: Flow<PagingData<ChatListItem>> = flowOf(
        PagingData.from(
            conversationEntries.map { ChatListItem.Entry.Item(it) }
        )
    ).map { pagingData ->
        // Flags each item whose content type differs from the one before it; no separators are inserted.
        pagingData.insertSeparators<ChatListItem.Entry.Item, ChatListItem> { before, after ->
            after?.updateContentTypeChanged(after.contentType != before?.contentType)
            // At the ends of the list one side is null. The after?. call is skipped past the last
            // item. The first item is compared against a null contentType, so it is flagged as
            // changed whenever its own contentType is non-null.
            null
        }
    }

    /**
     * text is only used to build the default abstractMessage, so it is ignored when a caller
     * passes its own message. The message and the payload each get a separate random identifier.
     */
    fun createMessageEntry(
        text: String = "Hello world! Hello New Line!",
        timestamp: Long = Date().time,
        isLocal: Boolean = false,
        status: ConversationEntryStatus = ConversationEntryStatus.Sent,
        abstractMessage: Message = Message.StaticContentMessage(
            identifier = UUID.randomUUID().toString(),
            message = StaticContentFormat.TextFormat(string = text),
        ),
    ) = createEntry(
        timestamp, isLocal, status,
        EntryPayload.MessagePayload(identifier = UUID.randomUUID().toString(), message = abstractMessage)
    )

    /**
     * The sender is always an Agent named "John Doe", and only its isLocal flag follows the
     * argument. The entry type is always Message, even when the payload is a routing payload. The
     * unnamed arguments are positional, so they must stay in the constructor's order.
     */
    fun createEntry(
        timestamp: Long,
        isLocal: Boolean,
        status: ConversationEntryStatus,
        payload: EntryPayload
    ) = CoreConversationEntry(
        "John Doe",
        UUID.randomUUID(),
        CoreParticipant(
            subject = "sub",
            isLocal = isLocal,
            role = "Agent",
            displayName = "John Doe",
        ),
        payload,
        ConversationEntryType.Message,
        UUID.randomUUID().toString(),
        serverDeliveryTimestamp = timestamp,
        sentStatus = status,
    )

    /**
     * Uses the default text, the current time, a non-local sender and the Sent status.
     */
    val defaultEntry: ConversationEntry = createMessageEntry()

    /**
     * A form message with three inputs, built through the same createMessageEntry path as plain
     * text entries.
     */
    val formEntry: ConversationEntry = createMessageEntry(
        abstractMessage = Message.FormMessage(
            identifier = UUID.randomUUID().toString(),
            message = FormFormat.InputsFormat(
                title = TitleItem.DefaultTitleItem("Test Title"),
                message = TitleItem.DefaultTitleItem("Test Message"),
                inputs = List(3) {
                    // Each index becomes its own single-input section, with ids "0", "1" and "2".
                    // All three are multiline and share the label "title".
                    InputSection.SingleInputSection(
                        Input.TextInput(
                            id = "$it",
                            label = TitleItem.DefaultTitleItem("title"),
                            type = Input.TextInput.TextInputType.Multiline,
                        )
                    )
                },
            ),
        ),
    )

    /**
     * An initial routing result with an estimated wait of 999 seconds, which is 16 minutes 39
     * seconds.
     */
    val routingResult = EntryPayload.RoutingResultPayload(
        identifier = "id",
        recordId = "recordId",
        failureType = RoutingFailureType.None,
        routingType = RoutingType.Initial,
        deferredUntil = "",
        estimatedWaitTime = EstimatedWaitTime(
            isWaitTimeEstimated = true,
            estimatedWaitTimeInSeconds = 999,
        )
    )

    /**
     * The same as routingResult except that routingType is Transfer.
     */
    val transferRoutingResult = EntryPayload.RoutingResultPayload(
        identifier = "id",
        recordId = "recordId",
        failureType = RoutingFailureType.None,
        routingType = RoutingType.Transfer,
        deferredUntil = "",
        estimatedWaitTime = EstimatedWaitTime(
            isWaitTimeEstimated = true,
            estimatedWaitTimeInSeconds = 999,
        )
    )

    /**
     * In a raw string the line breaks and the spaces before them are kept as part of the text.
     */
    private val loremIpsum = """Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim 
ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in 
reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non proident, 
sunt in culpa qui officia deserunt mollit anim id est laborum."""

    /**
     * apply runs after construction and sets value to empty, so the input starts with no text.
     */
    val textInput: Input.TextInput = Input.TextInput(
        id = "id1",
        label = TitleItem.DefaultTitleItem("fake title"),
        required = false,
        placeholderText = "fake placeholder",
        prefixText = "fake prefix",
        maxLength = 10,
        textContentType = Input.TextInput.TextContentType.EmailAddress,
    ).apply { value = "" }

    /**
     * An anonymous ChoiceListField with three choices, indexed 0 to 2. Only the first choice has
     * its boolean argument set to true.
     */
    private val choiceListField: ChoiceListField = object : ChoiceListField {

        override val choiceListId = "Example Choice"
        // This initializer reads choiceListId, so it depends on that property being declared and
        // set above it.
        override var choiceList: ChoiceList? =
            ChoiceList(
                choiceListId, listOf(
                    ChoiceListValue(0, "value1", "value1", true, "Choice 1"),
                    ChoiceListValue(1, "value2", "value2", false, "Choice 2"),
                    ChoiceListValue(2, "value3", "value3", false, "Choice 3"),
                )
            )
        override val name: String = "Example Choice"
        override val order: Int = 1
        override val labels = DorveNoLabels("Example Choice")
        override val type = DorveNoFieldType.ChoiceList
        override val required = true
        override val maxLength: Int = 25
        // Because this starting input is not empty, validate returns None and isValid is true
        // until userInput is cleared.
        override var userInput: String = "None"
        override var errorType = DorveNoErrorType.None
        override var isHidden: Boolean = false
        override var isEditable: Boolean = true

        // Recomputed on every read, so it tracks the current userInput.
        override val isValid: Boolean
            get() = validate() == DorveNoErrorType.None

        // required is always true here, so the result depends only on whether userInput is empty.
        // Any non-empty string passes, including whitespace. The result is returned but never
        // written to errorType.
        override fun validate(): DorveNoErrorType = if (required && userInput.isEmpty()) {
            DorveNoErrorType.RequiredField
        } else DorveNoErrorType.None

        override fun writeToParcel(dest: Parcel, flags: Int) {
            TODO("Not yet implemented")
        }

        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }
    }

    /**
     * An anonymous text field. Because it is required and userInput starts empty, validate returns
     * RequiredField and isValid is false until some input is set.
     */
    private val dorveNoField: DorveNoField = object : DorveNoField {

        override val name: String = "Name"
        override val order: Int = 1
        override val labels = DorveNoLabels("Display")
        override val type = DorveNoFieldType.Text
        override val required = true
        override val maxLength: Int = 25
        override var userInput: String = ""
        // This stays None even while the field is invalid, because validate does not assign it.
        override var errorType = DorveNoErrorType.None
        override var isHidden: Boolean = false
        override var isEditable: Boolean = true

        override val isValid: Boolean
            get() = validate() == DorveNoErrorType.None

        override fun validate(): DorveNoErrorType = if (required && userInput.isEmpty()) {
            DorveNoErrorType.RequiredField
        } else DorveNoErrorType.None

        override fun writeToParcel(dest: Parcel, flags: Int) {
            TODO("Not yet implemented")
        }

        override fun describeContents(): Int {
            TODO("Not yet implemented")
        }
    }

    /**
     * The markdown label is parsed into spannableString as the object is built, so the parsed
     * value is ready before any preview reads it.
     */
    val termsAndConditions: TermsAndConditions = TermsAndConditions(
        true,
        true,
        "You agree to the [Privacy Policy](https://www.company.example) and [Terms of Use](https://www.google.com)"
    ).apply {
        spannableString = MarkdownParser.parse(label)
    }
}
