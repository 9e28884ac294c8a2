package app.chatbot.exit;

import org.jetbrains.annotations.NotNull;

import app.chatbot.session.ChatSession;
import app.compose.callbacks.AvailabilityListener;

public final class ChatAvailabilityCheck implements AvailabilityListener {

  @NotNull
  public final ChatSession chatAvailability;

  public ChatAvailabilityCheck(@NotNull final ChatSession chatAvailability) {
    this.chatAvailability = chatAvailability;
  }

  @Override
  public final boolean isAvailable() {
    return this.chatAvailability.isChatAvailable();
  }
}
