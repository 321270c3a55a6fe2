/*
 * Stand-in for the NurReaderView txt reader library (com.nurmemet.readbook), which no registry here serves:
 * the text style of the pages.
 */
package com.nurmemet.readbook.c;

import android.content.Context;
import android.graphics.Color;
import android.text.TextPaint;
import android.util.TypedValue;

public class f_2 {
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public final float lineSpacing;

    public f_2(Context context) {
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18, context.getResources().getDisplayMetrics()));
        paint.setColor(Color.BLACK);
        lineSpacing = paint.getTextSize() * 0.5f;
    }
}
