/*
 * Two performance settings, trading power use against speed.
 */
package app.mode;

public enum PerformanceMode {
    LOW_POWER,
    HIGH_SPEED
}
