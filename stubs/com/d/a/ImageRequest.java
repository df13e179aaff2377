// Stand-in for the image request of the loader that the app names com.d.a.ag: wraps Picasso's
// RequestCreator.
package com.d.a;

import android.widget.ImageView;

import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Transformation;

public class ImageRequest {
    private final RequestCreator creator;

    ImageRequest(RequestCreator creator) {
        this.creator = creator;
    }

    /** Applies the transformation to the loaded bitmap. */
    public ImageRequest a(Transformation transformation) {
        creator.transform(transformation);
        return this;
    }

    /** Loads the image into the view. */
    public void a(ImageView imageView) {
        creator.into(imageView);
    }
}
