package app.income.ui;

import org.jetbrains.annotations.NotNull;

public final class CloseIconHolder {

    @NotNull
    public static final composition.ComposableLambda closeIconContent;

    static {
        CloseIconContent instance = CloseIconContent.instance;
        // Built once when the class loads, wrapping the single shared CloseIconContent instance.
        closeIconContent = new composition.ComposableLambda(-793505860, false, instance);
    }
}
