package input;

/**
 * Two switches of the region's input screens: whether the field is shown and whether the region
 * supports it.
 */
public interface InputConfiguration {
    boolean isVisible();

    boolean isSupported();
}
