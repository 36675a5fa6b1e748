/*
 * Draws a row of star icons and fills them up to a mark that is set in code or by touching or
 * dragging across the view. The gap, star size, star count and both star images come from XML
 * attributes read once in the constructor. The fill image becomes a bitmap shader, and its
 * rectangles paint the filled part over the empty stars. Each mark change goes through setStarMark
 * or setRating, which round the mark, notify the listener and redraw.
 */
package com.ixnovio.chiefuser.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.ixnovio.chiefuser.R;

public class StarBar extends View {
    private int starDistance = 0;
    private int starSize; // 单位是px
    private int starCount = 5;
    private Drawable starEmptyDrawable;
    private Bitmap starFillBitmap;
    /**
     * Mark in star units; for example, 2.5 means two full stars and half of the third.
     */
    private float starMark = 0;
    private OnStarChangeListener onStarChangeListener;
    private Paint paint;
    /**
     * When true, marks round up to whole stars instead of to one decimal.
     */
    private boolean integerMark = false;
    /**
     * When false, touches leave the mark unchanged.
     */
    private boolean clickAble = true;

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public StarBar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        // Being clickable makes the base onTouchEvent consume the down event, so the move events
        // that drag the mark keep arriving.
        setClickable(true);
        // indices into R.styleable.StarBar
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.StarBar);
        // Attribute indices as read here: 1 is the gap, 4 the star size (default 20), 0 the star
        // count (default 5), 2 the empty drawable and 3 the fill drawable.
        starDistance = (int) a.getDimension(
                1, 0);
        starSize = (int) a.getDimension(4, 20);
        starCount = a.getInteger(0, 5);
        starEmptyDrawable = a.getDrawable(2);
        // starSize must already be read, because the fill drawable is rasterised at starSize by
        // starSize.
        starFillBitmap = drawableToBitmap(a
                .getDrawable(3));
        a.recycle();

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(starFillBitmap, Shader.TileMode.CLAMP,
                Shader.TileMode.CLAMP));
    }

    public void setClickAble(boolean clickAble) {
        this.clickAble = clickAble;
    }

    public void setIntegerMark(boolean integerMark) {
        this.integerMark = integerMark;
    }

    public void setStarMark(float mark) {

        System.out.println("------------------------------" + mark);
        if (integerMark) {
            // Example: 2.1 becomes 3 when whole marks are on; otherwise 2.36 becomes round(23.6) =
            // 24, which gives 2.4.
            starMark = (int) Math.ceil(mark);
        } else {
            starMark = Math.round(mark * 10) * 1f / 10;
        }
        if (null != onStarChangeListener) {
            onStarChangeListener.onStarChange(starMark);
        }
        invalidate();
    }

    public float getStarMark() {
        return this.starMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener onStarChangeListener) {
        this.onStarChangeListener = onStarChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Example: size 20, count 5 and gap 4 give 100 + 16 = 116 px wide and 20 px high; the
        // parent's measure specs are ignored.
        int width = starSize * starCount + starDistance * (starCount - 1);
        int height = starSize;
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (starFillBitmap != null && starEmptyDrawable != null) {
            for (int i = 0; i < starCount; i++) {
                starEmptyDrawable.setBounds(i * (starSize + starDistance),
                        0, i * (starSize + starDistance) + starSize, starSize);
                starEmptyDrawable.draw(canvas);
            }
            // Stars are filled by moving the canvas one size-plus-gap step at a time. The shader
            // moves with the canvas, so each rectangle shows the fill bitmap from its own corner.
            if (starMark > 1) {

                canvas.drawRect(0, 0, starSize, starSize, paint);

                if (starMark - (int) starMark == 0) {

                    for (int i = 1; i < starMark; i++) {
                        canvas.translate((starSize + starDistance), 0);
                        canvas.drawRect(0, 0, starSize, starSize, paint);
                    }
                } else {
                    // For mark 3.4, the first star is drawn above and this loop runs for i = 1 and
                    // 2. The fourth star then gets a rectangle 0.4 of starSize wide.
                    for (int i = 1; i < starMark - 1; i++) {
                        canvas.translate((starSize + starDistance), 0);
                        canvas.drawRect(0, 0, starSize, starSize, paint);
                    }
                    canvas.translate((starSize + starDistance), 0);
                    canvas.drawRect(
                            0,
                            0,
                            Math.round((starMark - (int) starMark) * 10) * 1f / 10
                                    * starSize, starSize, paint);
                }
            } else {
                // A mark up to 1 fills one partial or full star; for example, 0.5 fills half.
                canvas.drawRect(0, 0, starMark * starSize, starSize, paint);
            }
        }
    }

    public void setStarCount(int starCount){
        this.starCount = starCount;
    }

    /**
     * Both branches store an int rating unchanged, then report it and redraw as setStarMark does.
     */
    public  void setRating(int rating){
        if (integerMark) {
            starMark = (int) Math.ceil(rating);
        } else {
            starMark = Math.round(rating * 10) * 1f / 10;
        }
        if (null != onStarChangeListener) {
            onStarChangeListener.onStarChange(starMark);
        }
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clickAble) {
            // Clamping x to the measured width keeps the mark between 0 and starCount.
            int tempMark = (int) event.getX();
            if (tempMark < 0) {
                tempMark = 0;
            }
            if (tempMark > getMeasuredWidth()) {
                tempMark = getMeasuredWidth();
            }
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The per-star width includes the gaps. For example, width 116 and 5 stars
                    // give 23.2 px per star, so x = 58 gives mark 2.5.
                    setStarMark(tempMark * 1f / (getMeasuredWidth() * 1f / starCount));
                    break;
                case MotionEvent.ACTION_MOVE:
                    setStarMark(tempMark * 1f / (getMeasuredWidth() * 1f / starCount));
                    break;
                default:
                    break;
            }
            invalidate();
        }
        return super.onTouchEvent(event);
    }

    /**
     * Returns null for a missing drawable; otherwise returns an ARGB_8888 square, starSize px on
     * each side, with the drawable drawn across it.
     */
    private Bitmap drawableToBitmap(Drawable drawable) {
        if (drawable == null) {
            return null;
        }
        Bitmap bitmap = Bitmap.createBitmap(starSize, starSize,
                Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawable.setBounds(0, 0, starSize, starSize);
        drawable.draw(canvas);
        return bitmap;
    }

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }
}
