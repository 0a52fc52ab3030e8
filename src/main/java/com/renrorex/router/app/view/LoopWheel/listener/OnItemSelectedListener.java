/*
 * Called from WheelView's scroll-end callback with the index from getCurrentItemIndex.
 */
package com.renrorex.router.app.view.LoopWheel.listener;

/**
 * Hears which item a loop wheel came to rest on after the user scrolled it.
 */
public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
