package card;

/** The layout of the card tab's page. */
public interface LayoutProvider {
    int getLayoutRes();
}
