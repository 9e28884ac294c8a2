/*
 * Single-method contract for anything that can be disposed, as held by the composite container.
 */
package app.rx;

public interface Disposable2 {
    void dispose();
}
