package app.chatbot.exit;

import java.util.Set;

import kotlin.collections.SetsKt;

import app.inject.Preconditions2;
import app.inject.Provider2;

public final class EmptySetProvider implements Provider2 {

  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    Preconditions2.checkNotNull(set);
    return set;
  }

  // Shared instance of the provider.
  public static final class Holder {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();
  }
}
