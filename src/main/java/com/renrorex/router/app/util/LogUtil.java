package com.renrorex.router.app.util;

/**
 * The app's name for the network layer's log: the same switch (setDebugMode) and the same methods.
 */
public class LogUtil extends com.renrorex.router.network.net.LogUtil {
}
