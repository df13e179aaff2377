/*
 * Only a BaseAdapter over the given list, with no add, remove or insert of its own. The library's
 * card adapter is an ArrayAdapter of cards and has those methods.
 */
package it.gmariotti.cardslib.library.a;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/*
 * Stand-in for the card list adapter of the card list library the app names
 * it.gmariotti.cardslib.library. Each card's view is built in code: thumbnail on the left, header
 * title (bold) and body text on the right. Tapping a clickable card calls its click listener;
 * swiping a swipeable card sideways removes it from the list and calls its swipe listener.
 */
public class g extends BaseAdapter {

    private final Context context;
    private final List<a_2> cards;

    /** Shows the given cards; a swiped card is removed from this same list. */
    public g(Context context, List<a_2> cards) {
        this.context = context;
        this.cards = cards != null ? cards : new ArrayList<a_2>();
    }

    @Override
    public int getCount() {
        return cards.size();
    }

    @Override
    public a_2 getItem(int position) {
        return cards.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CardView view = convertView instanceof CardView
                ? (CardView) convertView : new CardView(context, this);
        view.bind(getItem(position));
        return view;
    }

    void swiped(a_2 card) {
        // Removal is immediate, with no exit animation. The library's swipe-to-dismiss first
        // slides the row out and collapses its height before removing the card.
        if (cards.remove(card)) {
            notifyDataSetChanged();
        }
        if (card.swipeListener != null) {
            card.swipeListener.a(card);
        }
    }

    /** The view of one card; it also tells taps from sideways swipes. */
    static final class CardView extends LinearLayout implements View.OnClickListener {

        private static final float THUMBNAIL_DP = 80f;
        // Swipe distance that removes a card when this view has no width yet.
        private static final float SWIPE_DP = 96f;

        private final g adapter;
        private final ImageView image;
        private final TextView title;
        private final TextView body;
        private final int touchSlop;
        private final float density;
        private a_2 card;
        private float downX;
        private float downY;
        private boolean tracking;
        private boolean moved;
        private boolean dragging;

        CardView(Context context, g adapter) {
            super(context);
            this.adapter = adapter;
            touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
            density = context.getResources().getDisplayMetrics().density;
            int padding = dp(12);
            setOrientation(HORIZONTAL);
            setPadding(padding, padding, padding, padding);
            setBackgroundColor(Color.WHITE);
            setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);

            image = new ImageView(context);
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            addView(image, thumbnailParams());

            LinearLayout texts = new LinearLayout(context);
            texts.setOrientation(VERTICAL);
            title = new TextView(context);
            title.setTypeface(Typeface.DEFAULT_BOLD);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            title.setTextColor(Color.parseColor("#212121"));
            body = new TextView(context);
            body.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
            body.setTextColor(Color.parseColor("#616161"));
            texts.addView(title);
            texts.addView(body);
            addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));

            setOnClickListener(this);
        }

        private int dp(float value) {
            return Math.round(value * density);
        }

        private LayoutParams thumbnailParams() {
            LayoutParams params = new LayoutParams(dp(THUMBNAIL_DP), dp(THUMBNAIL_DP));
            params.rightMargin = dp(12);
            return params;
        }

        void bind(a_2 card) {
            this.card = card;
            tracking = false;
            moved = false;
            dragging = false;
            setTranslationX(0);
            setAlpha(1f);
            setClickable(card.clickable);

            String heading = card.header != null ? card.header.title : null;
            title.setText(heading);
            title.setVisibility(heading != null ? VISIBLE : GONE);
            body.setText(card.text);
            body.setVisibility(card.text != null ? VISIBLE : GONE);

            image.setImageDrawable(null);
            if (card.thumbnail != null) {
                image.setVisibility(VISIBLE);
                image.setLayoutParams(thumbnailParams());
                card.thumbnail.a(this, image);
                image.requestLayout();
            } else {
                image.setVisibility(GONE);
            }
        }

        @Override
        public void onClick(View view) {
            if (card != null && card.clickable && card.clickListener != null) {
                card.clickListener.a(card, view);
            }
        }

        private float swipeThreshold() {
            int width = getWidth();
            return width > 0 ? width / 3f : dp(SWIPE_DP);
        }

        @Override
        public boolean onTouchEvent(MotionEvent ev) {
            if (card == null || (!card.swipeable && !card.clickable)) {
                return super.onTouchEvent(ev);
            }
            // In the parent's frame, so moving this view does not change the measure.
            float x = ev.getX() + getTranslationX();
            float y = ev.getY();
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = x;
                    downY = y;
                    tracking = true;
                    moved = false;
                    dragging = false;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    if (!tracking) {
                        return true;
                    }
                    float dx = x - downX;
                    float dy = y - downY;
                    if (Math.abs(dx) > touchSlop || Math.abs(dy) > touchSlop) {
                        moved = true;
                    }
                    if (!dragging && card.swipeable
                            && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
                        dragging = true;
                        ViewParent parent = getParent();
                        if (parent != null) {
                            parent.requestDisallowInterceptTouchEvent(true);
                        }
                    }
                    if (dragging) {
                        setTranslationX(dx);
                        float fade = Math.abs(dx) / (swipeThreshold() * 3f);
                        setAlpha(Math.max(0.2f, 1f - fade));
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    if (dragging) {
                        float distance = Math.abs(x - downX);
                        endTouch();
                        // Only distance decides here, a third of the width: 300 px for a 900 px
                        // row. The library's swipe-to-dismiss also removes a card flung fast
                        // enough over a shorter distance.
                        if (distance >= swipeThreshold()) {
                            adapter.swiped(card);
                        } else {
                            setTranslationX(0);
                            setAlpha(1f);
                        }
                    } else if (tracking && !moved && card.clickable) {
                        endTouch();
                        performClick();
                    } else {
                        endTouch();
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    endTouch();
                    setTranslationX(0);
                    setAlpha(1f);
                    return true;
                default:
                    return true;
            }
        }

        private void endTouch() {
            tracking = false;
            moved = false;
            dragging = false;
        }
    }
}
