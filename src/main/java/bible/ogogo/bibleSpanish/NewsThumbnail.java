/*
 * Loads a card image with Picasso into the thumbnail's ImageView, applies ThumbnailTransformation,
 * and sets the view to 250 by 250.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class NewsThumbnail extends it.gmariotti.cardslib.library.a.p {
    /**
     * Supplies the activity used as Picasso's context.
     */
    final NewsFeedTask owner;

    public NewsThumbnail(NewsFeedTask owner, Context context) {
        super(context);
        this.owner = owner;

    }

    @Override
    public void a(final ViewGroup parent, View view) {
        ImageView imageView = (ImageView) view;
        Picasso.with(owner.activity).load(c).transform(new ThumbnailTransformation()).into(imageView);
        // Width and height are raw pixel values written into the view's existing layout params.
        view.getLayoutParams().width = 250;
        view.getLayoutParams().height = 250;
    }

}
