/*
 * Plain value object that groups five keyframe sets: two integer, two shape and one opacity. They
 * are assigned once in the constructor and carry no logic.
 */
package app.animation.keyframes;

public final class AnimatedShapeProperties {
    public final IntegerKeyframes xPosition;
    public final IntegerKeyframes yPosition;
    public final ShapeKeyframes width;
    public final ShapeKeyframes height;
    public final OpacityKeyframes rotation;

    public AnimatedShapeProperties(IntegerKeyframes xPosition, IntegerKeyframes yPosition, ShapeKeyframes width, ShapeKeyframes height, OpacityKeyframes rotation) {
        this.xPosition = xPosition;
        this.yPosition = yPosition;
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }
}
