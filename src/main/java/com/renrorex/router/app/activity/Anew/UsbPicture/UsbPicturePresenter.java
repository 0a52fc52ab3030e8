/*
 * Declares an empty public class; it has only Java's implicit default constructor.
 */
package com.renrorex.router.app.activity.Anew.UsbPicture;

public class UsbPicturePresenter  {
}
