/*
 * Empty final class that declares no fields or methods.
 */
package app.screen.actions;

public final class NoOpPageListener {}
