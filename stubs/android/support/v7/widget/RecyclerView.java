// Stand-in for the Android support library's RecyclerView: one child per adapter item (no
// recycling), placed by the layout manager and scrolled by dragging along its axis. Item-touch
// listeners see every touch event before normal dispatch.
package android.support.v7.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class RecyclerView extends ViewGroup {
    private LayoutManager layoutManager;
    private Adapter adapter;
    private final List<OnItemTouchListener> touchListeners = new ArrayList<>();
    private final int touchSlop;
    private int scrollOffset;
    private int contentMain;
    private boolean dragging;
    private float downX;
    private float downY;
    private float lastPos;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setLayoutManager(LayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        scrollOffset = 0;
        requestLayout();
    }

    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.recyclers.remove(this);
        }
        removeAllViews();
        scrollOffset = 0;
        this.adapter = adapter;
        if (adapter != null) {
            adapter.recyclers.add(this);
        }
        showData();
    }

    /** Adds a listener that sees every touch event reaching this recycler. */
    public void addOnItemTouchListener(OnItemTouchListener listener) {
        touchListeners.add(listener);
    }

    /** The child under (x, y) in this view's coordinates, or null. */
    public View findChildViewUnder(float x, float y) {
        for (int i = getChildCount() - 1; i >= 0; i--) {
            View child = getChildAt(i);
            float left = child.getLeft() + child.getTranslationX();
            float top = child.getTop() + child.getTranslationY();
            if (x >= left && x <= left + child.getWidth() && y >= top && y <= top + child.getHeight()) {
                return child;
            }
        }
        return null;
    }

    /** The adapter position of a child of this recycler, or -1. */
    public int getChildAdapterPosition(View child) {
        ViewGroup.LayoutParams lp = child.getLayoutParams();
        if (lp instanceof LayoutParams && ((LayoutParams) lp).holder != null) {
            return ((LayoutParams) lp).holder.position;
        }
        return -1;
    }

    /** Rebinds existing children and adds or removes children to match the adapter's count. */
    void showData() {
        if (adapter == null) {
            removeAllViews();
            return;
        }
        int count = adapter.getItemCount();
        while (getChildCount() > count) {
            removeViewAt(getChildCount() - 1);
        }
        for (int i = 0; i < getChildCount(); i++) {
            ViewHolder holder = ((LayoutParams) getChildAt(i).getLayoutParams()).holder;
            holder.position = i;
            adapter.onBindViewHolder(holder, i);
        }
        for (int i = getChildCount(); i < count; i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            View view = holder.itemView;
            ViewGroup.LayoutParams given = view.getLayoutParams();
            LayoutParams lp;
            if (given instanceof LayoutParams) {
                lp = (LayoutParams) given;
            } else if (given != null) {
                lp = (LayoutParams) generateLayoutParams(given);
            } else {
                lp = generateDefaultLayoutParams();
            }
            lp.holder = holder;
            holder.position = i;
            addView(view, lp);
            adapter.onBindViewHolder(holder, i);
        }
        requestLayout();
        invalidate();
    }

    void setSize(int width, int height) {
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (layoutManager == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        layoutManager.measure(this, widthSpec, heightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (layoutManager == null) {
            return;
        }
        contentMain = layoutManager.layout(this);
        int clamped = clampScroll(scrollOffset);
        scrollOffset = 0;
        moveChildren(clamped);
    }

    private int clampScroll(int offset) {
        int viewport = layoutManager.isVertical() ? getHeight() : getWidth();
        return Math.max(0, Math.min(offset, Math.max(0, contentMain - viewport)));
    }

    /** Scrolls to the given offset along the manager's axis by moving the children. */
    private void moveChildren(int newOffset) {
        int delta = newOffset - scrollOffset;
        scrollOffset = newOffset;
        if (delta == 0) {
            return;
        }
        boolean vertical = layoutManager.isVertical();
        for (int i = 0; i < getChildCount(); i++) {
            if (vertical) {
                getChildAt(i).offsetTopAndBottom(-delta);
            } else {
                getChildAt(i).offsetLeftAndRight(-delta);
            }
        }
        invalidate();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        boolean consumed = false;
        for (OnItemTouchListener listener : new ArrayList<>(touchListeners)) {
            if (listener.onInterceptTouchEvent(this, event)) {
                consumed = true;
            }
        }
        if (consumed) {
            return true;
        }
        return super.dispatchTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (layoutManager == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return false;
            case MotionEvent.ACTION_MOVE:
                return checkDragStart(event);
            default:
                dragging = false;
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (layoutManager == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startTouch(event);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || checkDragStart(event)) {
                    float pos = mainPos(event);
                    int delta = Math.round(lastPos - pos);
                    lastPos = pos;
                    moveChildren(clampScroll(scrollOffset + delta));
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }

    private void startTouch(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        lastPos = mainPos(event);
        dragging = false;
    }

    private boolean checkDragStart(MotionEvent event) {
        if (!dragging) {
            float moved = layoutManager.isVertical() ? event.getY() - downY : event.getX() - downX;
            if (Math.abs(moved) > touchSlop) {
                dragging = true;
                lastPos = mainPos(event);
                ViewParent parent = getParent();
                if (parent != null) {
                    parent.requestDisallowInterceptTouchEvent(true);
                }
            }
        }
        return dragging;
    }

    private float mainPos(MotionEvent event) {
        return layoutManager.isVertical() ? event.getY() : event.getX();
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof LayoutParams;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new LayoutParams(getContext(), attrs);
    }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        if (p instanceof ViewGroup.MarginLayoutParams) {
            return new LayoutParams((ViewGroup.MarginLayoutParams) p);
        }
        return new LayoutParams(p);
    }

    /** Places the recycler's children; it also measures the recycler. */
    public abstract static class LayoutManager {
        abstract boolean isVertical();

        /** Measures the children and sets the recycler's measured size through setSize. */
        abstract void measure(RecyclerView rv, int widthSpec, int heightSpec);

        /** Lays the children out unscrolled; returns the content length along the axis. */
        abstract int layout(RecyclerView rv);
    }

    /** A child's layout params; they carry the child's holder. */
    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        ViewHolder holder;

        public LayoutParams(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams source) {
            super(source);
        }

        public LayoutParams(ViewGroup.LayoutParams source) {
            super(source);
        }
    }

    /** Counts the items, makes a holder and binds it to a position. */
    public abstract static class Adapter {
        /** The recyclers showing this adapter. */
        final List<RecyclerView> recyclers = new ArrayList<>();

        public abstract int getItemCount();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        /** Rebinds the children in place and adds or removes children to match the count. */
        public final void notifyDataSetChanged() {
            for (RecyclerView recycler : new ArrayList<>(recyclers)) {
                recycler.showData();
            }
        }
    }

    /** Holds one child view and the adapter position it was last bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        int position = -1;

        public ViewHolder(View itemView) {
            if (itemView == null) {
                throw new IllegalArgumentException("itemView may not be null");
            }
            this.itemView = itemView;
        }
    }

    /**
     * Sees every touch event reaching the recycler; returning true from onInterceptTouchEvent
     * consumes it. onTouchEvent is never called by the stand-in recycler.
     */
    public interface OnItemTouchListener {
        boolean onInterceptTouchEvent(RecyclerView recyclerView, MotionEvent event);

        void onTouchEvent(MotionEvent event);
    }
}
