/*
 * Saves and loads one Java-serialized object per file name, in a fixed download folder under the
 * path that Utils.getSdPath() returns. WriteObject creates that folder first, so nothing is found
 * until a write has happened. Both methods catch I/O errors and print the stack trace instead of
 * passing the error on.
 */
package com.renrorex.router.app.util.ObjectStorage;

import com.renrorex.router.app.util.LogUtil;
import com.renrorex.router.app.util.Utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class StorageUtils {
    public static Object ReadObject(String fileName) {
        // Stays null when the file is missing or unreadable, or when it holds a class that cannot
        // be found, so callers must check for null before they cast the result.
        Object ream = null;
        ObjectInputStream in = null;
        String dir = Utils.getSdPath() + "/TendaWifi/download";
        try {
            in = new ObjectInputStream(new FileInputStream(dir + "/" + fileName));
            ream = in.readObject();
            LogUtil.e("ReadObject", dir + fileName);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        return ream;
    }

    public static void WriteObject(String fileName, Object w) {
        ObjectOutputStream out;
        try {
            String dir = Utils.getSdPath() + "/TendaWifi/download";
            File d = new File(dir);
            if (!d.exists())
                d.mkdirs();
            LogUtil.e("WriteObject", dir + fileName);
            out = new ObjectOutputStream(new FileOutputStream(dir + "/" + fileName));
            out.writeObject(w);
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
