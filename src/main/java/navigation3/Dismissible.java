package navigation3;

public interface Dismissible {
    /**
     * Reports whether the implementer can be dismissed.
     */
    default boolean isDismissible() {
        return onBackPressed();
    }

    /** The same answer under the name that pages override: true when the back press was handled. */
    default boolean onBackPressed() {
        return false;
    }
}
