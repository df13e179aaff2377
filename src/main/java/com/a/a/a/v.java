/*
 * Draws a translucent black layer over the activity with a round clear hole at the showcase point
 * and a centred title, and decides which touches to swallow. b adds it to the window's decor view
 * and clears the hidden flag in g. setTarget posts a w to run later, and setShowcasePosition, also
 * reached through y, stores the point and redraws. The hole exists for both drawing and touch only
 * once a position has been set and p_2 is false. hide raises g's flag, hides the view and detaches
 * it, so it stays gone until b adds it again.
 */
package com.a.a.a;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * One-time hint overlay: dims the screen except for a clear circle around the showcase point and
 * writes a title next to it.
 */
public class v extends View {

    /**
     * An ARGB value: the top byte sets how opaque the black layer is.
     */
    private static final int DIM_COLOR = 0xB3000000;

    /**
     * Moves the showcase when a target is set with animation on.
     */
    final y f = new y();

    /**
     * Hidden state; w drops pending moves once it is set.
     */
    final x g = new x();

    /**
     * True while the target position is unknown: the whole screen is dimmed, with no hole.
     */
    boolean p_2 = true;

    private final boolean newStyle;
    private final float radius;
    private final float textPadding;
    private final Paint dimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint titlePaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Reused across draws. onDraw resets it before adding shapes.
     */
    private final Path dimPath = new Path();

    private int showcaseX;
    private int showcaseY;
    /**
     * Set only by setShowcasePosition. showcaseX and showcaseY mean nothing while it is false.
     */
    private boolean positioned;
    private CharSequence title;
    /**
     * A cached title layout, rebuilt when it is null or the text width changes. setContentTitle
     * clears it.
     */
    private StaticLayout titleLayout;
    private int titleLayoutWidth;
    /**
     * Both flags start false, so a new overlay lets touches through and does not hide on touch.
     */
    private boolean blocksTouches;
    private boolean hideOnTouchOutside;

