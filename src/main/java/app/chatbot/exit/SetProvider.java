/*
 * Supplies a one-element set holding AiAgentsChatbotFlag.INSTANCE on every get call, checked
 * against null first. Holder.INSTANCE keeps one shared provider for callers.
 */
package app.chatbot.exit;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.flags.aiagents.AiAgentsChatbotFlag;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class SetProvider implements Provider {

  @Override
  public final Object get() {
    Set set = SetsKt.setOf(AiAgentsChatbotFlag.INSTANCE);
    Preconditions.checkNotNull(set);
    return set;
  }

  // Shared instance of the provider.
  public static final class Holder {
    public static final SetProvider INSTANCE = new SetProvider();
  }
}
