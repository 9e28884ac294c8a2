package app.di2;

/**
 * Carries one AppComponentImpl reference, fixed at construction and never reassigned.
 */
public final class ComponentHolder {
    public final AppComponentImpl component;

    public ComponentHolder(AppComponentImpl component) {
        this.component = component;
    }
}
