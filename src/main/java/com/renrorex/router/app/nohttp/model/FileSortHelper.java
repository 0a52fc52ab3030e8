/*
 * Sorts a folder listing for display. A FileSortHelper keeps the chosen key, and each comparator
 * it returns reads that key at compare time, so calling setSortMethog also changes comparators
 * already handed out.
 */
package com.renrorex.router.app.nohttp.model;

import com.renrorex.router.app.model.usb.Info;

import java.util.Comparator;

/**
 * Orders a USB folder's entries: folders before files, then by the chosen key (name without
 * regard to case, size, change time or type).
 */
public class FileSortHelper {

    public enum SortMethod {
        name, size, date, type
    }

    private SortMethod sortMethod = SortMethod.name;

    public void setSortMethog(SortMethod method) {
        sortMethod = method;
    }

    public Comparator<Info> getComparator() {
        return new Comparator<Info>() {
            @Override
            public int compare(Info a, Info b) {
                boolean fileA = "reg".equals(a.getType());
                boolean fileB = "reg".equals(b.getType());
                // Only the type "reg" counts as a file; everything else, null included, sorts as a
                // folder and comes first.
                if (fileA != fileB) {
                    return fileA ? 1 : -1;
                }
                switch (sortMethod) {
                    case size:
                        // Size and date sort in ascending order: smallest and oldest first.
                        return Long.compare(a.getSize(), b.getSize());
                    case date:
                        return Long.compare(seconds(a), seconds(b));
                    case type:
                        // The extension is the text after the last dot, compared without case;
                        // ties, such as two .JPG files, fall back to name order.
                        int byType = extension(a.getName()).compareToIgnoreCase(extension(b.getName()));
                        return byType != 0 ? byType : String.CASE_INSENSITIVE_ORDER.compare(name(a), name(b));
                    default:
                        return String.CASE_INSENSITIVE_ORDER.compare(name(a), name(b));
                }
            }
        };
    }

    private static String name(Info info) {
        // A null name sorts as the empty string, ahead of every other name.
        return info.getName() == null ? "" : info.getName();
    }

    private static String extension(String name) {
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // With no dot the result is "", so entries without an extension come first; "a.tar.gz"
        // gives "gz".
        return dot < 0 ? "" : name.substring(dot + 1);
    }

    private static long seconds(Info info) {
        try {
            // A missing or non-numeric time counts as 0, so that entry sorts as the oldest.
            return Long.parseLong(info.getModifyTime());
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
