/*
 * Adapts an array to the wheel, turning each element into text with String.valueOf.
 */
package com.renrorex.router.app.view.pickerview.wheel.adapter;

/**
 * A picker wheel's items from an array; each shows as its text.
 */
public class ArrayWheelAdapter<T> implements WheelAdapter {

    private final T[] items;

    public ArrayWheelAdapter(T[] items) {
        this.items = items;
    }

    @Override
    public int getItemsCount() {
        return items.length;
    }

    @Override
    public String getItem(int index) {
        // Indexes outside the array give an empty string; a null element shows as "null".
        return index >= 0 && index < items.length ? String.valueOf(items[index]) : "";
    }
}
