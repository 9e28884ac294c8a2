/*
 * Pairs an animated shape-properties group with a content-properties group. Both are assigned once
 * and exposed as final fields.
 */
package app.animation.keyframes;

public final class ShapeAnimationPair {
    public final AnimatedShapeProperties shapeProperties;
    public final ShapeProperties contentProperties;

    public ShapeAnimationPair(AnimatedShapeProperties shapeProperties, ShapeProperties contentProperties) {
        this.shapeProperties = shapeProperties;
        this.contentProperties = contentProperties;
    }
}
