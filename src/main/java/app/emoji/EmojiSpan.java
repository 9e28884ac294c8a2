/*
 * Draws one emoji from a MetadataRepo in three steps. It picks a paint, fills the span's
 * background when that paint has a background color, and then draws the two chars reserved for the
 * emoji's index in the repo's codepointSequences with the repo typeface. The paint's color, style
 * and typeface are restored after use. A copy of the paint is kept in spanPaint and reused across
 * draws.
 */
package app.emoji;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;

import androidx.emoji2.text.EmojiCompat;

/**
 * Span that draws a single emoji glyph with the typeface of its metadata repository.
 */
public final class EmojiSpan extends EmojiSpanBase {
    /**
     * Created lazily and reused across draw calls; it holds a copy of the caller's paint with the
     * range's other character styles applied.
     */
    public TextPaint spanPaint;

    public EmojiSpan(EmojiMetadata metadata) {
        super(metadata);
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end,
              float x, int top, int y, int bottom, Paint paint) {
        TextPaint textPaint;
        boolean requiresCreatingNewPaint = false;
        CharacterStyle[] backgroundSpans = null;
        if (text instanceof Spanned) {
            // When drawn inside a Spanned, other character styles on the range are applied
            // to a copy of the paint.
            backgroundSpans = ((Spanned) text).getSpans(start, end,
                    CharacterStyle.class);

            if (backgroundSpans.length != 0) {
                // If the only style on the range is this span, the caller's paint is used as is,
                // with no copy.
                if ((backgroundSpans.length == 1) && (backgroundSpans[0] == this)) {
                    requiresCreatingNewPaint = false;
                } else {
                    requiresCreatingNewPaint = true;
                }
            }
        }

        if (requiresCreatingNewPaint) {
            if (spanPaint == null) {
                spanPaint = new TextPaint();
            }

            textPaint = spanPaint;

            textPaint.set(paint);
            for (CharacterStyle span : backgroundSpans) {
                span.updateDrawState(textPaint);
            }
        } else {
            if (paint instanceof TextPaint) {
                textPaint = (TextPaint) paint;
            } else {
                // A plain Paint skips the background fill and is used directly for the glyph.
                textPaint = null;
            }
        }

        if (textPaint != null && textPaint.bgColor != 0) {
            int color = textPaint.getColor();
            Paint.Style style = textPaint.getStyle();
            // width is inherited from the base class, so the background rectangle spans from x to
            // x + width.
            final float emojiMinLeft = x + width;

            textPaint.setColor(textPaint.bgColor);
            textPaint.setStyle(Paint.Style.FILL);

            canvas.drawRect(x, top, emojiMinLeft, bottom, textPaint);

            textPaint.setStyle(style);
            textPaint.setColor(color);
        }

        EmojiCompat.get();
        Paint drawPaint = paint;
        if (null != textPaint) {
            drawPaint = textPaint;
        }
        // Draw the emoji's two chars with the repository's typeface, then restore the paint.

        EmojiMetadata metadata = this.metadata;
        MetadataRepo repo = metadata.repo;
        Typeface typeface = repo.typeface;

        Typeface originalTypeface = drawPaint.getTypeface();
        drawPaint.setTypeface(typeface);

        // Each emoji owns two chars, so index 5 starts at char 10 and draws chars 10 and 11.
        final int index = metadata.index * 2;

        canvas.drawText(repo.codepointSequences, index, 2, x, y, drawPaint);
        drawPaint.setTypeface(originalTypeface);
    }
}
