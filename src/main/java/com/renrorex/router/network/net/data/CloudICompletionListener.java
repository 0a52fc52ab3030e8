/*
 * Marker subtype of ICompletionListener that adds no methods.
 */
package com.renrorex.router.network.net.data;

public interface CloudICompletionListener extends ICompletionListener {
}
