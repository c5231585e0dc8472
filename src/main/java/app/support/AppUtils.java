/*
 * Small static helpers for building strings, reading view text, wiring click listeners and
 * adjusting windows or animations. The string builders differ mainly in how many values they
 * append. Each variant that takes an int first uses it as the initial StringBuilder capacity, not
 * as content. Several helpers mutate a StringBuilder owned by the caller, so text already in it
 * stays in the result. BurmeseDigits uses newBuilder and appendResString for its digit loops and
 * amount labels.
 */
package app.support;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.Pair;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.charinput.AnimationHost;
import app.charinput.CharButtonListener;
import app.common.BurmeseDigits;


import me.myatminsoe.mdetect.MMEditText;


import org.xmlpull.v1.XmlPullParser;

import app.charinput.CharacterButtonListener;
import app.charinput.NumberPadListener;


import kotlin.jvm.internal.Intrinsics;

public class AppUtils {
    /**
     * Computes (value - offset) * scale + base; for example, value 5, offset 1, scale 2 and base 3
     * give 11.
     */
    public static float mapLinear(float value, float offset, float scale, float base) {
        float scaled = (value - offset) * scale;
        return scaled + base;
    }

    /**
     * Computes value * multiplier / divisor + offset in int arithmetic; for example, 7, 3, 2 and 1
     * give 21 / 2 = 10, plus 1 = 11. Division truncates toward zero, a zero divisor throws
     * ArithmeticException, and the product can overflow int before the division.
     */
    public static int scaleInt(int value, int multiplier, int divisor, int offset) {
        int product = value * multiplier;
        int quotient = product / divisor;
        return quotient + offset;
    }

    public static String buildString(int i, String str, int value) {
        // i only sets the initial capacity, and a negative i throws NegativeArraySizeException.
        StringBuilder stringBuilder = new StringBuilder(i);
        stringBuilder.append(str);
        stringBuilder.append(value);
        return stringBuilder.toString();
    }

    /**
     * Produces str, first, separator, second in that order; for example, ("x=", 3, ",", 4) gives
     * "x=3,4".
     */
    public static String buildLongString(int i, String str, int first, String separator, int second) {
        StringBuilder stringBuilder = new StringBuilder(i);
        stringBuilder.append(str);
        stringBuilder.append(first);
        stringBuilder.append(separator);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    public static String buildPairString(int i, String str, String second) {
        StringBuilder stringBuilder = new StringBuilder(i);
        stringBuilder.append(str);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    public static String buildTripleString(int i, String str, String second, String third) {
        StringBuilder stringBuilder = new StringBuilder(i);
        stringBuilder.append(str);
        stringBuilder.append(second);
        stringBuilder.append(third);
        return stringBuilder.toString();
    }

    public static String buildQuadString(int i, String str, String second, String third, String fourth) {
        StringBuilder stringBuilder = new StringBuilder(i);
        stringBuilder.append(str);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        return stringBuilder.toString();
    }

    /**
     * Only reads: when textView is null it throws IllegalStateException with a message built from
     * str, otherwise it returns the view's current text as a String.
     */
    public static String setTextAndGet(TextView textView, String str) {
        Intrinsics.checkExpressionValueIsNotNull(textView, str);
        return textView.getText().toString();
    }

    /**
     * Appends the class's simple name twice; for example, String.class with "a" and "b" on an
     * empty builder gives "StringaStringb". The builder is changed and its full content is
     * returned.
     */
    public static String appendSimpleNames(Class cls, StringBuilder stringBuilder, String str, String suffix) {
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(str);
        stringBuilder.append(cls.getSimpleName());
        stringBuilder.append(suffix);
        return stringBuilder.toString();
    }

    public static String concatInt(String str, int i) {
        String result = str + i;
        return result;
    }

    public static String concatLong(String str, long value) {
        String result = str + value;
        return result;
    }

    /**
     * The fragment is appended through its toString, and a null fragment appends "null".
     */
    public static String concatFragment(String str, Fragment fragment, String suffix) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(fragment);
        stringBuilder.append(suffix);
        String result = stringBuilder.toString();
        return result;
    }

    public static String concatStrings(String str, String second) {
        String result = str + second;
        return result;
    }

    public static String concatThree(String str, String second, String third) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(second);
        stringBuilder.append(third);
        String result = stringBuilder.toString();
        return result;
    }

    /**
     * Returns all of the builder's text, including anything it held before the call.
     */
    public static String appendTwo(StringBuilder stringBuilder, String str, String second) {
        stringBuilder.append(str);
        stringBuilder.append(second);
        return stringBuilder.toString();
    }

