/*
 * Declares one action, logout, that takes no argument and returns nothing.
 */
package app.core;

public interface LogoutHandler {
    void logout();
}
