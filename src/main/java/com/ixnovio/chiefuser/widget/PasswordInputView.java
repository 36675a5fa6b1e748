/*
 * Draws a numeric password field as a row of equal boxes with one dot per digit typed, hiding the
 * text, cursor and background of the EditText underneath. A length filter caps input at
 * maxPasswordLength. onDraw reads the current text length to place the dots. onTextChanged redraws
 * the field and tells the registered listener once the text reaches that length.
 */
package com.ixnovio.chiefuser.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.widget.EditText;

import com.ixnovio.chiefuser.R;

/**
 * Payment password field: a row of boxes, one dot per digit typed, the digits themselves never
 * drawn. The listener is told when the last box is filled.
 */
public class PasswordInputView extends EditText {
    private int maxPasswordLength = 6;
    private Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnFinishListener onFinishListener;

    public PasswordInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cap uses the same count that onDraw divides the width by, so each accepted digit has
        // its own box.
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxPasswordLength)});
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        setCursorVisible(false);
        setBackgroundColor(Color.TRANSPARENT);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2);
        borderPaint.setColor(getResources().getColor(R.color.gray3));
        dotPaint.setColor(Color.BLACK);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // For example, a 300 px wide view gives six boxes 50 px wide.
        float boxWidth = (float) getWidth() / maxPasswordLength;
        int height = getHeight();
        // The rectangle is inset by 1 px because the 2 px stroke is centred on its edge, and half
        // of it would otherwise fall outside the view.
        canvas.drawRect(1, 1, getWidth() - 1, height - 1, borderPaint);
        // Only the inner dividers are drawn here, five lines for six boxes, because the outer
        // rectangle supplies the two ends.
        for (int i = 1; i < maxPasswordLength; i++) {
            canvas.drawLine(i * boxWidth, 0, i * boxWidth, height, borderPaint);
        }
        // The radius is an eighth of the box's smaller side: 50 px boxes in an 80 px tall view
        // give 6.25.
        float radius = Math.min(boxWidth, height) / 8;
        for (int i = 0; i < getText().length(); i++) {
            // Dot i is centred in box i; with 50 px boxes, the third digit (i = 2) sits at x =
            // 125.
            canvas.drawCircle(i * boxWidth + boxWidth / 2, height / 2f, radius, dotPaint);
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        invalidate();
        // The length filter stops the text from growing past the cap, so this fires when a change
        // leaves the field exactly full. Nothing is called when no listener is set.
        if (onFinishListener != null && text.length() == maxPasswordLength) {
            onFinishListener.setOnPasswordFinished();
        }
    }

    /**
     * The digits typed so far.
     */
    public String getOriginText() {
        return getText().toString();
    }

    public int getMaxPasswordLength() {
        return maxPasswordLength;
    }

    public void setOnFinishListener(OnFinishListener onFinishListener) {
        this.onFinishListener = onFinishListener;
    }

    public interface OnFinishListener {
        void setOnPasswordFinished();
    }
}
