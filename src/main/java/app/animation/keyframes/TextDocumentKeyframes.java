/*
 * Keyframe value that creates a text-document keyframe animation over its stored keyframes,
 * animating TextDocument values. The stored object must be a List; otherwise the cast in
 * createAnimation throws.
 */
package app.animation.keyframes;

import app.animation.animators.KeyframeAnimation;
import app.animation.animators.TextDocumentKeyframeAnimation;
import app.animation.value.TextDocument;

import java.util.List;

public final class TextDocumentKeyframes extends KeyframeValueBase {
    public TextDocumentKeyframes(Object keyframes, int type) {
        super(keyframes, type);
    }

    @Override
    public KeyframeAnimation<TextDocument, TextDocument> createAnimation() {
        return new TextDocumentKeyframeAnimation((List)this.keyframes);
    }
}
