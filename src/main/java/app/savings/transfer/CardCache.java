package app.savings.transfer;

/** The layout of the savings tab's page. */
public interface CardCache {
    int getLayoutRes();
}
