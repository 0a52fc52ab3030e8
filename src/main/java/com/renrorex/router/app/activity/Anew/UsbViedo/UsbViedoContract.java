/*
 * Declares an empty public interface; it has no methods or constants.
 */
package com.renrorex.router.app.activity.Anew.UsbViedo;

public interface UsbViedoContract {

}
