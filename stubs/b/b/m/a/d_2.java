// Stands in for AndroidX's drawer arrow drawable: one solid bar that shortens as the drawer opens.
package b.b.m.a;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws one bar at a fixed size of 48 pixels, where AndroidX's drawer arrow morphs three bars into
 * an arrow sized from the theme.
 */
public class d_2 extends Drawable {
    public final Paint paint = new Paint();
    public float position;

    public d_2() {
        paint.setColor(Color.WHITE);
    }

    public void setPosition(float position) {
        this.position = position;
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect r = getBounds();
        canvas.drawRect(r.left, r.top + r.height() * 0.4F, r.right - r.width() * position / 2, r.bottom - r.height() * 0.4F, paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return 48;
    }

    @Override
    public int getIntrinsicHeight() {
        return 48;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
