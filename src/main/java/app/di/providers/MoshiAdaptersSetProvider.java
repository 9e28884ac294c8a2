/*
 * Gathers the Moshi adapters declared by eleven network modules into one set. Each module's
 * moshiAdapters() list is turned into a Kotlin sequence and appended in turn with
 * SequencesKt.plus. toSet then materialises the whole chain.
 */
package app.di.providers;

import com.eldarix.pelvofen.network.transactions.MoshiAdaptersKt;

import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.SequencesKt;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

public final class MoshiAdaptersSetProvider implements Provider {

    @Override
    public Object get() {
        // The innermost call starts from the transactions list. The ten plus calls then append
        // account, widget, activities, activitiesv2, activitiesv3, loans, edu, rewards, copies and
        // userv1 in that order. Sequences are lazy, so no list is read until toSet runs. toSet
        // keeps first-seen order and removes duplicates, so an adapter returned by two modules
        // appears once.
        Set set = SequencesKt.toSet(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(SequencesKt.plus(CollectionsKt.asSequence((Iterable)MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.account.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.widget.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.activities.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.activitiesv2.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.activitiesv3.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.loans.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.edu.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.api.network.rewards.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.copies.MoshiAdaptersKt.moshiAdapters()), (Iterable)com.eldarix.pelvofen.network.userv1.MoshiAdaptersKt.moshiAdapters()));
        Preconditions.checkNotNull(set);
        return (Set) set;
    }

    public static final class SingletonHolder {
        public static final MoshiAdaptersSetProvider INSTANCE = new MoshiAdaptersSetProvider();
    }

}
