/*
 * Declares an empty public class with no fields or declared methods.
 */
package com.renrorex.router.app.activity.Anew.UsbViedo;

public class UsbViedoFragment {
}
