package session;

/**
 * Per-region answer on whether the home tabs show the super-app home tab (NavTab.HOME).
 * app.config2.AppConfig implements it; app.telretix.TabListBuilder reads it when it builds the tabs.
 */
public interface SessionStore {
    boolean isSuperAppTabEnabled();
}
