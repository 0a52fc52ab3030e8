/*
 * Drives one digit of an animated score display. It is a TextSwitcher whose two children come from
 * makeView, with a slide-up pair of animations set once in the constructor. Each start method
 * hands roll a mapping from step index to text. roll ticks an Rx interval, sets that text on the
 * main thread, and emits a single 1 after the last tick has shown. Only startTen's mapping calls
 * tellBand, which keeps the last band in a field so the listener hears each change once.
 */
package com.renrorex.router.app.view.newview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.TextSwitcher;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;

/**
 * One digit reel of the safety score: each step rolls the next digit in from below. The hundreds
 * reel shows "1" and then, below 100, clears; the tens and ones reels count down from 0 (ten) to
 * their digit. The start methods roll the given number of steps over the duration, after the
 * start delay, and emit once when the reel stops. While the tens reel rolls, its listener hears the
 * colour band the score is passing.
 */
public class TextSwitchView extends TextSwitcher implements ViewSwitcher.ViewFactory {

    /** The colour bands of the score, by its tens digit. */
    public interface AnimationSafeLevelListener {
        /** 70 to 89: slightly at risk. */
        void setSOrange();

        /** 60 to 69: at risk. */
        void setHOrange();

        /** 50 to 59: slightly in danger. */
        void setSRed();

        /** Below 50: in danger. */
        void setHRed();

        /** 90 and up: safe. */
        void setGreen();
    }

    private AnimationSafeLevelListener levelListener;
    /**
     * Last band worked out by tellBand, from 0 (green) to 4; it starts at -1 so the first step
     * always counts as a change.
     */
    private int band = -1;

    public TextSwitchView(Context context) {
        this(context, null);
    }

    public TextSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The factory must be set before any setText, because TextSwitcher builds its two child
        // views from makeView.
        setFactory(this);
        // The incoming view starts one of its own heights below (y from 1 to 0) and the outgoing
        // one ends one height above (0 to -1), so each new digit pushes the old one up.
        Animation in = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 1, Animation.RELATIVE_TO_SELF, 0);
        Animation out = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, 0,
                Animation.RELATIVE_TO_SELF, 0, Animation.RELATIVE_TO_SELF, -1);
        in.setDuration(150);
        out.setDuration(150);
        setInAnimation(in);
        setOutAnimation(out);
    }

    @Override
    public View makeView() {
        TextView textView = new TextView(getContext());
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 60);
        return textView;
    }

    public void setAnimationSafeLevelListener(AnimationSafeLevelListener listener) {
        levelListener = listener;
    }

    /** Steps 1 or 2: "1", then blank. */
    public Observable<Integer> startHanderd(int duration, int startTime, int steps) {
        return roll(duration, startTime, steps, new Func1<Integer, String>() {
            @Override
            public String call(Integer step) {
                // Step 0 shows "1" for 100; every later step, which only a score below 100 takes,
                // blanks the reel.
                return step == 0 ? "1" : "";
            }
        });
    }

    /** From ten ("0") down: the digit after the last step is 11 - steps. */
    public Observable<Integer> startTen(int duration, int startTime, int steps) {
        return roll(duration, startTime, steps, new Func1<Integer, String>() {
            @Override
            public String call(Integer step) {
                // Example: steps 4 gives digits 10, 9, 8, 7, shown as "0", "9", "8", "7". The
                // listener hears green at step 0, nothing at 9, and slightly-at-risk once at 8.
                int digit = 10 - step;
                tellBand(digit);
                // Ten shows as "0" (the tens of 100) and zero shows as blank, so a score below 10
                // has no leading zero.
                return digit == 10 ? "0" : digit == 0 ? "" : String.valueOf(digit);
            }
        });
    }

    /** From 0 down through 9: the digit after the last step is (11 - steps) % 10. */
    public Observable<Integer> startOne(int duration, int startTime, int steps) {
        return roll(duration, startTime, steps, new Func1<Integer, String>() {
            @Override
            public String call(Integer step) {
                // The modulo turns step 0 (ten) into "0"; e.g. steps 5 shows 0, 9, 8, 7, 6.
                return String.valueOf((10 - step) % 10);
            }
        });
    }

    /**
     * Spreads the steps evenly over duration: duration 1000 and steps 4 give a tick every 250 ms,
     * starting after startTime ms. Steps of 0 or less count as one, and the period never drops
     * below 1 ms.
     */
    private Observable<Integer> roll(int duration, int startTime, int steps, final Func1<Integer, String> textOfStep) {
        long period = Math.max(1, duration / Math.max(1, steps));
        // observeOn moves each setText onto the main thread before it touches the view. take
        // always lets at least one tick through, so last() never sees an empty stream. Nothing
        // runs until the caller subscribes.
        return Observable.interval(startTime, period, TimeUnit.MILLISECONDS)
                .take(Math.max(1, steps))
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(new Action1<Long>() {
                    @Override
                    public void call(Long step) {
                        setText(textOfStep.call(step.intValue()));
                    }
                })
                .last()
                .map(new Func1<Long, Integer>() {
                    @Override
                    public Integer call(Long step) {
                        return 1;
                    }
                });
    }

    private void tellBand(int tens) {
        // Tens digit to band: 9 and 10 give 0, 7 and 8 give 1, 6 gives 2, 5 gives 3, anything
        // lower gives 4, matching the switch below.
        int newBand = tens >= 9 ? 0 : tens >= 7 ? 1 : tens == 6 ? 2 : tens == 5 ? 3 : 4;
        // The band is stored even with no listener, so a listener set mid-roll hears only the next
        // change.
        if (newBand == band || levelListener == null) {
            band = newBand;
            return;
        }
        band = newBand;
        switch (newBand) {
            case 0:
                levelListener.setGreen();
                break;
            case 1:
                levelListener.setSOrange();
                break;
            case 2:
                levelListener.setHOrange();
                break;
            case 3:
                levelListener.setSRed();
                break;
            default:
                levelListener.setHRed();
                break;
        }
    }
}
