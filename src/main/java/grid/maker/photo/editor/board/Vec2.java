/*
 * Mutable 2D float point and vector for the touch code. The static helpers return new instances,
 * while copyFrom changes the receiver in place.
 */
package grid.maker.photo.editor.board;

public final class Vec2 {
    float x;
    float y;

    public Vec2() {
    }

    public Vec2(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public Vec2(Vec2 other) {
        this.x = other.x;
        this.y = other.y;
    }

    public static Vec2 subtract(Vec2 a, Vec2 b) {
        return new Vec2(a.x - b.x, a.y - b.y);
    }

    /**
     * A zero-length vector becomes (0,0), so atan2 on it yields 0 rather than NaN.
     */
    public static Vec2 normalize(Vec2 a) {
        float len = a.length();
        if (len == 0.0f) {
            return new Vec2();
        }
        return new Vec2(a.x / len, a.y / len);
    }

    /**
     * Euclidean length, for example (3,4) gives 5.
     */
    public final float length() {
        return (float) Math.sqrt((double) ((this.x * this.x) + (this.y * this.y)));
    }

    /**
     * Returns this, so calls can be chained.
     */
    public final Vec2 copyFrom(Vec2 other) {
        this.x = other.x;
        this.y = other.y;
        return this;
    }

    public final String toString() {
        return String.format("(%.4f, %.4f)", this.x, this.y);
    }
}
