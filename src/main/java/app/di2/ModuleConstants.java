package app.di2;

/**
 * Constant that the analytics event processor's provider reads before it builds.
 */
public final class ModuleConstants {
    public static final int value = 0;
}
