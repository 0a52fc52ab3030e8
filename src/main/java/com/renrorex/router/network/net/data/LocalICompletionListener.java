package com.renrorex.router.network.net.data;

/**
 * local资源回调
 */

public interface LocalICompletionListener extends ICompletionListener {
}
