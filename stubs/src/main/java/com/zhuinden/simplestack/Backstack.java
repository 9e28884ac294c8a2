/*
 * Stand-in for simple-stack's Backstack (com.zhuinden:simple-stack, served only from JitPack, which
 * this build does not use). It keeps the history of keys of one navigation stack and hands each
 * change to the attached StateChanger, one at a time: a change made while another is being shown,
 * or while no StateChanger is attached, waits in a queue and runs once the earlier one completes.
 * It keeps the state a key's view left (persistViewToState) for the key's next view while the key
 * stays in the history.
 */
package com.zhuinden.simplestack;

import android.os.Parcelable;
import android.util.SparseArray;
import android.view.View;

import com.zhuinden.statebundle.StateBundle;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Backstack {
    private List<Object> history = new ArrayList<>();
    private List<Object> initialKeys;
    private StateChanger stateChanger;
    private boolean initialized;
    private boolean changeInProgress;
    private List<Object> keysInProgress;
    private final Deque<PendingChange> queue = new ArrayDeque<>();
    /** The state each key's view left behind (its views' saved state and its Bundleable's bundle). */
    private final Map<Object, Object[]> savedStates = new HashMap<>();

    private static final class PendingChange {
        final List<Object> newKeys;
        final int direction;
        final boolean initialization;

        PendingChange(List<Object> newKeys, int direction, boolean initialization) {
            this.newKeys = newKeys;
            this.direction = direction;
            this.initialization = initialization;
        }
    }

    /** Sets the keys the stack starts from; it must be called once, before a StateChanger is set. */
    public void setup(List<?> initialKeys) {
        if (initialKeys == null || initialKeys.isEmpty()) {
            throw new IllegalArgumentException("Initial keys may not be empty");
        }
        this.initialKeys = new ArrayList<>(History.from(initialKeys));
    }

    public boolean isStateChangerAttached() {
        return stateChanger != null;
    }

    /**
     * Attaches the StateChanger. The first time, it is shown the initial history (from an empty
     * one); when one is attached again, it is shown the current history again, with REPLACE.
     */
    public void setStateChanger(StateChanger stateChanger) {
        if (initialKeys == null) {
            throw new IllegalStateException("You must call `setup()` before calling `setStateChanger()`.");
        }
        this.stateChanger = stateChanger;
        if (!initialized) {
            initialized = true;
            queue.addFirst(new PendingChange(initialKeys, StateChange.REPLACE, true));
        } else if (queue.isEmpty() && !changeInProgress) {
            queue.add(new PendingChange(new ArrayList<>(history), StateChange.REPLACE, false));
        }
        runNext();
    }

    /** Detaches the StateChanger; changes made meanwhile wait until one is attached. */
    public void removeStateChanger() {
        stateChanger = null;
    }

    /** The history as it stands after the last change that was shown. */
    @SuppressWarnings("unchecked")
    public <K> History<K> getHistory() {
        return (History<K>) History.from(history.isEmpty() && initialKeys != null && !initialized
                ? initialKeys : history);
    }

    /** The key on top of the history, or null before the first change has been shown. */
    public <K> K top() {
        List<Object> keys = history;
        if (keys.isEmpty()) {
            return null;
        }
        @SuppressWarnings("unchecked")
        K top = (K) keys.get(keys.size() - 1);
        return top;
    }

    /**
     * Goes to the key: if the history holds it, back to it (dropping the keys above it), else
     * forward to it.
     */
    public void goTo(Object newKey) {
        List<Object> base = targetHistory();
        int index = base.indexOf(newKey);
        List<Object> newKeys;
        int direction;
        if (index >= 0) {
            newKeys = new ArrayList<>(base.subList(0, index + 1));
            direction = index == base.size() - 1 ? StateChange.REPLACE : StateChange.BACKWARD;
        } else {
            newKeys = new ArrayList<>(base);
            newKeys.add(newKey);
            direction = StateChange.FORWARD;
        }
        enqueue(newKeys, direction);
    }

    /** Replaces the top key with the given one. */
    public void replaceTop(Object newTop, int direction) {
        List<Object> newKeys = new ArrayList<>(targetHistory());
        if (!newKeys.isEmpty()) {
            newKeys.remove(newKeys.size() - 1);
        }
        newKeys.add(newTop);
        enqueue(newKeys, direction);
    }

    /** Sets a new history (not empty), shown with the given direction. */
    public void setHistory(List<?> newHistory, int direction) {
        if (newHistory == null || newHistory.isEmpty()) {
            throw new IllegalArgumentException("New history may not be empty");
        }
        enqueue(new ArrayList<>(History.from(newHistory)), direction);
    }

    /**
     * Goes back one key. Returns false, and changes nothing, when the history holds one key or
     * none; returns true while a change is being shown (the back press is taken).
     */
    public boolean goBack() {
        if (changeInProgress || !queue.isEmpty()) {
            return true;
        }
        if (history.size() <= 1) {
            return false;
        }
        enqueue(new ArrayList<>(history.subList(0, history.size() - 1)), StateChange.BACKWARD);
        return true;
    }

    /** Keeps the view's state under its key (the "Backstack.KEY" of its context), as the key's view left it. */
    public void persistViewToState(View view) {
        if (view == null) {
            return;
        }
        SparseArray<Parcelable> hierarchy = new SparseArray<>();
        view.saveHierarchyState(hierarchy);
        savedStates.put(view.getContext().getSystemService("Backstack.KEY"),
                new Object[] {hierarchy, view instanceof Bundleable ? ((Bundleable) view).toBundle() : null});
    }

    /** Gives a new view of a key the state its earlier view left (none for a key shown the first time). */
    @SuppressWarnings("unchecked")
    public void restoreViewFromState(View view) {
        Object[] state = savedStates.get(view.getContext().getSystemService("Backstack.KEY"));
        if (state != null) {
            view.restoreHierarchyState((SparseArray<Parcelable>) state[0]);
        }
        if (view instanceof Bundleable) {
            ((Bundleable) view).fromBundle(state == null ? null : (StateBundle) state[1]);
        }
    }

    public boolean isStateChangePending() {
        return changeInProgress || !queue.isEmpty();
    }

    /**
     * The history the next change starts from: that of the last queued change, else that of the
     * change being shown, else the current.
     */
    private List<Object> targetHistory() {
        if (!queue.isEmpty()) {
            return queue.peekLast().newKeys;
        }
        if (changeInProgress) {
            return keysInProgress;
        }
        if (history.isEmpty() && !initialized && initialKeys != null) {
            return initialKeys;
        }
        return history;
    }

    private void enqueue(List<Object> newKeys, int direction) {
        queue.add(new PendingChange(newKeys, direction, false));
        runNext();
    }

    private void runNext() {
        if (changeInProgress || stateChanger == null || queue.isEmpty()) {
            return;
        }
        final PendingChange pending = queue.poll();
        final List<Object> previousKeys = pending.initialization
                ? Collections.emptyList() : new ArrayList<>(history);
        StateChange stateChange = new StateChange(this, previousKeys, pending.newKeys, pending.direction);
        changeInProgress = true;
        keysInProgress = pending.newKeys;
        stateChanger.handleStateChange(stateChange, new StateChanger.Callback() {
            private boolean called;

            @Override
            public void stateChangeComplete() {
                if (called) {
                    throw new IllegalStateException("State change completion cannot be called multiple times!");
                }
                called = true;
                history = new ArrayList<>(pending.newKeys);
                // A key that left the history leaves its state with it.
                savedStates.keySet().retainAll(history);
                changeInProgress = false;
                runNext();
            }
        });
    }
}
