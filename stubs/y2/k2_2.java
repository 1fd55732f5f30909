package y2;

import android.graphics.drawable.Drawable;

/**
 * Stand-in for the ads SDK's native ad image (the SDK is not served).
 */
public class k2_2 {
    public Drawable b;

    public k2_2(Drawable b) {
        this.b = b;
    }
}
