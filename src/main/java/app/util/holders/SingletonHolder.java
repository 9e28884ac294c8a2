/*
 * Holds one EmptyInstance, created when the class is initialized; EmptyInstance itself has no
 * members.
 */
package app.util.holders;

public final class SingletonHolder<R> {
    public static final EmptyInstance instance = new EmptyInstance<>();

    public static final class EmptyInstance<R> { }
}
