// Stand-in for the BlurView library (eightbitlab.com.blurview), which no registry serves: the members this app calls.
package eightbitlab.com.blurview;

import android.graphics.Bitmap;

/** Blurs a snapshot; this plain form lowers its resolution by the radius, the view stretches it back with filtering. */
public interface BlurAlgorithm {
    default Bitmap blur(Bitmap bitmap, float blurRadius) {
        float scale = Math.max(1f, blurRadius);
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, (int) (bitmap.getWidth() / scale)),
                Math.max(1, (int) (bitmap.getHeight() / scale)), true);
    }
}
