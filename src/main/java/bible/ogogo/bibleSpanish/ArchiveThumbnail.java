/*
 * Card thumbnail that fills its ImageView through Picasso, using the item's activity as the
 * Picasso context and a ThumbnailTransformation, then sets the view's size to 250 by 250.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class ArchiveThumbnail extends it.gmariotti.cardslib.library.a.p {

    final NewsArchiveTask item;

    public ArchiveThumbnail(NewsArchiveTask item, Context context) {
        super(context);
        this.item = item;
    }

    @Override
    public void a(ViewGroup parent, View view) {
        ImageView imageView = (ImageView)view;

        // The image source is the inherited field c; the view passed in is assumed to be an
        // ImageView, so any other view type makes the cast above throw.
        Picasso.with(item.activity).load(c)
                .transform(new ThumbnailTransformation())
                .into(imageView);

        // The view must already have layout params, since a null from getLayoutParams makes these
        // writes throw.
        view.getLayoutParams().width = 250;
        view.getLayoutParams().height = 250;
    }
}
