/*
 * A single-method contract that reports whether something is currently active.
 */
package app.flags4;

public interface ToggleSource {
  public boolean isActive();
}
