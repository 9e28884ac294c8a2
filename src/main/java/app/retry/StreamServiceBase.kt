/*
 * Every subclass instance builds its own JSON reader eagerly when it is constructed, and creates
 * its HTTP client only on first use.
 */
package app.retry

import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.ConversationEntryType
import com.salesforce.android.smi.network.data.domain.conversationEntry.entryPayload.EntryPayload
import com.salesforce.android.smi.network.internal.adapters.addMessageAdapters
import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.PolymorphicJsonAdapterFactory
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import okhttp3.OkHttpClient

/**
 * What a streaming service of the messaging SDK shares: the JSON reader of the service's events
 * (entry payloads are told apart by their "entryType") and one HTTP client for its connections.
 */
abstract class StreamServiceBase {

    /**
     * Moshi tries factories in the order they were added, so the entry-type factory and the
     * message adapters are tried before the reflective Kotlin adapter. Each label is the name of a
     * ConversationEntryType constant. No default is set, so an entryType that matches none of
     * these names fails with a JsonDataException rather than reading as UnknownEntryPayload.
     */
    val moshi: Moshi = Moshi.Builder()
        .add(
            PolymorphicJsonAdapterFactory.of(EntryPayload::class.java, "entryType")
                .withSubtype(EntryPayload.MessagePayload::class.java, ConversationEntryType.Message.name)
                .withSubtype(EntryPayload.RoutingResultPayload::class.java, ConversationEntryType.RoutingResult.name)
                .withSubtype(EntryPayload.RoutingWorkResultPayload::class.java, ConversationEntryType.RoutingWorkResult.name)
                .withSubtype(EntryPayload.ParticipantChangedPayload::class.java, ConversationEntryType.ParticipantChanged.name)
                .withSubtype(EntryPayload.AcknowledgeDeliveryPayload::class.java, ConversationEntryType.DeliveryAcknowledgement.name)
                .withSubtype(EntryPayload.AcknowledgeReadPayload::class.java, ConversationEntryType.ReadAcknowledgement.name)
                .withSubtype(EntryPayload.TypingIndicatorPayload::class.java, ConversationEntryType.TypingIndicator.name)
                .withSubtype(EntryPayload.TypingStartedIndicatorPayload::class.java, ConversationEntryType.TypingStartedIndicator.name)
                .withSubtype(EntryPayload.TypingStoppedIndicatorPayload::class.java, ConversationEntryType.TypingStoppedIndicator.name)
                .withSubtype(EntryPayload.UnknownEntryPayload::class.java, ConversationEntryType.UnknownEntry.name),
        )
        .addMessageAdapters()
        .add(KotlinJsonAdapterFactory())
        .build()

    /**
     * Kotlin's default lazy is synchronized, so concurrent first reads still create only one
     * client per instance.
     */
    val httpClient: OkHttpClient by lazy { OkHttpClient() }
}
