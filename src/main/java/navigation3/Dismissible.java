package navigation3;

public interface Dismissible {
    /**
     * Reports whether the implementer can be dismissed.
     */
    boolean isDismissible();
}
