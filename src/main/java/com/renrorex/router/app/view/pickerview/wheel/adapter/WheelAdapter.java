/*
 * Supplies a wheel's row count and the text for each row.
 */
package com.renrorex.router.app.view.pickerview.wheel.adapter;

/**
 * The items of a picker wheel, as text.
 */
public interface WheelAdapter {

    int getItemsCount();

    String getItem(int index);
}
