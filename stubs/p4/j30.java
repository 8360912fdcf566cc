// Stand-in for p4.j30, Google Mobile Ads' internal NativeAd.Image (not served here): b = the drawable.
package p4;

import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.nativead.NativeAd;

public class j30 extends NativeAd.Image {
    public final Drawable b;

    public j30(Drawable drawable) {
        this.b = drawable;
    }

    @Override
    public Drawable getDrawable() {
        return b;
    }
}
