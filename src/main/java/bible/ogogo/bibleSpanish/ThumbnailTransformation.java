/*
 * Picasso passes each decoded news image to transform and uses key to tell this result apart in
 * its cache.
 */
package bible.ogogo.bibleSpanish;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

/**
 * Crops a news image to its centre square and scales it down to a 250 pixel thumbnail.
 */
public class ThumbnailTransformation implements Transformation {

    @Override
    public Bitmap transform(Bitmap source) {
        int size = Math.min(source.getWidth(), source.getHeight());
        // For a 400x300 source, size is 300 and the crop starts at x 50, y 0, which keeps the
        // middle 300x300 square.
        Bitmap square = Bitmap.createBitmap(source, (source.getWidth() - size) / 2, (source.getHeight() - size) / 2, size, size);
        Bitmap thumbnail = Bitmap.createScaledBitmap(square, 250, 250, true);
        // createBitmap can return source itself when the crop covers the whole bitmap, so an input
        // is recycled only when a new bitmap replaced it. Picasso expects the source to be
        // recycled when a different bitmap is returned.
        if (square != source) {
            source.recycle();
        }
        if (thumbnail != square) {
            square.recycle();
        }
        return thumbnail;
    }

    @Override
    public String key() {
        return "thumbnail";
    }
}
