/*
 * Thread-safe container that holds Disposable2 items and disposes them together. Items live in an
 * open-addressing hash set created on the first add. add, delete and dispose each check the
 * volatile disposed flag without locking, then check it again inside synchronized(this). Once
 * dispose runs, the set is detached and every held item disposed; later adds dispose their
 * argument at once and return false.
 */
package app.rx;

import checks.CreditStateProvider;

import disposables.AuthRepositoryStoreContinuation;

import io.reactivex.exceptions.CompositeException;

import java.util.ArrayList;
import java.util.List;

import helpers.AffirmButton2;
import helpers.ContentComposables;

import errorhandling.FatalErrorCheck;

public final class CompositeDisposable2
        implements Disposable2, AuthRepositoryStoreContinuation
{
    /**
     * Set to true inside the lock by dispose; volatile so the unlocked fast-path reads see it.
     */
    public volatile boolean disposed;
    /**
     * Null until the first add and again after dispose; delete treats null as not found.
     */
    public ContentComposables<Disposable2> items;

    @Override
    public final boolean delete(Disposable2 item) {
        CreditStateProvider.requireNonNull(item, "Disposable item is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            ContentComposables<Disposable2> set = items;
            if (set != null) {
                Object[] keys = set.keys;
                int mask = set.mask;
                // open-addressing lookup: spread the hash, then probe linearly
                int hash = item.hashCode() * -1640531527;
                // Example: hash 0x00030005 spreads to 0x00030006, which masked with 15 is slot 6.
                // Probing then steps to 7, 8 and so on, and wraps from 15 to 0.
                int k = (hash ^ (hash >>> 16)) & mask;
                Object curr = keys[k];
                if (curr == null) {
                    return false;
                }
                if (curr.equals(item)) {
                    set.removeEntry(keys, k, mask);
                    return true;
                }
                Object curr2;
                do {
                    k = (k + 1) & mask;
                    curr2 = keys[k];
                    if (curr2 == null) {
                        return false;
                    }
                } while (!curr2.equals(item));
                set.removeEntry(keys, k, mask);
                return true;

            }
            return false;
        }
    }

    @Override
    public final boolean add(Disposable2 item) {
        // Unlocked fast path; the flag is rechecked inside the lock because dispose may run in
        // between.
        if (!disposed) {
            synchronized (this) {
                if (!disposed) {
                    ContentComposables<Disposable2> set = items;
                    if (set == null) {
                        set = new ContentComposables<>();
                        int expectedSize = 16;
                        // numberOfLeadingZeros(15) is 28, so c = 1 << 4 = 16, giving mask 15 and
                        // maxSize 12 at load factor 0.75.
                        int c = 1 << (32 - Integer.numberOfLeadingZeros((expectedSize - 1)));
                        set.mask = c - 1;
                        set.maxSize = (int) (((float) c) * 0.75f);
                        set.keys = new Object[c];
                        items = set;
                    }
                    set.add(item);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the item is disposed instead of
        // kept.
        item.dispose();
        return false;
    }

    @Override
    public final boolean remove(Disposable2 item) {
        if (delete(item)) {
            item.dispose();
            return true;
        } else {
            return false;
        }
    }

    @Override
    public final void dispose() {
        if (disposed) {
            return;
        }
        ContentComposables<Disposable2> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Detaching the set under the lock lets item dispose calls run after the lock is
            // released.
            disposed = true;
            set = items;
            items = null;
        }
        if (set != null) {
            List<Throwable> errors = null;
            for (Object o : set.keys) {
                if (o instanceof Disposable2) {
                    try {
                        ((Disposable2) o).dispose();
                    } catch (Throwable ex) {
                        // Errors are collected so every item still gets disposed. A single error
                        // is rethrown through AffirmButton2.wrapOrThrow, and several are wrapped
                        // in a CompositeException.
                        FatalErrorCheck.throwIfFatal(ex);
                        if (errors == null) {
                            errors = new ArrayList<>();
                        }
                        errors.add(ex);
                    }
                }
            }
            if (errors != null) {
                if (errors.size() == 1) {
                    throw AffirmButton2.wrapOrThrow(errors.get(0));
                } else {
                    throw new CompositeException(errors);
                }
            }
        }
    }
}
