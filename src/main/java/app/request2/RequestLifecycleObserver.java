/*
 * DefaultLifecycleObserver with three extra hooks that default to no-ops, so implementers override
 * only what they use.
 */
package app.request2;

import androidx.lifecycle.DefaultLifecycleObserver;

public interface RequestLifecycleObserver extends DefaultLifecycleObserver {
    default void onViewAttached() {
    }

    default void unregister() {
    }

    default void start() {
    }
}
