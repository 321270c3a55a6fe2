/*
 * Runs a slide-to-fit image puzzle: the source bitmap is scaled to the view, a square piece is cut
 * from a random spot, that spot is darkened, and the piece is drawn on the same row at a
 * horizontal offset. Layout runs lazily inside onDraw while needsLayout is set, and reset() sets
 * it again so the next draw picks a new spot. setMove moves the piece, and isWithinTolerance
 * compares its offset with the cut-out x. setImageBitmap does not redraw by itself.
 */
package tai.mengzhu.circle.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Random;

public class SlideImageView extends View {
    Bitmap sourceImage;
    Bitmap scaledImage;
    Bitmap sliceBitmap;
    int sliceX;
    int sliceY;
    int highlightLeft;
    int highlightTop;
    int highlightRight;
    int highlightBottom;
    int slideOffset;
    int maxSlide;
    int baseX;
    boolean needsLayout = true;

    public SlideImageView(Context context) {
        super(context);
    }

    public SlideImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SlideImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    // True when the slid piece lies within the given relative tolerance of its cut-out position.
    public boolean isWithinTolerance(double error) {
        // Both bounds are strict. For example, baseX 200 with error 0.05 accepts offsets 191 to
        // 209.
        return slideOffset > baseX * (1.0 - error) && slideOffset < baseX * (1.0 + error);
    }

    public void reset() {
        needsLayout = true;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (sourceImage == null) {
            return;
        }

        if (needsLayout) {
            int width = getWidth();
            int height = getHeight();
            scaledImage = Bitmap.createScaledBitmap(
                    sourceImage,
                    width,
                    height,
                    false
            );

            // The piece side is a quarter of the shorter view side. For an 800x400 view that gives
            // 100.
            int defaultSize = Math.min(width, height) / 4;
            Random random = new Random();
            // This keeps at least one piece side clear of each edge: nextInt(600)+100 gives 100 to
            // 699. A view too small for this makes nextInt throw.
            sliceX = random.nextInt(width - defaultSize*2) + defaultSize;
            sliceY = new Random().nextInt(height - defaultSize*2) + defaultSize;

            highlightLeft = sliceX;
            highlightTop = sliceY;
            highlightRight = sliceX + defaultSize;
            highlightBottom = sliceY + defaultSize;

            sliceBitmap = Bitmap.createBitmap(
                    scaledImage,
                    sliceX,
                    sliceY,
                    defaultSize,
                    defaultSize
            );

            // At percentage 1 the piece's right edge meets the view's right edge.
            maxSlide = width - defaultSize;
            baseX = sliceX;
            needsLayout = false;
        }

        Paint paint = new Paint();

        canvas.drawBitmap(scaledImage, 0, 0, paint);

        // Translucent black marks the hole the piece must cover.
        paint.setColor(Color.parseColor("#66000000"));

        canvas.drawRect(
                highlightLeft,
                highlightTop,
                highlightRight,
                highlightBottom,
                paint
        );

        paint.setColor(Color.parseColor("#ffffffff"));
        canvas.drawBitmap(sliceBitmap, slideOffset, sliceY, paint);
    }

    public void setImageBitmap(Bitmap bitmap) {
        sourceImage = bitmap;
    }

    public void setMove(double percentage) {
        if (percentage<0 || percentage>1) return;
        // With maxSlide 700, 0.5 gives offset 350. Before the first layout maxSlide is 0, so the
        // offset stays 0.
        this.slideOffset = (int)(maxSlide*percentage);
        invalidate();
    }
}