    /**
     * Works like setTextAndGet, but for an MMEditText.
     */
    public static String setEditTextAndGet(MMEditText mmEditText, String str) {
        Intrinsics.checkExpressionValueIsNotNull(mmEditText, str);
        return mmEditText.getText().toString();
    }

    /**
     * The parser's position text goes first, then str, and the caller's builder keeps both.
     */
    public static String appendParserPosition(XmlPullParser xmlPullParser, StringBuilder stringBuilder, String str) {
        stringBuilder.append(xmlPullParser.getPositionDescription());
        stringBuilder.append(str);
        return stringBuilder.toString();
    }

    /**
     * Returns a fresh builder seeded with str; BurmeseDigits rebuilds its result through this once
     * per character.
     */
    public static StringBuilder newBuilder(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        return stringBuilder;
    }

    /**
     * i is used as a packed ARGB color for a ColorDrawable, which becomes the window background.
     */
    public static void setWindowColor(int i, Window window) {
        ColorDrawable colorDrawable = new ColorDrawable(i);
        window.setBackgroundDrawable(colorDrawable);
    }

    /**
     * The three setAnimatedClick variants take the same arguments and differ only in the listener
     * class. Each call replaces any click listener the view already had.
     */
    public static void setAnimatedClick(int i, AnimationHost animationHost, View view, Animation animation, TextView textView) {
        CharacterButtonListener characterButtonListener = new CharacterButtonListener(i, animationHost, view, animation);
        textView.setOnClickListener(characterButtonListener);
    }

    /**
     * Appends the resource text, then shows the whole builder, so any earlier builder content
     * appears in front of it.
     */
    public static void setResTextBuilder(Context context, int i, StringBuilder stringBuilder, TextView textView) {
        stringBuilder.append(context.getString(i));
        textView.setText(stringBuilder.toString());
    }

    /**
     * getAmountLabel calls this with a space, giving the resource text followed by one separator
     * char.
     */
    public static void appendResString(Context context, int i, StringBuilder stringBuilder, char c) {
        stringBuilder.append(context.getString(i));
        stringBuilder.append(c);
    }

    /**
     * Sets the interpolator and starts the animation in one chain.
     */
    public static void startDecelerate(ViewPropertyAnimator viewPropertyAnimator) {
        DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
        viewPropertyAnimator.setInterpolator(decelerateInterpolator).start();
    }

    /**
     * The digits are converted with toMyanmarDigits before the suffix is appended; the suffix
     * stays as given.
     */
    public static void appendDigits(BurmeseDigits burmeseDigits, String str, StringBuilder stringBuilder, String suffix) {
        stringBuilder.append(burmeseDigits.toMyanmarDigits(str));
        stringBuilder.append(suffix);
    }

    /**
     * SparseArray.put replaces any pair already stored under key i.
     */
    public static void putPair(String str, String second, SparseArray sparseArray, int i) {
        Pair pair = new Pair(str, second);
        sparseArray.put(i, pair);
    }

    /**
     * String.valueOf turns null into "null", so lengthPlus(null, 2) returns 6 instead of throwing.
     */
    public static int lengthPlus(String str, int i) {
        int length = String.valueOf(str).length();
        return length + i;
    }

    /**
     * Builds the same content as buildQuadString but returns the builder, so callers can keep
     * appending.
     */
    public static StringBuilder buildQuadAlt(int i, String str, String second, String third, String fourth) {
        StringBuilder stringBuilder = new StringBuilder(i);
        stringBuilder.append(str);
        stringBuilder.append(second);
        stringBuilder.append(third);
        stringBuilder.append(fourth);
        return stringBuilder;
    }

    /**
     * Checks that textView is non-null, using str in the failure message, then returns a new empty
     * builder; the view is not changed.
     */
    public static StringBuilder setTextNewBuilder(TextView textView, String str) {
        Intrinsics.checkExpressionValueIsNotNull(textView, str);
        return new StringBuilder();
    }

    public static StringBuilder newBuilderPair(String str, String second) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(str);
        stringBuilder.append(second);
        return stringBuilder;
    }

    public static void setAnimatedClickA(int i, AnimationHost animationHost, View view, Animation animation, TextView textView) {
        CharButtonListener charButtonListener = new CharButtonListener(i, animationHost, view, animation);
        textView.setOnClickListener(charButtonListener);
    }

    /**
     * Number-pad variant; otherwise the same as setAnimatedClick.
     */
    public static void setAnimatedClickB(int i, AnimationHost animationHost, View view, Animation animation, TextView textView) {
        NumberPadListener numberPadListener = new NumberPadListener(i, animationHost, view, animation);
        textView.setOnClickListener(numberPadListener);
    }
}
