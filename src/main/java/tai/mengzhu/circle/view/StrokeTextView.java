/*
 * Draws text with an outline by keeping a second, never-attached TextView that is built from the
 * same attributes and given a stroke paint and stroke color. Its text, measure specs, layout
 * bounds and layout params are copied from this view. On each draw, that copy is painted first and
 * the normal fill text is drawn over it.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import tai.mengzhu.circle.R;

public class StrokeTextView extends AppCompatTextView {
    // Drawn behind this view's text with a stroke paint to form the outline.
    private TextView outlineView = null;
    
    public StrokeTextView(Context context) {
        this(context, null);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public StrokeTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        
        // Built from the same attributes, so it gets this view's text size, typeface and padding,
        // and its glyphs line up with the fill text.
        outlineView = new TextView(context, attrs, defStyleAttr);
        
        initStroke(attrs);
    }

    private void initStroke(AttributeSet attrs) {
        // With no attribute set, the stroke defaults to white and 2 pixels wide.
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.StrokeTextView);
        int strokeColor = ta.getColor(R.styleable.StrokeTextView_strokeColor, Color.WHITE);
        float strokeWidth = ta.getDimension(R.styleable.StrokeTextView_strokeWidth, 2.0f);

        TextPaint paint = outlineView.getPaint();
        paint.setStrokeWidth(strokeWidth);
        paint.setStyle(Paint.Style.STROKE);
        outlineView.setTextColor(strokeColor);
        // Gravity is copied only once here, so a later setGravity on this view does not reach the
        // outline.
        outlineView.setGravity(getGravity());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The outline is drawn first so the fill text covers the inner half of the stroke.
        outlineView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        outlineView.layout(left, top, right, bottom);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        CharSequence outText = outlineView.getText();
        // Text is synced only during measure, after a text change has requested layout.
        if (outText == null || !outText.equals(getText())) {
            outlineView.setText(getText());
            postInvalidate();
        }
        // The same specs give the outline the same size and line breaks as the fill text.
        outlineView.measure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        outlineView.setLayoutParams(params);
    }
}
