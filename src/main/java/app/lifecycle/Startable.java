/*
 * A contract for objects started through a single no-argument start2 call.
 */
package app.lifecycle;

public interface Startable {
    void start2();
}
