/*
 * Keeps one back-stack entry's membership in a shared set in step with its lifecycle events: added
 * on start and removed on stop. The retain flag forces the entry into the set before every event.
 */
package app.navigation.lifecycle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavBackStackEntry;

import app.util.heap.HashSetState;

public final class BackStackEntryObserver implements LifecycleEventObserver {
    public final boolean retainOnStart;
    public final HashSetState entries;
    public final NavBackStackEntry entry;

    public BackStackEntryObserver(HashSetState hashSet, NavBackStackEntry entry, boolean retainOnStart) {
        this.retainOnStart = retainOnStart;
        this.entries = hashSet;
        this.entry = entry;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        boolean added;
        NavBackStackEntry entry = this.entry;
        boolean retain = this.retainOnStart;
        HashSetState hashSet = this.entries;
        // With retain on, every event first ensures membership, so a later ON_START finds the
        // entry present and does not count as an add.
        if (retain && !hashSet.contains(entry)) {
            hashSet.add(entry);
        }
        // Only an ON_START for an entry not yet in the set counts as added. For example, with
        // retain off, ON_START adds the entry and ON_RESUME leaves the set unchanged.
        if (event != Lifecycle.Event.ON_START || hashSet.contains(entry)) {
            added = false;
        } else {
            added = true;
            hashSet.add(entry);
        }
        // An ON_STOP removes the entry. With retain on, it is removed here and then re-added on
        // the next event.
        if (added || event != Lifecycle.Event.ON_STOP) {
            return;
        }
        hashSet.remove(entry);
    }
}
