/*
 * Converts between Myanmar and ASCII digits and builds localized labels for numeric amount, type
 * and plan codes. The digit methods are pure string transforms that work one character at a time,
 * either through toWesternDigit or through an inline table in toMyanmarDigits. The label methods
 * read strings from the static appContext. setAppContext must therefore run before getAmountLabel,
 * getTypeName or getPlanName reaches a resource, or they throw
 * UninitializedPropertyAccessException naming "mContext". All state is static, so every caller
 * shares the same context and the same syllable list.
 */
package app.common;

import android.content.Context;

import com.privonix.mmdevduoenterprise.R;

import app.support.AppUtils;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class BurmeseDigits {
    /**
     * Set only by setAppContext and held in a static field, so it stays referenced while the class
     * is loaded and is read by all three label methods.
     */
    public static Context appContext;
    /**
     * Single shared instance. The conversion loops call toWesternDigit through it rather than
     * through this, which gives the same result because the class has no instance state.
     */
    public static final BurmeseDigits instance = new BurmeseDigits();

    /**
     * Holds 66 entries: 33 single code points from U+1000 to U+1021 skipping U+1009, then the same
     * 33 each prefixed with U+1000. Index 0 is U+1000 and index 33 is the first two-character
     * entry. The list is mutable and shared, so anything added through getSyllables changes it for
     * all callers.
     */
    public static final ArrayList<String> syllables = CollectionsKt.arrayListOf(new String[]{"\u1000", "\u1001", "\u1002", "\u1003", "\u1004",
            "\u1005", "\u1006", "\u1007", "\u1008", "\u100a", "\u100b", "\u100c", "\u100d", "\u100e", "\u100f",
            "\u1010", "\u1011", "\u1012", "\u1013", "\u1014", "\u1015", "\u1016", "\u1017", "\u1018", "\u1019",
            "\u101a", "\u101b", "\u101c", "\u101d", "\u101e", "\u101f", "\u1020", "\u1021", "\u1000\u1000",
            "\u1000\u1001", "\u1000\u1002", "\u1000\u1003", "\u1000\u1004", "\u1000\u1005", "\u1000\u1006",
            "\u1000\u1007", "\u1000\u1008", "\u1000\u100a", "\u1000\u100b", "\u1000\u100c", "\u1000\u100d",
            "\u1000\u100e", "\u1000\u100f", "\u1000\u1010", "\u1000\u1011", "\u1000\u1012", "\u1000\u1013",
            "\u1000\u1014", "\u1000\u1015", "\u1000\u1016", "\u1000\u1017", "\u1000\u1018", "\u1000\u1019",
            "\u1000\u101a", "\u1000\u101b", "\u1000\u101c", "\u1000\u101d", "\u1000\u101e", "\u1000\u101f",
            "\u1000\u1020", "\u1000\u1021"});

    // Myanmar digits U+1040..U+1049 become '0'..'9'; anything else is returned unchanged
    public final char toWesternDigit(char c) {
        // The case labels are the decimal forms of U+1040..U+1049; for example, 4163 is U+1043 and
        // returns '3'.
        switch (c) {
            case 4160:
                return '0';
            case 4161:
                return '1';
            case 4162:
                return '2';
            case 4163:
                return '3';
            case 4164:
                return '4';
            case 4165:
                return '5';
            case 4166:
                return '6';
            case 4167:
                return '7';
            case 4168:
                return '8';
            case 4169:
                return '9';
            default:
                return c;
        }
    }

    public final String normalizeDigits(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "str");
            throw null;
        }
        int length = str.length();
        String result = "";
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            // The result is rebuilt on every step: a new builder is seeded with everything
            // converted so far, one char is appended, and the new string replaces result.
            StringBuilder newBuilder = AppUtils.newBuilder(result);
            BurmeseDigits burmeseDigits = instance;
            result = newBuilder.append(burmeseDigits.toWesternDigit(charAt)).toString();
        }
        return result;
    }

    /**
     * Returns the shared list itself, not a copy, so changes made by the caller are seen
     * everywhere.
     */
    public final ArrayList<String> getSyllables() {
        return syllables;
    }

    /**
     * Returns true only if every char lies in 4096..4129, that is U+1000..U+1021, the range of the
     * single-character syllables plus U+1009, which the list skips. Myanmar digits (U+1040 and
     * up), spaces and ASCII all fail, and the loop stops at the first such char.
     */
    public final boolean isMyanmarText(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "str");
            throw null;
        }
        int length = str.length();
        for (int index = 0; index < length; index++) {
            char charAt = str.charAt(index);
            if (charAt < 4096 || charAt > 4129) {
                return false;
            }
        }
        // Also reached for an empty string, which has no char that can fail the check.
        return true;
    }

    /**
     * Does the reverse of toWesternDigit: ASCII '0'..'9' become U+1040..U+1049, and every other
     * char, including Myanmar digits already present, is kept. For example, "8500" becomes four
     * Myanmar digits and "12.5" keeps its dot. A null input throws, reporting the parameter as
     * "num".
     */
    public final String toMyanmarDigits(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "num");
            throw null;
        }
        int length = str.length();
        String result = "";
        for (int index = 0; index < length; index++) {
            StringBuilder newBuilder = AppUtils.newBuilder(result);
            char charAt = str.charAt(index);
            // The ternary chain tests '0' first and works through to '9'; a char that matches none
            // is appended as is. As in normalizeDigits, each step copies result into a new
            // builder.
            result = newBuilder.append(String.valueOf(charAt != '0' ? charAt != '1' ? charAt != '2' ? charAt != '3' ? charAt != '4' ? charAt != '5' ? charAt != '6' ? charAt != '7' ? charAt != '8' ? charAt != '9' ? charAt : (char) 4169 : (char) 4168 : (char) 4167 : (char) 4166 : (char) 4165 : (char) 4164 : (char) 4163 : (char) 4162 : (char) 4161 : (char) 4160)).toString();
        }
        return result;
    }

    /**
     * Gives the same output as normalizeDigits for any input, char by char through toWesternDigit;
     * non-digits pass through unchanged and "" returns "".
     */
    public final String toWesternDigits(String str) {
        if (str == null) {
            Intrinsics.checkNotNullParameter(str, "num");
            throw null;
        }
        int length = str.length();
        String result = "";
        for (int index = 0; index < length; index++) {
            StringBuilder newBuilder = AppUtils.newBuilder(result);
            BurmeseDigits burmeseDigits = instance;
            result = newBuilder.append(String.valueOf(burmeseDigits.toWesternDigit(str.charAt(index)))).toString();
        }
        return result;
    }

    /**
     * Code 0 yields the unlimited resource text alone. Codes 1..6 yield the a_saung resource text,
     * a space, and a fixed amount in Myanmar digits: 200, 1000, 5000, 8500, 4000 and 7500, in code
     * order. For example, type 4 gives that text, ' ', then "8500" converted by toMyanmarDigits.
     * Any other code returns "" without touching appContext.
     */
    public final String getAmountLabel(int type) {
        String string;
        switch (type) {
            case 0: {
                Context context = appContext;
                // Each branch repeats this guard; when no context is set, the call fails here
                // instead of returning a fallback.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                string = context.getString(R.string.unlimited);
                Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.unlimited)");
                return string;
            }
            case 1: {
                StringBuilder sb = new StringBuilder();
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                // appendResString adds the resource text followed by the space separator, so the
                // digits come directly after one space.
                AppUtils.appendResString(context, R.string.a_saung, sb, ' ');
                string = toMyanmarDigits("200");
                sb.append(string);
                return sb.toString();
            }
            case 2: {
                StringBuilder sb = new StringBuilder();
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                AppUtils.appendResString(context, R.string.a_saung, sb, ' ');
                string = toMyanmarDigits("1000");
                sb.append(string);
                return sb.toString();
            }
            case 3: {
                StringBuilder sb = new StringBuilder();
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                AppUtils.appendResString(context, R.string.a_saung, sb, ' ');
                string = toMyanmarDigits("5000");
                sb.append(string);
                return sb.toString();
            }
            case 4: {
                StringBuilder sb = new StringBuilder();
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                AppUtils.appendResString(context, R.string.a_saung, sb, ' ');
                string = toMyanmarDigits("8500");
                sb.append(string);
                return sb.toString();
            }
            case 5: {
                StringBuilder sb = new StringBuilder();
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                AppUtils.appendResString(context, R.string.a_saung, sb, ' ');
                string = toMyanmarDigits("4000");
                sb.append(string);
                return sb.toString();
            }
            case 6: {
                StringBuilder sb = new StringBuilder();
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                AppUtils.appendResString(context, R.string.a_saung, sb, ' ');
                string = toMyanmarDigits("7500");
                sb.append(string);
                return sb.toString();
            }
            default:
                return "";
        }
    }

    /**
     * Codes 1..6 each return one resource string. Zero, negatives and anything above 6 return the
     * literal "nothing", which is not localized and needs no context.
     */
    public final String getTypeName(int type) {
        String string;
        switch (type) {
            case 1: {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                string = context.getString(R.string.type_saung_shal);
                Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.type_saung_shal)");
                return string;
            }
            case 2: {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                string = context.getString(R.string.type_htoo_shal);
                Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.type_htoo_shal)");
                return string;
            }
            case 3: {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                string = context.getString(R.string.type_hmwar_shal);
                Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.type_hmwar_shal)");
                return string;
            }
            case 4: {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                string = context.getString(R.string.type_mingalar_couple);
                Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.type_mingalar_couple)");
                return string;
            }
            case 5: {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                string = context.getString(R.string.type_internet);
                Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.type_internet)");
                return string;
            }
            case 6: {
                Context context = appContext;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mContext");
                    throw null;
                }
                string = context.getString(R.string.type_simple);
                Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.type_simple)");
                return string;
            }
            default:
                return "nothing";
        }
    }

    /**
     * Plan 0 gives the premium_vip text and plan 1 the free_basic text, both read through
     * appContext. Any other value, including negatives, builds "Premium " plus plan minus one
     * without needing a context: plan 3 gives "Premium 2" and plan -1 gives "Premium -2".
     */
    public final String getPlanName(int plan) {
        String string;
        if (plan == 0) {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            string = context.getString(R.string.premium_vip);
            Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.premium_vip)");
        } else if (plan != 1) {
            StringBuilder sb = new StringBuilder();
            sb.append("Premium ");
            // Computed in int arithmetic, so a plan of Integer.MIN_VALUE wraps around to
            // Integer.MAX_VALUE.
            sb.append(plan - 1);
            return sb.toString();
        } else {
            Context context = appContext;
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mContext");
                throw null;
            }
            string = context.getString(R.string.free_basic);
            Intrinsics.checkExpressionValueIsNotNull(string, "mContext.getString(R.string.free_basic)");
        }
        return string;
    }

    /**
     * Must be called before the resource-backed labels are used; a later call replaces the context
     * for all callers. A null argument throws and leaves the previous context in place.
     */
    public final void setAppContext(Context context) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        appContext = context;
    }
}
