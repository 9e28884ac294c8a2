package app.chatbot.exit;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.flags.aiagents.AiAgentsChatbotFlag;
import app.inject.Preconditions2;
import app.inject.Provider2;

public final class SetProvider implements Provider2 {

  @Override
  public final Object get() {
    Set set = SetsKt.setOf(AiAgentsChatbotFlag.INSTANCE);
    Preconditions2.checkNotNull(set);
    return set;
  }

  // Shared instance of the provider.
  public static final class Holder {
    public static final SetProvider INSTANCE = new SetProvider();
  }
}
