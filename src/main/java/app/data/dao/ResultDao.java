package app.data.dao;

import java.util.List;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Common write contract. Each method takes a continuation, so implementations may suspend before
 * returning their result.
 */
public interface ResultDao<T> {
    @Nullable
    Object handle(Object obj, @NotNull MapItemContinuation mapitemcontinuation);

    @Nullable
    Object insert(T t, @NotNull Continuation<? super Long> continuation);

    @Nullable
    Object insertList(@NotNull List list, @NotNull ListMapContinuation listmapcontinuation);
}
