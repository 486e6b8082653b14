/*
 * Per-slot record of the latest and previous touch positions, which Sandbox writes and reads. A
 * null slot means no finger is tracked there.
 */
package grid.maker.photo.editor.board;

public final class MultiTouchState {
    int pointerCount;
    Vec2[] currentPoints;
    Vec2[] previousPoints;

    MultiTouchState(int pointerCount) {
        this.pointerCount = pointerCount;
        this.currentPoints = new Vec2[pointerCount];
        this.previousPoints = new Vec2[pointerCount];
    }

    /**
     * Returns b minus a, the vector pointing from a to b; a null argument throws instead.
     */
    static Vec2 subtractPoints(Vec2 a, Vec2 b) {
        if (a == null || b == null) {
            throw new RuntimeException("can't do this on nulls");
        }
        return Vec2.subtract(b, a);
    }

    /**
     * Counts non-null current slots, so a single finger held in slot 1 also counts as one.
     */
    public final int countPointers() {
        int i = 0;
        for (Vec2 p : this.currentPoints) {
            if (p != null) {
                i++;
            }
        }
        return i;
    }

    /**
     * An empty slot reads as a fresh (0,0).
     */
    public final Vec2 currentPoint(int index) {
        if (this.currentPoints[index] != null) {
            return this.currentPoints[index];
        }
        return new Vec2();
    }

    public final Vec2 previousPoint(int index) {
        if (this.previousPoints[index] != null) {
            return this.previousPoints[index];
        }
        return new Vec2();
    }
}