    /**
     * With newStyle false the clear circle also gets a thin light ring.
     */
    public v(Context context, boolean newStyle) {
        super(context);
        this.newStyle = newStyle;
        // The radius is converted from 94 dp once, so it does not follow later density changes.
        // For example, it is 282 px on a density-3 screen.
        radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 94,
                getResources().getDisplayMetrics());
        // textPadding is both the gap between the hole and the title and the title's left and
        // right margin.
        textPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16,
                getResources().getDisplayMetrics());
        dimPaint.setColor(DIM_COLOR);
        dimPaint.setStyle(Paint.Style.FILL);
        ringPaint.setColor(0x66FFFFFF);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                getResources().getDisplayMetrics()));
        titlePaint.setColor(Color.WHITE);
        titlePaint.setFakeBoldText(true);
        titlePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 20,
                getResources().getDisplayMetrics()));
        setWillNotDraw(false);
    }

    /**
     * Attaches the view over the whole activity window and shows it.
     */
    public static void b(v view, Activity activity) {
        // As the decor view's last child, the overlay covers the action bar as well as the
        // content, draws on top and receives touches first.
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        decor.addView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // Clearing the hidden flag lets an overlay that was hidden before take moves again.
        view.g.a(false);
        view.setVisibility(VISIBLE);
    }

    /**
     * Points the showcase at the target once the view is laid out; a showcase that already had a
     * position is moved there through f.
     */
    public void setTarget(com.a.a.a.a.b target) {
        // post queues the work on the UI thread, so setTarget may be called right after b, before
        // the overlay has been measured.
        post(new w(this, target, positioned && !p_2));
    }

    public void setContentTitle(CharSequence title) {
        this.title = title;
        // Dropping the cached layout makes drawTitle rebuild it with the new text on the next
        // draw.
        titleLayout = null;
        invalidate();
    }

    /**
     * When set, every touch on the overlay is consumed so the screen below gets none.
     */
    public void setBlocksTouches(boolean blocksTouches) {
        this.blocksTouches = blocksTouches;
    }

    /**
     * When set, a touch outside the clear circle hides the overlay.
     */
    public void setHideOnTouchOutside(boolean hideOnTouchOutside) {
        this.hideOnTouchOutside = hideOnTouchOutside;
    }

    /**
     * point must be non-null. The overlay fills the decor view, so its pixels line up with window
     * coordinates.
     */
    public void setShowcasePosition(Point point) {
        showcaseX = point.x;
        showcaseY = point.y;
        positioned = true;
        invalidate();
    }

    /**
     * Makes sure the overlay is visible before it moves to a target.
     */
    void f() {
        if (getVisibility() != VISIBLE) {
            setVisibility(VISIBLE);
        }
    }

    /**
     * Hides the overlay for good and takes it off the screen.
     */
    private void hide() {
        // The flag is raised before the view leaves, so g already reports hidden when any queued
        // work runs.
        g.a(true);
        setVisibility(GONE);
        ViewParent parent = getParent();
        // An overlay that was never attached, or was already removed, has no ViewGroup parent, so
        // hiding it twice only sets the flags again.
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(this);
        }
    }

    private boolean hasHole() {
        // p_2 starts true, so a new overlay has no hole even after a position is set, until p_2 is
        // cleared.
        return positioned && !p_2;
    }

    private boolean insideHole(float x, float y) {
        if (!hasHole()) {
            return false;
        }
        float dx = x - showcaseX;
        float dy = y - showcaseY;
        // Squared distances avoid a square root. With radius 282, a touch 200 px right of and 200
        // px below the centre gives 80000, just over 282² = 79524, so it counts as outside.
        return dx * dx + dy * dy <= radius * radius;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN can hide the overlay, so a drag that starts inside the hole does not
        // hide it by moving out. With no hole, every touch counts as outside.
        if (hideOnTouchOutside && event.getActionMasked() == MotionEvent.ACTION_DOWN
                && !insideHole(event.getX(), event.getY())) {
            hide();
            return true;
        }
        // Returning false on ACTION_DOWN leaves the whole gesture to the views below. Returning
        // true keeps its later events here as well.
        return blocksTouches;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        // Before the first layout the size is zero and there is nothing to cover.
        if (width <= 0 || height <= 0) {
            return;
        }
        dimPath.reset();
        // With EVEN_ODD filling, the circle inside the rectangle is covered twice and so stays
        // unfilled, which cuts the hole.
        dimPath.setFillType(Path.FillType.EVEN_ODD);
        dimPath.addRect(0, 0, width, height, Path.Direction.CW);
        if (hasHole()) {
            dimPath.addCircle(showcaseX, showcaseY, radius, Path.Direction.CW);
        }
        canvas.drawPath(dimPath, dimPaint);
        if (hasHole() && !newStyle) {
            canvas.drawCircle(showcaseX, showcaseY, radius, ringPaint);
        }
        drawTitle(canvas, width, height);
    }

    /**
     * Writes the title below the circle, or above it when there is no room below; centred on the
     * screen while the position is unknown.
     */
    private void drawTitle(Canvas canvas, int width, int height) {
        if (title == null || title.length() == 0) {
            return;
        }
        // The width leaves textPadding on each side, for example 1080 - 96 = 984. Math.max keeps
        // it positive on a view narrower than both paddings together.
        int textWidth = Math.max(1, width - Math.round(2 * textPadding));
        if (titleLayout == null || titleLayoutWidth != textWidth) {
            // StaticLayout.Builder needs API level 23 or later.
            titleLayout = StaticLayout.Builder.obtain(title, 0, title.length(), titlePaint,
                    textWidth).setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            titleLayoutWidth = textWidth;
        }
        int textHeight = titleLayout.getHeight();
        float top;
        if (!hasHole()) {
            top = (height - textHeight) / 2f;
        } else if (showcaseY + radius + textPadding + textHeight <= height) {
            top = showcaseY + radius + textPadding;
        } else {
            // When the title fits neither below nor above, Math.max pins it to the top edge, where
            // it may overlap the hole.
            top = Math.max(0, showcaseY - radius - textPadding - textHeight);
        }
        canvas.save();
        // A layout draws at its own origin, so the canvas is shifted to the left padding and the
        // chosen top, then restored so later drawing is unaffected.
        canvas.translate(textPadding, top);
        titleLayout.draw(canvas);
        canvas.restore();
    }
}
