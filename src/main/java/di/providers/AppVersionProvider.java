/*
 * Builds a new UserAgentInterceptor from two fixed version strings on every get.
 */
package di.providers;

public final class AppVersionProvider implements dagger.internal.Factory {

    @Override
    public Object get() {
        return new UserAgentInterceptor("3.402.1", "1309");
    }
}
