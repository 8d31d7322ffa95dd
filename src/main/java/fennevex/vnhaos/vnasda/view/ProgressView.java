/*
 * Draws a bar filled from the left edge across progress percent of the view's width, in the paint
 * colour. onSizeChanged caches the size that onDraw uses, and setProgress and setColor store their
 * value and call invalidate so the next draw repaints.
 */
package fennevex.vnhaos.vnasda.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ProgressView  extends View{
    private Paint paint;
    private int progress;

    private int viewWidth;
    private int viewHeight;

    public ProgressView(Context context) {
        this(context,null);
    }

    public ProgressView(Context context, AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStrokeWidth(10);
        paint.setColor(Color.RED);
    }


    @Override
    protected void onDraw(Canvas canvas) {
        // The product is computed in int before the cast, so the width is floored: width 250 at
        // progress 33 gives 8250 / 100 = 82. Progress is not clamped, so values outside 0 to 100
        // are drawn as given.
        float right = (float) (viewWidth * progress / 100);
        canvas.drawRect(0,0,right,viewHeight,paint);
        super.onDraw(canvas);

    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        viewWidth = w;
        viewHeight = h;
        super.onSizeChanged(w, h, oldw, oldh);
    }

    /**
     * 设置进度条颜色
     */
    public void setColor(int backgroundColor){
        paint.setColor(backgroundColor);
        invalidate();
    }

    /**
     * 设置进度
     */
    public void setProgress(int progress){
        this.progress = progress;
        invalidate();
    }
}
