/*
 * Holds one boolean that a() reads and a(boolean) writes. v raises it in hide and clears it when b
 * shows the overlay.
 */
package com.a.a.a;

/**
 * Remembers whether a showcase has been hidden; once hidden, pending moves are dropped.
 */
class x {

    private boolean hidden;

    /**
     * True once the showcase has been hidden.
     */
    boolean a() {
        return hidden;
    }

    void a(boolean hidden) {
        this.hidden = hidden;
    }
}
