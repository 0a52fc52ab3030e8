/*
 * Contract a screen offers its presenter: receive it, report an error code, open another screen.
 */
package com.renrorex.router.app.activity.Anew.base;

public interface BaseView<T> {

    void setPresenter(T presenter);


    void ErrorHandle(final int errorCode);

    void toNextActivity(Class nextActivity);
}
