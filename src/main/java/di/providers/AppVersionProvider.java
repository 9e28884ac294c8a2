package di.providers;

public final class AppVersionProvider implements app.savings5.Factory {

    @Override
    public Object get() {
        // Both strings are fixed literals. Each get() builds a new interceptor.
        return new UserAgentInterceptor("3.402.1", "1309");
    }
}
