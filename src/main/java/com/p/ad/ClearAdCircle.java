/*
 * Draws a circular gauge: a dark filled disc, a grey full-ring track, a coloured arc of
 * currentValue degrees starting at twelve o'clock, and the matching percentage in the centre.
 * onSizeChanged must run before onDraw, because it sets the centre, radius and arcBounds that
 * drawing reads. Callers drive the arc through setCurrentValue, which redraws at once.
 * setCurrentSweepAngle re-targets sweepAnimator so that it runs from the old angle down to zero
 * and then up to the new one. SweepUpdateListener receives each animation frame.
 */
package com.p.ad;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.launcher.plauncher.R;

import unnamed.SweepUpdateListener;

public class ClearAdCircle extends View {
    public RectF arcBounds;
    public float centerX;
    public float centerY;
    public float textHalfWidth;
    public int centerTextColor = 0xFF757575;
    public int centerTextSize = 20;
    public float radius;
    public float circleMargin;
    public final Rect textBounds = new Rect();
    public final Paint paint;
    public float currentValue = 0;
    /**
     * Angles are in degrees; previousSweepAngle keeps the value shown before the last call to
     * setCurrentSweepAngle.
     */
    public float previousSweepAngle = 0, currentSweepAngle = 0;
    public float strokeWidth = 20f;
    public final ValueAnimator sweepAnimator;

    public ClearAdCircle(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);

        // The stroke is one and a half times the dimension resource, e.g. a dimension of 8 px
        // gives a 12 px stroke.
        strokeWidth = getResources().getDimension(R.dimen.clear_strokeWidth) / 2 * 3;
        circleMargin = getResources().getDimension(R.dimen.clear_circle_margin);
        paint.setTextSize(getResources().getDimension(R.dimen.clear_textSize) * 3);
        // The 0 to 270 range holds only until setCurrentSweepAngle replaces the animated values.
        sweepAnimator = ValueAnimator.ofFloat(0, 270);
        sweepAnimator.addUpdateListener(new SweepUpdateListener(1, this));
        sweepAnimator.setInterpolator(new LinearInterpolator());
        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.p.launcher.R.styleable.ClearAdCircle);
        // The 25 px default applies only when the layout leaves centerTextSize unset.
        centerTextSize = typedArray.getDimensionPixelSize(com.p.launcher.R.styleable.ClearAdCircle_centerTextSize, 25);
        typedArray.recycle();
    }

    /**
     * A null listener is ignored; listeners accumulate on the same animator and are never removed
     * here.
     */
    public void setListener(Animator.AnimatorListener listener) {
        if (listener != null) {
            sweepAnimator.addListener(listener);
        }
    }

    public void setCenterTextColor(int color) {
        centerTextColor = color;
    }

    public void setCurrentValue(float currentValue) {
        this.currentValue = currentValue;
        invalidate();
    }

    /**
     * Falls back to the displayed value while no previous angle has been recorded, or when the
     * recorded angle was exactly zero.
     */
    public float getOldSweepAngle() {
        if (previousSweepAngle != 0) {
            return previousSweepAngle;
        }
        return currentValue;
    }

    public float getCurrentSweepAngle() {
        return currentSweepAngle;
    }

    public void setCurrentSweepAngle(float currentSweepAngle) {
        previousSweepAngle = currentValue;
        this.currentSweepAngle = currentSweepAngle;
        // The three key values make the animation pass through zero, e.g. 120 then 0 then 200, so
        // the arc empties before refilling.
        sweepAnimator.setFloatValues(previousSweepAngle, 0, currentSweepAngle);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 填充颜色
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(0xD0000000);
        // Adding the left padding back to the radius makes the disc reach out to the circle margin
        // rather than to the stroke.
        canvas.drawCircle(centerX, centerY, radius + getPaddingLeft(), paint);
        paint.setColor(0x80CCCCCC);

        // 画圆弧
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        // The full 360 degree track is drawn first, so the coloured arc is painted over it.
        canvas.drawArc(arcBounds, -90, 360, false, paint);
        // Any value of 180 or more is drawn yellow and anything below 180 green; the two upper
        // branches pick the same colour.
        if (currentValue >= 280) {
            paint.setColor(0xFFFFE373);
        } else if (currentValue >= 180) {
            paint.setColor(0xFFFFE373);
        } else {
            paint.setColor(0xFF80ED56);
        }
        canvas.drawArc(arcBounds, -90, currentValue, false, paint); // 画一个动态圆弧

        paint.setColor(centerTextColor);
        paint.setStrokeWidth(0f);
        paint.setTextSize(centerTextSize);
        // Degrees are truncated and scaled to a percentage with integer maths, e.g. 180.7 becomes
        // 1800 / 36 = 50%, and 360 gives 100%.
        int angle = ((int) currentValue) * 10;
        String text = (angle / 36) + "%";
        textHalfWidth = paint.measureText(text) / 2f;
        // The bounds are measured over the text without its last character, and half their height
        // moves the baseline below the centre so the digits sit vertically centred.
        paint.getTextBounds(text, 0, text.length() - 1, textBounds);
        paint.setStyle(Paint.Style.FILL);
        canvas.drawText(text, centerX - textHalfWidth, centerY + textBounds.height() / 2, paint);
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        // With w = h = 200, zero padding and a 10 px margin, the radius is 100 - 0 - 10 = 90.
        radius = Math.min(w / 2, h / 2) - getPaddingLeft() - circleMargin;
        centerX = getMeasuredWidth() / 2;
        centerY = getMeasuredHeight() / 2;
        // The rectangle is inset by padding, margin and half the stroke width, so the whole stroke
        // stays inside the view.
        arcBounds = new RectF(0f + getPaddingLeft() + circleMargin + strokeWidth / 2,
                0f + getPaddingTop() + circleMargin + strokeWidth / 2,
                w - getPaddingRight() - circleMargin - strokeWidth / 2,
                h - getPaddingBottom() - circleMargin - strokeWidth / 2);
        super.onSizeChanged(w, h, oldw, oldh);
    }
}
