/*
 * Turns router rates into display text. KB/s values are multiplied by 8 and divided by 1024 for
 * Mbit/s, while byte and kilobyte values step by 1024 per unit. Each form picks its unit by a
 * threshold and its decimals by a DecimalFormat pattern.
 */
package com.renrorex.router.app.util;

import java.text.DecimalFormat;
import java.util.Locale;

/**
 * Speed formats of the newer screens. The routers report rates in KB/s (and the WAN rate in
 * bytes/s).
 */
public class NewUtils {

    /** A rate in KB/s as Mbit/s, the number only (two decimals). */
    public static String formateSpeedKB_toMb(double kb) {
        return new DecimalFormat("0.00").format(kb * 8 / 1024);
    }

    /** A rate in KB/s as text with its unit: Kbps below one Mbit/s, else Mbps. */
    public static String formatSpeedKB_To_Mb(double kb) {
        double kbit = kb * 8;
        // 100 KB/s gives 800 and shows "800Kbps"; 200 KB/s gives 1600, shown as "1.56Mbps".
        if (kbit < 1024) {
            return new DecimalFormat("0").format(kbit) + "Kbps";
        }
        return new DecimalFormat("0.00").format(kbit / 1024) + "Mbps";
    }

    /** A rate in KB/s as text with its unit: KB/s below 1024, else MB/s. */
    public static String formatSpeedKB_To_KB(double kb) {
        if (kb < 1024) {
            return new DecimalFormat("0").format(kb) + "KB/s";
        }
        return new DecimalFormat("0.00").format(kb / 1024) + "MB/s";
    }

    /** A rate in bytes/s as text with its unit: B/s, KB/s or MB/s. */
    public static String formatSpeed_b_To_B(double bytes) {
        if (bytes < 1024) {
            return String.format(Locale.ENGLISH, "%.0fB/s", bytes);
        }
        if (bytes < 1024 * 1024) {
            // 1536 bytes/s shows "1.5KB/s", with one decimal, unlike the MB/s form's two.
            return new DecimalFormat("0.0").format(bytes / 1024) + "KB/s";
        }
        return new DecimalFormat("0.00").format(bytes / 1024 / 1024) + "MB/s";
    }
}
