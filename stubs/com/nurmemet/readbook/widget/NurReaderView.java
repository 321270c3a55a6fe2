/*
 * Stand-in for the NurReaderView txt reader library (com.nurmemet.readbook), which no registry here serves:
 * shows the text of the page data in pages that fit the view; a tap on the right half or a swipe to the left
 * turns forward, the other way back, and each turn tells the page-change listener.
 */
package com.nurmemet.readbook.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.nurmemet.readbook.a.b;
import com.nurmemet.readbook.b.a;

import java.util.ArrayList;
import java.util.List;

public class NurReaderView extends View {
    private final List<String> pages = new ArrayList<>();
    private b pageData;
    private a pageChangeListener;
    private int page;
    private float downX;

    public NurReaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void h(b pageData) {
        this.pageData = pageData;
        page = 0;
        paginate();
    }

    public void setmPageChangeListeners(a listener) {
        pageChangeListener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        paginate();
    }

    private float lineHeight() {
        return pageData.style.paint.getFontSpacing() + pageData.style.lineSpacing;
    }

    private void paginate() {
        pages.clear();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (pageData == null || width <= 0 || height <= 0) {
            return;
        }
        TextPaint paint = pageData.style.paint;
        List<String> lines = new ArrayList<>();
        for (String paragraph : pageData.b().split("\r?\n", -1)) {
            int start = 0;
            do {
                int count = Math.max(1, paint.breakText(paragraph, start, paragraph.length(), true, width, null));
                lines.add(paragraph.substring(start, Math.min(paragraph.length(), start + count)));
                start += count;
            } while (start < paragraph.length());
        }
        int linesPerPage = Math.max(1, (int) (height / lineHeight()));
        for (int i = 0; i < lines.size(); i += linesPerPage) {
            pages.add(TextUtils.join("\n", lines.subList(i, Math.min(lines.size(), i + linesPerPage))));
        }
        page = Math.min(page, pages.size() - 1);
        showPage();
    }

    private void showPage() {
        setContentDescription(pages.get(page));
        invalidate();
    }

    private void turn(int to) {
        if (to < 0 || to >= pages.size()) {
            return;
        }
        page = to;
        showPage();
        if (pageChangeListener != null) {
            pageChangeListener.b(page, pages.size(), (page + 1f) / pages.size());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
        } else if (event.getAction() == MotionEvent.ACTION_UP && pageData != null) {
            float dx = event.getX() - downX;
            boolean forward = Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop() ? dx < 0 : event.getX() > getWidth() / 2f;
            turn(forward != pageData.rightToLeft ? page + 1 : page - 1);
        }
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (pages.isEmpty()) {
            return;
        }
        TextPaint paint = pageData.style.paint;
        float y = getPaddingTop() - paint.ascent();
        for (String line : pages.get(page).split("\n", -1)) {
            canvas.drawText(line, getPaddingLeft(), y, paint);
            y += lineHeight();
        }
    }
}
