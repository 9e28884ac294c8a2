/*
 * Supplies an empty Kotlin set on every get call, after a not-null check on it. Holder.INSTANCE
 * offers one shared provider, so callers need not create their own.
 */
package app.chatbot.exit;

import java.util.Set;

import kotlin.collections.SetsKt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class EmptySetProvider implements Provider {

  @Override
  public final Object get() {
    Set set = SetsKt.emptySet();
    Preconditions.checkNotNull(set);
    return set;
  }

  // Shared instance of the provider.
  public static final class Holder {
    public static final EmptySetProvider INSTANCE = new EmptySetProvider();
  }
}
