package app.util;

/**
 * The process-wide instance that the application component hands out (see
 * app.di2.SingletonProvider, which creates it on first use).
 */
public final class Singleton {
    public static Singleton instance;
}
