// Stand-in for the Android support library's LinearLayoutManager: lays the recycler's children
// out in a row or a column, in lines of spanCount cells (1 here, more for GridLayoutManager).
// reverseLayout is stored but not applied.
package android.support.v7.widget;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    final int orientation;
    final boolean reverseLayout;
    int spanCount = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        this.orientation = orientation;
        this.reverseLayout = reverseLayout;
    }

    @Override
    boolean isVertical() {
        return orientation == VERTICAL;
    }

    @Override
    void measure(RecyclerView rv, int widthSpec, int heightSpec) {
        boolean vertical = isVertical();
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int mainPad = vertical ? rv.getPaddingTop() + rv.getPaddingBottom() : rv.getPaddingLeft() + rv.getPaddingRight();
        int crossMode = View.MeasureSpec.getMode(crossSpec);
        int crossSize = View.MeasureSpec.getSize(crossSpec);
        int mainMode = View.MeasureSpec.getMode(mainSpec);
        int mainSize = View.MeasureSpec.getSize(mainSpec);

        int mainUsed = 0;
        int crossUsed = 0;
        int count = rv.getChildCount();
        for (int start = 0; start < count; start += spanCount) {
            int lineMain = 0;
            int lineCross = 0;
            for (int i = start; i < Math.min(count, start + spanCount); i++) {
                View child = rv.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int crossMargins = vertical ? lp.leftMargin + lp.rightMargin : lp.topMargin + lp.bottomMargin;
                int mainMargins = vertical ? lp.topMargin + lp.bottomMargin : lp.leftMargin + lp.rightMargin;
                int childCrossSpec;
                if (spanCount > 1 && crossMode != View.MeasureSpec.UNSPECIFIED) {
                    int cell = Math.max(0, (crossSize - crossPad) / spanCount - crossMargins);
                    childCrossSpec = View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY);
                } else {
                    childCrossSpec = ViewGroup.getChildMeasureSpec(crossSpec, crossPad + crossMargins,
                            vertical ? lp.width : lp.height);
                }
                int lpMain = vertical ? lp.height : lp.width;
                int childMainSpec;
                if (lpMain >= 0) {
                    childMainSpec = View.MeasureSpec.makeMeasureSpec(lpMain, View.MeasureSpec.EXACTLY);
                } else if (lpMain == ViewGroup.LayoutParams.MATCH_PARENT && mainMode != View.MeasureSpec.UNSPECIFIED) {
                    childMainSpec = View.MeasureSpec.makeMeasureSpec(
                            Math.max(0, mainSize - mainPad - mainMargins), View.MeasureSpec.EXACTLY);
                } else {
                    childMainSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                }
                if (vertical) {
                    child.measure(childCrossSpec, childMainSpec);
                } else {
                    child.measure(childMainSpec, childCrossSpec);
                }
                int childMain = (vertical ? child.getMeasuredHeight() : child.getMeasuredWidth()) + mainMargins;
                int childCross = (vertical ? child.getMeasuredWidth() : child.getMeasuredHeight()) + crossMargins;
                lineMain = Math.max(lineMain, childMain);
                lineCross += childCross;
            }
            mainUsed += lineMain;
            crossUsed = Math.max(crossUsed, lineCross);
        }
        int measuredMain = View.resolveSize(mainUsed + mainPad, mainSpec);
        int measuredCross = View.resolveSize(crossUsed + crossPad, crossSpec);
        if (vertical) {
            rv.setSize(measuredCross, measuredMain);
        } else {
            rv.setSize(measuredMain, measuredCross);
        }
    }

    @Override
    int layout(RecyclerView rv) {
        boolean vertical = isVertical();
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossPad = vertical ? rv.getPaddingLeft() + rv.getPaddingRight() : rv.getPaddingTop() + rv.getPaddingBottom();
        int crossTotal = vertical ? rv.getWidth() : rv.getHeight();
        int cell = spanCount > 1 ? (crossTotal - crossPad) / spanCount : 0;
        int mainPos = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int count = rv.getChildCount();
        for (int start = 0; start < count; start += spanCount) {
            int lineMain = 0;
            for (int i = start; i < Math.min(count, start + spanCount); i++) {
                View child = rv.getChildAt(i);
                if (child.getVisibility() == View.GONE) {
                    continue;
                }
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                int cross = crossStart + (i - start) * cell + (vertical ? lp.leftMargin : lp.topMargin);
                int main = mainPos + (vertical ? lp.topMargin : lp.leftMargin);
                if (vertical) {
                    child.layout(cross, main, cross + w, main + h);
                    lineMain = Math.max(lineMain, h + lp.topMargin + lp.bottomMargin);
                } else {
                    child.layout(main, cross, main + w, cross + h);
                    lineMain = Math.max(lineMain, w + lp.leftMargin + lp.rightMargin);
                }
            }
            mainPos += lineMain;
        }
        return mainPos + (vertical ? rv.getPaddingBottom() : rv.getPaddingRight());
    }
}
