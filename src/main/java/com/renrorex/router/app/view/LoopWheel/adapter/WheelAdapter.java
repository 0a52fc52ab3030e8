/*
 * Lets WheelView read its item count and each item by index without knowing their type.
 */
package com.renrorex.router.app.view.LoopWheel.adapter;

/**
 * The items of a loop wheel.
 */
public interface WheelAdapter<T> {

    int getItemsCount();

    T getItem(int index);
}
