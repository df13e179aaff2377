package com.daimajia.swipe;

/*
 * Stand-in for the swipe listener of the swipe library the app names com.daimajia.swipe.
 * SwipeLayout calls these while a row is dragged open or shut.
 */
public interface q {

    /** The row starts to open (a drag from the closed state began). */
    void a(SwipeLayout layout);

    /** The row has opened: the surface rests beside the revealed bottom view. */
    void b(SwipeLayout layout);

    /** The surface moved; its left and top edges, in the layout's coordinates. */
    void a(SwipeLayout layout, int leftOffset, int topOffset);

    /** The finger was lifted after a drag, with its velocity in pixels per second. */
    void a(SwipeLayout layout, float xVelocity, float yVelocity);
}
