package app.size;

import org.jetbrains.annotations.NotNull;

public final class SizeFactory {

    /**
     * Creates a size from a width and a height in pixels.
     *
     * @param widthPx - The width in pixels.
     * @param heightPx - The height in pixels.
     */
    @NotNull
    public static final Size2 create(int widthPx, int heightPx) {
        return new Size2(new Dimension.Pixels(widthPx), new Dimension.Pixels(heightPx));
    }
}
