/*
 * Stand-in for android-gif-drawable's GifImageView. The library is served, but its GifDrawable
 * decodes through a native library built only for Android devices and fails in its static
 * initialiser under Robolectric. A plain ImageView: it shows a GIF's first frame.
 */
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Unlike the library's view, this one does not wrap a GIF source in GifDrawable.
 */
public class GifImageView extends ImageView {

    public GifImageView(Context context) {
        super(context);
    }

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
