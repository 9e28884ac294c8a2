/*
 * Typing-started entry payload. conversationId is marked transient so JSON leaves it out, and id
 * defaults to a fresh random UUID string.
 */
package com.salesforce.android.smi.network.internal.dto.request

import com.squareup.moshi.JsonClass
import java.util.UUID

@JsonClass(generateAdapter = true)
public class TypingStartedIndicatorRequest(
  @Transient
  public val conversationId: UUID? = null,
  public val id: String = UUID.randomUUID().toString(),
  public val entryType: EntryType = EntryType.TypingStartedIndicator,
) {
  public enum class EntryType {
    TypingIndicator, TypingStartedIndicator
  }
}
