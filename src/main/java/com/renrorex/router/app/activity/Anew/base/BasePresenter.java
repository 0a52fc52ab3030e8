/*
 * BaseActivity calls start on every resume and pause on every pause.
 */
package com.renrorex.router.app.activity.Anew.base;

public interface BasePresenter {

    void start();

    void pause();
}
