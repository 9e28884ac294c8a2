/*
 * Runnable posted by showPinMismatch that empties the fragment's four PIN slots, sets digitIndex
 * back to zero and redraws the dots.
 */
package app.qualevo;

public final class PinResetRunnable implements Runnable
{
    public final PinEntryFragment fragment;
    
    public PinResetRunnable(final PinEntryFragment fragment) {
        this.fragment = fragment;
    }
    
    @Override
    public final void run() {
        this.fragment.pinNumbers = new char[4];
        this.fragment.digitIndex = 0;
        this.fragment.refreshPinDots();
    }
}
