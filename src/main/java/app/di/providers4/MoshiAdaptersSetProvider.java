/*
 * Provides one set that merges the Moshi adapter lists of five network packages: accounts,
 * notification center, personalization, payment forward and copy. Each get call builds the set
 * again, and the holder keeps one provider.
 */
package app.di.providers4;

import com.eldarix.superapp.network.accounts.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;

import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MoshiAdaptersSetProvider implements Provider {

  public static final class MoshiAdaptersSetHolder {
    public static final MoshiAdaptersSetProvider INSTANCE = new MoshiAdaptersSetProvider();
  }

  @Override
  public final Object get() {
    // The lists are joined in order with plus, then toSet drops adapters equal to an earlier one
    // and keeps first-seen order.
    Set<?> result =
        CollectionsKt.toSet(
            CollectionsKt.plus(
                CollectionsKt.plus(
                    CollectionsKt.plus(
                        CollectionsKt.plus(
                            MoshiAdaptersKt.moshiAdapters(),
                            com.eldarix.superapp.network.notificationcenter.MoshiAdaptersKt.moshiAdapters()),
                        com.eldarix.superapp.network.personalization.MoshiAdaptersKt.moshiAdapters()),
                    com.eldarix.superapp.network.paymentforward.MoshiAdaptersKt.moshiAdapters()),
                com.eldarix.superapp.network.copy.MoshiAdaptersKt.moshiAdapters()));
    Preconditions.checkNotNull(result);
    return result;
  }
}
