package profile;

/**
 * Whether the region's profile asks for the PIN (DisabledGate answers for Canada).
 */
public interface ProfileConfiguration {
    boolean isPinRequired();
}
