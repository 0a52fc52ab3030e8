/*
 * Makes a picture check code and remembers its text. The shared instance from getInstance() keeps
 * only the most recently drawn code, so getCode() must be read after the getBitmap() call whose
 * picture the user sees. Each new getBitmap() replaces that code.
 */
package com.renrorex.router.app.util;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import java.util.Locale;
import java.util.Random;

/**
 * The picture check code of the sign-up and verify dialogs: each getBitmap() draws a new code of
 * four letters and digits (with noise lines); getCode() is that code in lower case.
 */
public class Code {

    private static final char[] CHARS = "23456789abcdefghjkmnpqrstuvwxyzABCDEFGHJKLMNPQRSTUVWXYZ".toCharArray();
    private static final int WIDTH = 200;
    private static final int HEIGHT = 80;
    private static final int LENGTH = 4;
    private static Code instance;
    private final Random random = new Random();
    private String code = "";

    /**
     * synchronized, so two threads calling at once still share one instance.
     */
    public static synchronized Code getInstance() {
        if (instance == null) {
            instance = new Code();
        }
        return instance;
    }

    public Bitmap getBitmap() {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < LENGTH; i++) {
            sb.append(CHARS[random.nextInt(CHARS.length)]);
        }
        code = sb.toString();
        Bitmap bitmap = Bitmap.createBitmap(WIDTH, HEIGHT, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        // The text is 48 px on the 80 px high picture (0.6 × 80).
        paint.setTextSize(HEIGHT * 0.6f);
        for (int i = 0; i < LENGTH; i++) {
            // Each channel stays below 150, so letters are darker than mid-grey on the white
            // background.
            paint.setColor(Color.rgb(random.nextInt(150), random.nextInt(150), random.nextInt(150)));
            paint.setFakeBoldText(random.nextBoolean());
            // Letters sit at x = 15 + i × 170 / 4 in integer maths, i.e. 15, 57, 100 and 142; the
            // baseline is 56 plus 0 to 9 px.
            canvas.drawText(String.valueOf(code.charAt(i)), 15 + i * (WIDTH - 30) / LENGTH, HEIGHT * 0.7f + random.nextInt(10), paint);
        }
        paint.setStrokeWidth(2);
        // Four lines of any colour, with random end points, are drawn after the text so they cross
        // it.
        for (int i = 0; i < 4; i++) {
            paint.setColor(Color.rgb(random.nextInt(256), random.nextInt(256), random.nextInt(256)));
            canvas.drawLine(random.nextInt(WIDTH), random.nextInt(HEIGHT), random.nextInt(WIDTH), random.nextInt(HEIGHT), paint);
        }
        return bitmap;
    }

    public String getCode() {
        // Upper- and lower-case forms of a letter give the same result here.
        return code.toLowerCase(Locale.ENGLISH);
    }
}
