// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the members this app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** A layout whose background is a blurred copy of the part of the root view that lies under it. */
public class BlurView extends FrameLayout implements BlurViewFacade {
    private ViewGroup root;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private float blurRadius = 16f;
    private boolean blurEnabled = true;
    private boolean capturing;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);

    public BlurView(Context context) {
        this(context, null);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.root = rootView;
        this.algorithm = algorithm;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurEnabled(boolean enabled) {
        blurEnabled = enabled;
        invalidate();
        return this;
    }

    @Override
    public BlurViewFacade setBlurAutoUpdate(boolean enabled) {
        // the snapshot is taken anew on every draw
        return this;
    }

    @Override
    public BlurViewFacade setFrameClearDrawable(Drawable frameClearDrawable) {
        this.frameClearDrawable = frameClearDrawable;
        return this;
    }

    @Override
    public BlurViewFacade setBlurRadius(float radius) {
        blurRadius = radius;
        invalidate();
        return this;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (capturing || !blurEnabled || root == null || getWidth() == 0 || getHeight() == 0) return;
        // This stub allocates a new snapshot bitmap on every draw, whereas the library's blur
        // controller keeps its bitmap and reuses it.
        Bitmap snapshot = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(snapshot);
        Rect mine = new Rect(), rootRect = new Rect();
        getGlobalVisibleRect(mine);
        root.getGlobalVisibleRect(rootRect);
        c.translate(rootRect.left - mine.left, rootRect.top - mine.top);
        if (frameClearDrawable != null) frameClearDrawable.draw(c);
        capturing = true;
        root.draw(c);
        capturing = false;
        Bitmap blurred = algorithm.blur(snapshot, blurRadius);
        canvas.drawBitmap(blurred, null, new Rect(0, 0, getWidth(), getHeight()), paint);
    }
}
