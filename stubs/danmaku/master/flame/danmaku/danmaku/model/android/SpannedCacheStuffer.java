// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (not served): lays the (Spanned) text out with a StaticLayout,
// draws background, stroke and text inside the danmaku's padding.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import master.flame.danmaku.danmaku.model.BaseDanmaku;

public class SpannedCacheStuffer extends BaseCacheStuffer {
    private static StaticLayout layout(BaseDanmaku danmaku, TextPaint paint) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint)) + 1;
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, width).build();
    }

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        StaticLayout layout = layout(danmaku, paint);
        danmaku.paintWidth = layout.getWidth() + 2 * danmaku.padding;
        danmaku.paintHeight = layout.getHeight() + 2 * danmaku.padding;
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint, boolean stroke) {
        drawBackground(danmaku, canvas, left, top);
        StaticLayout layout = layout(danmaku, paint);
        float x = left + danmaku.padding, y = top + danmaku.padding;
        if (stroke) {
            TextPaint strokePaint = new TextPaint(paint);
            strokePaint.setStyle(Paint.Style.STROKE);
            // The outline here is always 3 px wide and black, and the values passed to
            // setDanmakuStyle are ignored, unlike the library, which takes the stroke width from
            // those values.
            strokePaint.setStrokeWidth(3f);
            strokePaint.setColor(0xFF000000);
            CharSequence text = layout.getText();
            for (int i = 0; i < layout.getLineCount(); i++) {
                String line = text.subSequence(layout.getLineStart(i), layout.getLineEnd(i)).toString();
                drawStroke(danmaku, line, canvas, x + layout.getLineLeft(i), y + layout.getLineBaseline(i), strokePaint);
            }
        }
        canvas.save();
        canvas.translate(x, y);
        layout.draw(canvas);
        canvas.restore();
    }

    /** Outlines one line of text; top is the line's baseline. */
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        canvas.drawText(lineText, left, top, paint);
    }

    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) { }
}
