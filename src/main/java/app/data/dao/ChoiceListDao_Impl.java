/*
 * Runs writes of ChoiceListValueInput rows as suspend calls. Each public method wraps its argument
 * in a Callable task and hands it, with the in-transaction flag set, to CoroutinesRoom.execute.
 * The Java caller gets back either the task's result or Kotlin's suspension marker, with the value
 * later delivered through the continuation. The tasks read database and the adapter fields from
 * this object, so the constructor must set them before any call.
 */
package app.data.dao;

import choicelist.ChoiceListValueInput;
import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import choicelist.ChoiceListValueInput;


import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;

import androidx.room.RoomDatabase;

/**
 * Room-backed access to ChoiceListValueInput rows. Every call rethrows task errors unchanged.
 */
public final class ChoiceListDao_Impl extends ChoiceListDao
{
    /**
     * Shared with the task objects, which begin and end their own transactions on this same
     * instance.
     */
    public final RoomDatabase database;
    /**
     * Used by ChoiceListInsertCallable to write a list and return the new row ids.
     */
    public final ChoiceListValueInsert choiceInsertAdapter;
    /**
     * Used by ChoiceListDeleteCallable, whose call returns the int that handle gives back.
     */
    public final ChoiceListValueUpdate choiceDeleteAdapter;
    
    public ChoiceListDao_Impl(final RoomDatabase database) {
        this.database = database;
        this.choiceInsertAdapter = new ChoiceListValueInsert(database);
        new ChoiceListValueDelete(database);
        this.choiceDeleteAdapter = new ChoiceListValueUpdate(database);
        new ChoiceListValueDeleteByList(database);
    }
    
    @Override
    public final Object insert(ChoiceListValueInput entity, Continuation continuation) {
        try {
            final ChoiceListValueInput choiceListValue = entity;
            final ChoiceListValueInsertTask task = new ChoiceListValueInsertTask(this, choiceListValue);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            // Already inside a transaction: run directly, otherwise switch to the transaction dispatcher.
            result = CoroutinesRoom.execute(roomDatabase, true, task, continuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final Object update(ChoiceListValueInput entity, Continuation mapItemContinuation) {
        try {
            final ChoiceListValueInput choiceListValue = entity;
            final ChoiceListDeleteCallable task = new ChoiceListDeleteCallable(this, choiceListValue);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            // The value delivered through mapItemContinuation is that int from
            // ChoiceListDeleteCallable.
            result = CoroutinesRoom.execute(roomDatabase, true, task, mapItemContinuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    @Override
    public final Object insertList(List list, Continuation listMapContinuation) {
        try {
            final ChoiceListInsertCallable task = new ChoiceListInsertCallable(this, list);
            final RoomDatabase roomDatabase = this.database;
            Object result;
            // Resolves to the List<Long> that insertAndReturnIdsList returns for the given values.
            result = CoroutinesRoom.execute(roomDatabase, true, task, listMapContinuation);
            return result;
        }
        catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    
    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is; the
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
