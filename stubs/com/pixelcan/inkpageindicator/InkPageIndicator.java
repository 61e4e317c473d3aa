// Stand-in for the InkPageIndicator library (com.pixelcan:inkpageindicator, not served here): plain dots, no ink animation.
package com.pixelcan.inkpageindicator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

/** One dot per page of the pager's adapter; the current page's dot is filled white, the others faded. */
public class InkPageIndicator extends View {
    private static final int DOT_COLOR = 0x8AFFFFFF;
    private static final int CURRENT_COLOR = 0xFFFFFFFF;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dot = 8 * getResources().getDisplayMetrics().density;
    private final float gap = 12 * getResources().getDisplayMetrics().density;
    private ViewPager pager;
    private PagerAdapter observed;
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            requestLayout();
            invalidate();
        }
    };

    public InkPageIndicator(Context context) {
        super(context);
    }

    /**
     * XML attributes are ignored in this stub, so dot size, gap and colours stay fixed; the
     * library reads them from the layout.
     */
    public InkPageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewPager(ViewPager viewPager) {
        pager = viewPager;
        watch(viewPager.getAdapter());
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                invalidate();
            }
        });
        viewPager.addOnAdapterChangeListener((vp, oldAdapter, newAdapter) -> watch(newAdapter));
    }

    private void watch(PagerAdapter adapter) {
        if (observed != null) observed.unregisterDataSetObserver(dataObserver);
        observed = adapter;
        if (adapter != null) adapter.registerDataSetObserver(dataObserver);
        dataObserver.onChanged();
    }

    private int count() {
        return pager == null || pager.getAdapter() == null ? 0 : pager.getAdapter().getCount();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = count();
        int w = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(n * dot + Math.max(0, n - 1) * gap);
        int h = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(dot);
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int n = count();
        if (n == 0) return;
        int current = pager.getCurrentItem();
        float total = n * dot + (n - 1) * gap;
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - total) / 2f;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        for (int i = 0; i < n; i++) {
            paint.setColor(i == current ? CURRENT_COLOR : DOT_COLOR);
            canvas.drawCircle(left + dot / 2f + i * (dot + gap), cy, dot / 2f, paint);
        }
    }
}
