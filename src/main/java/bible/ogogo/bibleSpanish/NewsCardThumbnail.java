/*
 * Fills the given view through Picasso: it loads the inherited c, applies ThumbnailTransformation,
 * draws into the view cast to ImageView (any other view type throws), and then fixes both sizes at
 * 250 pixels.
 */
package bible.ogogo.bibleSpanish;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

public class NewsCardThumbnail extends it.gmariotti.cardslib.library.a.p {
    final NewsFragment newsFragment;
    public NewsCardThumbnail(NewsFragment newsFragment, Context context) {
        super(context);
        this.newsFragment = newsFragment;
    }

    @Override
    public void a(ViewGroup parent, View view) {
         Picasso.with(newsFragment.getActivity()).load(c).transform(new ThumbnailTransformation()).into((ImageView) view);
        view.getLayoutParams().width = 250;
        view.getLayoutParams().height = 250;
    }
}
