/*
 * Wraps each outgoing message in a CoreConversationEntry from a local participant with an empty
 * display name. Every public builder constructs its message type and passes it to entry, which
 * stamps it with the next timestamp. One atomic counter is shared by all builders of a factory, so
 * entries built on different threads still get strictly rising timestamps.
 */
package entry

import com.salesforce.android.smi.network.data.domain.conversationEntry.CoreConversationEntry
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.Message
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.attachment.FileAsset
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.Input
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputSection
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.input.InputValue
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.form.value.Value
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.component.optionItem.OptionItem
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.ChoicesResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.FormResponseFormat
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.message.format.StaticContentFormat
import com.salesforce.android.smi.network.data.domain.participant.CoreParticipant
import java.io.File
import java.util.UUID
import java.util.concurrent.atomic.AtomicLong

/**
 * Builds the entries the local user sends: a text, a choice, a filled form, a file. Each gets a new
 * id, and a client timestamp that never goes back, counted on from [sequenceStart].
 */
class ConversationEntryFactory(sequenceStart: Long) {

    /**
     * Holds the last timestamp handed out. Because the counter starts at sequenceStart, the first
     * entry is stamped with at least sequenceStart + 1.
     */
    private val lastTimestamp = AtomicLong(sequenceStart)

    /**
     * Returns the larger of last + 1 and the wall clock. With last = 1000 and a clock reading 1000
     * the result is 1001; with the clock at 1500 it is 1500. Two entries in the same millisecond
     * therefore still differ, and a clock set back never lowers the value.
     */
    private fun nextTimestamp(): Long =
        lastTimestamp.updateAndGet { last -> maxOf(last + 1, System.currentTimeMillis()) }

    private fun entry(conversationId: UUID, message: Message): CoreConversationEntry {
        // The message id serves as both the payload id and the entry identifier.
        val id = message.id
        return CoreConversationEntry(
            senderDisplayName = "",
            conversationId = conversationId,
            sender = CoreParticipant(subject = LOCAL_SUBJECT, isLocal = true),
            payload = EntryPayload.MessagePayload(id, message),
            entryType = ConversationEntryType.Message,
            identifier = id,
            timestamp = nextTimestamp(),
        )
    }

    fun text(conversationId: UUID, text: String): CoreConversationEntry =
        entry(conversationId, Message.StaticContentMessage(newId(), content = StaticContentFormat.TextFormat(text)))

    /**
     * The one selected option is wrapped in a list, because the selections format carries a list.
     */
    fun choice(conversationId: UUID, option: OptionItem.SelectionsOptionItem, inReplyTo: String? = null): CoreConversationEntry =
        entry(
            conversationId,
            Message.ChoicesResponseMessage(
                newId(),
                inReplyToMessageId = inReplyTo,
                content = ChoicesResponseFormat.ChoicesResponseSelectionsFormat(listOf(option)),
            ),
        )

    /** The answer to [form]: the value each of its inputs holds now. */
    fun formResponse(conversationId: UUID, form: Message.FormMessage): CoreConversationEntry {
        // Throws ClassCastException when the form's content is in any format other than inputs.
        val content = form.content as FormFormat.InputsFormat
        // Only single-input sections are read, and inputs without a value are dropped. A form with
        // nothing filled in therefore yields a response with an empty value list, still tied to
        // the form by its id.
        val values = content.sections
            .filterIsInstance<InputSection.SingleInputSection>()
            .mapNotNull { inputValue(it.input) }
        return entry(
            conversationId,
            Message.FormResponseMessage(
                newId(),
                inReplyToMessageId = form.id,
                content = FormResponseFormat.InputsFormResponseFormat(content.formTitle, values),
            ),
        )
    }

    /** A file to send: a PDF as a PDF, anything else as an image. */
    fun attachment(conversationId: UUID, file: File, isPdf: Boolean): CoreConversationEntry {
        // This id names the message and is also passed to the asset. The asset itself gets a
        // separate new id.
        val id = newId()
        val asset = if (isPdf) {
            FileAsset.PdfAsset(newId(), id, null, file.name, FileAsset.PdfAsset.PdfMimeType.PDF.value)
        } else {
            FileAsset.ImageAsset(newId(), id, null, file.name, imageMimeType(file))
        }
        // The local file is set on the asset after construction, because the constructor arguments
        // don't include it.
        asset.file = file
        return entry(
            conversationId,
            Message.StaticContentMessage(id, content = StaticContentFormat.AttachmentsFormat(null, listOf(asset))),
        )
    }

    /**
     * Turns an input's current value into its answer, or null when it has none. Text and date
     * inputs need a non-null value, a select input needs at least one chosen option, and an option
     * picker needs its one choice.
     */
    private fun inputValue(input: Input): InputValue? = when (input) {
        is Input.TextInput -> input.value?.let { InputValue.SingleInputValue(input.id, input.label, Value.TextValue(it)) }
        is Input.DatePickerInput -> input.value?.let { InputValue.SingleInputValue(input.id, input.label, Value.DateValue(it)) }
        is Input.SelectInput -> input.value.takeIf { it.isNotEmpty() }?.let { options ->
            InputValue.SelectedOptionsInputValue(input.id, input.label, options.map { OptionItem.SelectionsOptionItem(it.optionId, it.titleItem.title) })
        }
        is Input.OptionPickerInput -> input.value?.let {
            // The single picked option is wrapped in a list, the same shape that a select input
            // answers with.
            InputValue.SelectedOptionsInputValue(input.id, input.label, listOf(OptionItem.SelectionsOptionItem(it.optionId, it.titleItem.title)))
        }
    }

    private fun imageMimeType(file: File): String {
        val ext = file.extension.uppercase()
        // Matches the upper-cased extension against the ImageMimeType constant names, so a file
        // named photo.png matches a constant named PNG if one exists. A missing or unknown
        // extension falls back to JPEG.
        return FileAsset.ImageAsset.ImageMimeType.values().firstOrNull { it.name == ext }?.value
            ?: FileAsset.ImageAsset.ImageMimeType.JPEG.value
    }

    private fun newId(): String = UUID.randomUUID().toString()

    private companion object {
        /** The sender subject of entries made on this device. */
        const val LOCAL_SUBJECT = "local"
    }
}
