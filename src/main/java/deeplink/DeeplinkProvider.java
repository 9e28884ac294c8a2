package deeplink;

/** The layout of the shop tab's page. */
public interface DeeplinkProvider {
    int getLayoutId();
}
