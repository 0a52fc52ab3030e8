/*
 * Declares an empty public interface; it has no methods or constants.
 */
package com.renrorex.router.app.activity.Anew.UsbMusic;

public interface UsbMusicContract {

}
