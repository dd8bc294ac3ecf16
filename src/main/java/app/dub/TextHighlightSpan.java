/*
 * A ReplacementSpan that draws a segment as its text on a rounded, glowing pill. getSize reports
 * the text width plus padding of 0.18 of the text size on each side, and copies the paint's font
 * metrics so the line height is unchanged. draw fills the pill with a translucent highlight color
 * and a soft shadow, then draws the text with a tighter glow. Afterwards it restores the paint's
 * color and style.
 */
package app.dub;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

import kotlin.jvm.internal.Intrinsics;

public final class TextHighlightSpan extends ReplacementSpan {
    public final int textColor;
    /**
     * An opaque ARGB color; draw uses it only with its alpha replaced or as the text glow.
     */
    public final int highlightColor = -13311816;
    public final RectF bounds = new RectF();
    public TextHighlightSpan(int textColor) {
        this.textColor = textColor;
    }

    @Override
    public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int baseline, int bottom, Paint paint) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        Intrinsics.checkNotNullParameter(text, "text");
        Intrinsics.checkNotNullParameter(paint, "paint");
        float measureText = paint.measureText(text, start, end);
        float pad = paint.getTextSize() * 0.18f;
        // The pill is inset by 6% of the line height at the top and the bottom.
        float centerGap = (bottom - top) * 0.06f;
        RectF rectF = this.bounds;
        // Width matches getSize: the text plus pad on both sides. E.g. a text size of 40 gives a
        // pad of 7.2, so a 100 px word gets a 114.4 px pill.
        rectF.set(x, top + centerGap, 2 * pad + (measureText + x), bottom - centerGap);
        int color = paint.getColor();
        Paint.Style style = paint.getStyle();
        paint.setStyle(Paint.Style.FILL);
        // Fill alpha 0x38 (56 of 255) and glow alpha 0x99 (153) both keep the highlight color's
        // RGB.
        paint.setColor(this.highlightColor & 16777215 | 0x38000000);
        paint.setShadowLayer(paint.getTextSize() * 0.7f, 0.0f, 0.0f, this.highlightColor & 16777215 | 0x99000000);
        // A corner radius of height/2.4 rounds the ends almost to semicircles.
        canvas.drawRoundRect(rectF, rectF.height() / 2.4f, rectF.height() / 2.4f, paint);
        paint.setShadowLayer(paint.getTextSize() * 0.45f, 0.0f, 0.0f, this.highlightColor);
        int i = this.textColor;
        // A textColor of 0 is fully transparent, so it falls back to -1, which is opaque white.
        if (i == 0) {
            i = -1;
        }
        paint.setColor(i);
        canvas.drawText(text, start, end, x + pad, baseline, paint);
        // The shadow, color and style are reset because the same Paint goes on to draw the rest of
        // the line.
        paint.clearShadowLayer();
        paint.setColor(color);
        paint.setStyle(style);
    }

    @Override
    public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Intrinsics.checkNotNullParameter(paint, "paint");
        Intrinsics.checkNotNullParameter(text, "text");
        if (fm != null) {
            Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
            fm.ascent = fontMetricsInt.ascent;
            fm.descent = fontMetricsInt.descent;
            fm.top = fontMetricsInt.top;
            fm.bottom = fontMetricsInt.bottom;
        }
        // The width is truncated to int, so up to a pixel of fractional width is lost.
        return (int) ((paint.getTextSize() * 0.18f * 2) + paint.measureText(text, start, end));
    }
}
