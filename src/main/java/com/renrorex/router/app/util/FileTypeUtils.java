/*
 * Maps a USB listing entry to one of the icon mipmaps. Anything whose type is not exactly "reg",
 * null included, gets the folder icon. A regular file is classed by the text after its last dot,
 * lower-cased, against fixed groups of picture, music, video, office, PDF, text and web
 * extensions, and every other file gets a generic icon.
 */
package com.renrorex.router.app.util;

import com.renrorex.router.app.R;

import java.util.Locale;

/**
 * The icon (mipmap) of a USB disk entry: a folder unless its type is "reg" (a file), else by its
 * file name's extension.
 */
public class FileTypeUtils {

    public static int getFileType(String name, String type) {
        if (!"reg".equals(type)) {
            return R.mipmap.usb_type_icon_folder;
        }
        // A null name counts as having no dot, so it falls to the generic icon. "a.tar.gz" yields
        // "gz" because only the last dot is used.
        int dot = name == null ? -1 : name.lastIndexOf('.');
        // Locale.ENGLISH keeps the lower-casing independent of the phone's language, so
        // "PHOTO.JPG" becomes "jpg" and matches the picture group. A name ending in a dot yields
        // "".
        String ext = dot < 0 ? "" : name.substring(dot + 1).toLowerCase(Locale.ENGLISH);
        switch (ext) {
            case "jpg":
            case "jpeg":
            case "png":
            case "gif":
            case "bmp":
            case "webp":
                return R.mipmap.usb_type_icon_picture;
            case "mp3":
            case "wav":
            case "flac":
            case "aac":
            case "ogg":
            case "m4a":
            case "wma":
                return R.mipmap.usb_type_icon_music;
            case "mp4":
            case "avi":
            case "mkv":
            case "mov":
            case "wmv":
            case "flv":
            case "3gp":
            case "rmvb":
                return R.mipmap.usb_type_icon_video;
            case "doc":
            case "docx":
                return R.mipmap.usb_type_icon_doc;
            case "xls":
            case "xlsx":
                return R.mipmap.usb_type_icon_xls;
            case "ppt":
            case "pptx":
                return R.mipmap.usb_type_icon_ppt;
            case "pdf":
                return R.mipmap.usb_type_icon_pdf;
            case "txt":
                return R.mipmap.usb_type_icon_txt;
            case "htm":
            case "html":
                return R.mipmap.usb_type_icon_html;
            // Unknown or empty extensions, such as "zip" or a name with no dot, land here.
            default:
                return R.mipmap.usb_type_icon_text;
        }
    }
}
