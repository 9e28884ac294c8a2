/*
 * Abstract ValueType built with false, whose subclasses produce the value in compute().
 */
package app.deeplink5;

public abstract class CachedValue<T> extends ValueType<T> {

    protected CachedValue() {
        super(false);
    }

    public abstract T compute();
}
