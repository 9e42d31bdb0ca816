/*
 * Immutable value carried by a list scroll event: the scrolled list's position, its content offset
 * and the last scroll step. The constructor sets each field once and the getters only read them.
 * ContentOffset is built the same way, so an instance can be handed on without copying.
 */
package app.zalvero.list.core;

/**
 * Payload of the "onScrollEvent" event (EventFactory.scrollEvent): which list scrolled, its
 * content offset and the last scroll step (dx, dy).
 */
public final class ScrollChangedEvent {
    private final int position;
    private final ContentOffset contentOffset;
    private final int dx;
    private final int dy;

    public ScrollChangedEvent(int position, ContentOffset contentOffset, int dx, int dy) {
        this.position = position;
        this.contentOffset = contentOffset;
        this.dx = dx;
        this.dy = dy;
    }

    public final int getPosition() {
        return position;
    }

    public final ContentOffset getContentOffset() {
        return contentOffset;
    }

    public final int getDx() {
        return dx;
    }

    public final int getDy() {
        return dy;
    }

    /** How far the content is scrolled, in pixels. */
    public static class ContentOffset {
        private final int x;
        private final int y;

        public ContentOffset(int x, int y) {
            this.x = x;
            this.y = y;
        }

        public final int getX() {
            return x;
        }

        public final int getY() {
            return y;
        }
    }

    /** The offset as the scroll listeners build it. */
    public static final class Offset extends ContentOffset {
        /**
         * Takes the same x and y as ContentOffset and adds nothing; it exists only as a separate
         * subtype.
         */
        public Offset(int x, int y) {
            super(x, y);
        }
    }
}
