package com.renrorex.router.network.net.data;

/**
 * 子设备相关的回调
 */

public interface DevicesICompletionListener extends ICompletionListener {
}
