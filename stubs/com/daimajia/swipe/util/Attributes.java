package com.daimajia.swipe.util;

/*
 * Stand-in for the settings holder of the swipe library the app names com.daimajia.swipe:
 * only the open-rows mode that the list adapter base (com.daimajia.swipe.c) takes.
 */
public class Attributes {

    /**
     * Single: at most one row of an adapter is open at a time. Multiple: rows open independently.
     */
    public enum Mode {
        Single,
        Multiple
    }
}
