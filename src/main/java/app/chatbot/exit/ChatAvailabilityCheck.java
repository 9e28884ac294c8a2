/*
 * Answers the availability listener by asking the stored HelpConfig on every isAvailable call. No
 * result is cached, so a change in the config shows up on the next call.
 */
package app.chatbot.exit;

import org.jetbrains.annotations.NotNull;

import app.help.HelpConfig;
import app.compose.callbacks.AvailabilityListener;

public final class ChatAvailabilityCheck implements AvailabilityListener {

  @NotNull
  public final HelpConfig chatAvailability;

  public ChatAvailabilityCheck(@NotNull final HelpConfig chatAvailability) {
    this.chatAvailability = chatAvailability;
  }

  @Override
  public final boolean isAvailable() {
    return this.chatAvailability.isChatAvailable();
  }
}
