package vcnconfig;

/**
 * Whether the virtual card is offered (AlwaysEnabledFlag, AlwaysEnabledFlagTwo, NeverEnabledFlag).
 */
public interface VirtualCardConfiguration {
    boolean isEnabled();
}
