package pet.name.mywife.jazzylistview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListView;

/**
 * ListView that can animate the rows coming into view while it scrolls. It starts with no effect;
 * effect 9 swings each new row into place around its left edge.
 */
public class JazzyListView extends ListView implements AbsListView.OnScrollListener {
    private static final int FAN = 9;
    /**
     * -1 means no effect. Only FAN animates.
     */
    private int mTransitionEffect = -1;
    /**
     * Both stay -1 until the first onScroll, which only records the range, so nothing swings on
     * first layout.
     */
    private int mFirstVisibleItem = -1;
    private int mLastVisibleItem = -1;

    public JazzyListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The list listens to itself. A later setOnScrollListener call replaces this and stops the
        // effect.
        setOnScrollListener(this);
    }

    public void setTransitionEffect(int transitionEffect) {
        mTransitionEffect = transitionEffect;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 3 with 5 visible gives last 7.
        int lastVisibleItem = firstVisibleItem + visibleItemCount - 1;
        if (mTransitionEffect == FAN && mFirstVisibleItem != -1) {
            // rows above the old first one came in at the top, rows below the old last one at the bottom
            for (int i = firstVisibleItem; i < Math.min(mFirstVisibleItem, lastVisibleItem + 1); i++) {
                // Child indexes count from the first visible row, not from the adapter.
                swingIn(getChildAt(i - firstVisibleItem), -1);
            }
            for (int i = Math.max(mLastVisibleItem + 1, firstVisibleItem); i <= lastVisibleItem; i++) {
                swingIn(getChildAt(i - firstVisibleItem), 1);
            }
        }
        mFirstVisibleItem = firstVisibleItem;
        mLastVisibleItem = lastVisibleItem;
    }

    private void swingIn(View row, int direction) {
        if (row == null) {
            return;
        }
        // The pivot is the left edge at mid-height. Rows from the top start at -70 degrees, rows
        // from the bottom at 70.
        row.setPivotX(0);
        row.setPivotY(row.getHeight() / 2f);
        row.setRotation(70 * direction);
        row.animate().rotation(0).setDuration(600).start();
    }
}
