/*
 * Value object made of three opacity-keyframe properties and one property model. All four are
 * assigned once in the constructor, and the class has no behavior of its own.
 */
package app.animation.keyframes;

import app.animation.model.PropertyModel;

public final class ShapeProperties {
    public final OpacityKeyframes position;
    public final OpacityKeyframes size;
    public final OpacityKeyframes rotation;
    public final PropertyModel opacity;

    public ShapeProperties(OpacityKeyframes position, OpacityKeyframes size, OpacityKeyframes rotation, PropertyModel opacity) {
        this.position = position;
        this.size = size;
        this.rotation = rotation;
        this.opacity = opacity;
    }
}
