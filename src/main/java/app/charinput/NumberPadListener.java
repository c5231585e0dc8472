/*
 * Runs a six-character numeric entry inside a dialog, with the value kept only as the text of
 * tv_numbers and the R.string.numbers string standing for an empty entry. The action code selects
 * one branch of onClick, and every branch starts by reading tv_numbers and comparing it with that
 * placeholder string. Digit branches replace the placeholder or append the key button's own label,
 * and they pass the OK button and clear icon to the host's updateOkState once the text is six
 * characters that parse to at least 100000. The delete branch trims one character or restores the
 * placeholder, then disables OK itself. The clear branch restores the placeholder and calls
 * updateOkState with false. The shared Animation is restarted on tv_numbers after each change of
 * the text, and never when a press leaves the text unchanged.
 */
package app.charinput;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import app.constants.ViewIds;
import com.privonix.mmdevduoenterprise.R;
import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler shared by every key of a six-character numeric pad. The action code picks the
 * behaviour: ten digit keys, one key that deletes the last character and one that clears the
 * entry. One instance is built for each key, and all of them share the same host, dialog view and
 * animation.
 */
public final class NumberPadListener implements View.OnClickListener {
  /**
   * Key code: 0 seven, 1 eight, 2 nine, 3 zero, 4 delete last, 5 clear, 6 one, 7 two, 8 three, 9
   * four, 10 five, 11 six. Any other value makes onClick throw.
   */
  public final int action;
  /**
   * Held as Object but cast to AnimationHost on every use. Any other type fails with
   * ClassCastException on the first click, not at construction.
   */
  public final Object host;
  /**
   * Held as Object but cast to View on every use. It must contain tv_numbers, btn_num_ok,
   * iv_num_clear and the digit buttons that the cases look up.
   */
  public final Object dialogView;
  /**
   * Held as Object and cast to Animation each time it is started on tv_numbers. The same Animation
   * object is restarted on every change.
   */
  public final Object animation;

    /**
     * Reads and writes the entry only through tv_numbers. The text shown there is the single
     * source of state. The placeholder string R.string.numbers means "nothing entered yet".
     */
    @Override
    public final void onClick(View view) {
        // Every case returns on its own, so there is no fall-through between keys.
        switch (action) {
            // Digit-key pattern, repeated by cases 1-3 and 6-11 with a different source button.
            // The placeholder is replaced by the first digit, and later digits are appended up to
            // six characters. The OK state is refreshed once the entry qualifies.
            case 0:
                {
                    // Each view access casts dialogView to View and calls findViewById again.
                    // checkExpressionValueIsNotNull throws with the given label as soon as the
                    // dialog or a looked-up view is null, so a layout that lacks tv_numbers fails
                    // on this first read, before any text is changed.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    // The lookup result is cast to TextView. A view of another type registered
                    // under tv_numbers raises ClassCastException here, on the first press of any
                    // of the twelve handled keys.
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    // The text is turned into a String before the comparison because the
                    // placeholder from getString is a String. String.equals returns true only for
                    // another String with the same characters.
                    String text = numbersText.getText().toString();
                    // Comparing with the placeholder separates "empty" from a real entry. If the
                    // placeholder text were itself digits, the first key press would append to it
                    // instead of replacing it.
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        // Caps the entry at six characters. A press at length 6 changes nothing
                        // but still runs the OK check below.
                        if (text.length() < 6) {
                            // tv_numbers is looked up a second time for the write instead of
                            // reusing numbersText. Both lookups use the same id on the same dialog
                            // tree, so the text that was read and the text that is written belong
                            // to the view found by that id.
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            // The appended character is the button's own label, not a literal. The
                            // digit shown therefore follows the layout text for btn_seven.
                            StringBuilder builder = new StringBuilder().append(text);
                            // The builder starts from the String read at the top of the case
                            // rather than from a fresh read. A trace with text "12" and a
                            // btn_seven label of "7" builds "127", which becomes the new text of
                            // tv_numbers.
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_seven);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_seven");
                            // Here setText receives a String built from text plus label. On the
                            // next click, toString and length therefore see exactly the characters
                            // typed so far.
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            // The animation starts only inside the length guard, so it runs only
                            // when the text actually grew. A press at six characters skips this
                            // block and leaves tv_numbers still.
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        // Re-reads tv_numbers after the possible append, so the check sees the new
                        // text. Example: "12345" plus this key gives "123457", which has length 6.
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        // When the text had five characters before the press, newText now has six,
                        // and this is the press that first completes the entry. When it had fewer
                        // than five, newText is still short and the length test below ends the
                        // check at once.
                        String newText = numbersText1.getText().toString();
                        // The && order matters: parseInt runs only on six-character strings that
                        // pass the i.a test. Any six characters reaching parseInt must be
                        // parseable, because nothing here catches NumberFormatException. The >=
                        // 100000 test turns away a leading zero: "012345" parses to 12345 and OK
                        // is not refreshed.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            // The same cast to AnimationHost already succeeded in the placeholder
                            // comparison at the top of the case, so it cannot throw at this point.
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // btn_num_ok is cast to TextView, so the OK control must be a TextView
                            // or a subclass such as Button, or the first qualifying press throws
                            // ClassCastException here.
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            // The clear icon passed to updateOkState is set VISIBLE again right
                            // after this if-else. Whatever updateOkState does to the icon's
                            // visibility is therefore followed by that unconditional VISIBLE on
                            // every digit press.
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            // Passes true on every qualifying press, including repeat presses at
                            // the cap, so updateOkState may be called many times with the same
                            // full entry.
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        // Placeholder showing: the label replaces it instead of being appended.
                        // One character cannot reach six, so the OK check is skipped here.
                        View dialog1 = (View) this.dialogView;
                        // Replace path trace: with the placeholder showing and btn_seven labelled
                        // "7", tv_numbers becomes "7". The placeholder and a digit are never shown
                        // together in the text.
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_seven);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_seven");
                        // On this path the label's CharSequence is passed to setText as it is,
                        // while the append path passes a built String. Later reads still compare
                        // correctly because every read calls toString first.
                        numbersText1.setText(digitButton.getText());
                        // The first digit after the placeholder also restarts the shared
                        // animation, so the replace path and the append path animate the same way.
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    // Runs after both branches, so the clear icon becomes VISIBLE (0) after any
                    // digit press. This includes presses at the cap that leave the text unchanged.
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // This overrides the INVISIBLE that the delete key sets when it restores the
                    // placeholder, so the icon comes back with the first digit typed after that
                    // reset.
                    clearIcon.setVisibility(View.VISIBLE);
                    // Without this return, control would run on into case 1 and append btn_eight's
                    // label in the same click.
                    return;
                }
            // Same flow as case 0, with the character taken from btn_eight.
            case 1:
                {
                    // Trace for this key: text "1234" and a btn_eight label of "8" gives "12348".
                    // That is five characters, so updateOkState is not called on this press and
                    // the next digit completes the entry.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // This lookup id is the only difference from case 0 on the append
                            // path. An id that names another button would type that button's label
                            // without any error.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_eight);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_eight");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // Trace: "12345" plus "8" gives "123458", which has length 6. If the
                        // escaped prefix test passes, parseInt returns 123458, and 123458 >=
                        // 100000 leads to updateOkState(true).
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            // The host receives this dialog's own OK button and clear icon as
                            // arguments, so the call acts on the views of the dialog that this
                            // listener was built with.
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path for this key: the placeholder becomes btn_eight's label
                        // alone. There is no length or OK check on this path, because a single
                        // character cannot fill six places.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_eight);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_eight");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // The same unconditional VISIBLE as in case 0 runs here after both the append
                    // path and the replace path.
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Same flow as case 0, with the character taken from btn_nine.
            case 2:
                {
                    // Trace for this key: text "99999" plus a btn_nine label of "9" gives
                    // "999999". parseInt returns 999999, far below Integer.MAX_VALUE of
                    // 2147483647, so a six-digit entry can never overflow the int parse.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // The label of btn_nine is read at click time. Changing that button's
                            // text changes what this key appends, with no change needed here.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_nine);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_nine");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // The three tests run in order on each press. A five-character result
                        // stops at the length test, so the prefix test and parseInt are never
                        // reached for short entries.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path: the placeholder becomes btn_nine's label, and the
                        // animation below restarts for the first digit.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_nine);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_nine");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Same flow as case 0, with the character taken from btn_zero. A zero typed first is
            // kept in the text, but the >= 100000 test keeps such an entry from reaching
            // updateOkState(true).
            case 3:
                {
                    // Zero key trace: text "10000" plus a btn_zero label of "0" gives "100000",
                    // exactly the lower bound. Because the test is >= and not >, this entry
                    // reaches updateOkState(true).
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // The appended character comes from btn_zero's text. Like the other
                            // digit keys, it is therefore limited only by the six-character cap
                            // and not by position.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_zero);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_zero");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // For "000000" parseInt returns 0 and for "099999" it returns 99999. Both
                        // fall below 100000, so neither entry reaches updateOkState(true) even
                        // though each is six characters long.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_zero);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_zero");
                        // With the placeholder showing, a zero becomes the first character. Later
                        // digits can still fill the entry to six, but it will not qualify until
                        // the delete key removes every character or the clear key resets it.
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Deletes the last character. When the placeholder is showing, nothing changes and no
            // animation runs.
            case 4:
                {
                    // Unlike the digit keys, the delete key never compares the length with six. It
                    // trims from whatever length tv_numbers holds.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    // Checking for the placeholder first keeps the placeholder string itself from
                    // being trimmed one character at a time.
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        // Two or more characters: drop the last one. One character: there is
                        // nothing left to keep, so the placeholder comes back instead of an empty
                        // string.
                        if (text.length() > 1) {
                            // Length-one trace: text "4" takes the else branch and shows the
                            // placeholder again, rather than becoming the empty string "".
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            // Example: "123456" becomes "12345" and "47" becomes "4".
                            String newText = text.substring(0, text.length() - 1);
                            // substring never returns null, so this check always passes.
                            Intrinsics.checkExpressionValueIsNotNull(newText, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                            // The shorter text is set at once, but the animation for this key
                            // starts only at the end of the branch, after the OK button has been
                            // updated.
                            numbersText1.setText(newText);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            ImageView clearIcon = (ImageView) dialog2.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            // An entry remains, so the clear icon stays VISIBLE (0).
                            clearIcon.setVisibility(View.VISIBLE);
                        } else {
                            // Both branches of the delete key end in the same OK-disabling steps
                            // that follow the if-else. The only difference between them is the
                            // text shown and the icon visibility.
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            // Restores the placeholder so that the next digit key takes its
                            // replace branch.
                            numbersText1.setText(((AnimationHost) this.host).context.getString(R.string.numbers));
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            ImageView clearIcon = (ImageView) dialog2.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            // INVISIBLE (4) hides the icon but keeps its layout space, so the row
                            // does not shift when the icon comes back.
                            clearIcon.setVisibility(View.INVISIBLE);
                        }
                        // After any deletion the text is shorter than six characters, so OK is
                        // always disabled here. It is set directly instead of through
                        // updateOkState.
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        // Trace: at "123456" with OK enabled, one delete gives "12345" and
                        // disables OK in the same click. The next digit that brings the text back
                        // to six characters goes through updateOkState(true) again.
                        TextView okButton = (TextView) dialog1.findViewById(ViewIds.btn_num_ok);
                        Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                        // setEnabled(false) stops the button from delivering clicks. The colour
                        // change that follows affects only how it looks.
                        okButton.setEnabled(false);
                        // The disabled look is applied by hand as text colour green_disabled, next
                        // to setEnabled(false).
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        ((TextView) dialog2.findViewById(ViewIds.btn_num_ok)).setTextColor(
                            ((AnimationHost) this.host).context.getResources().getColor(R.color.green_disabled));
                        // Animates after text, icon and OK state are all updated.
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    // When the placeholder was showing, the key returns here without touching OK,
                    // so the OK button keeps whatever state it already had.
                    return;
                }
            // Clears the whole entry. It does nothing while the placeholder is already showing, so
            // a repeated press neither animates nor calls updateOkState.
            case 5:
                {
                    // The clear key reads tv_numbers the same way as the other keys. Any text that
                    // differs from the placeholder, whatever its length, counts as an entry to
                    // clear.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    // Trace: text "1234" differs from the placeholder, so it is reset. A second
                    // press finds the placeholder and does nothing at all.
                    if (!numbersText.getText().toString()
                        .equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        // Resets to the placeholder, the same empty state the delete key reaches
                        // from one character.
                        numbersText1.setText(((AnimationHost) this.host).context.getString(R.string.numbers));
                        // The same Animation object is restarted here as on every other key. A
                        // clear that comes right after a digit press restarts the effect instead
                        // of running a second copy.
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        ((TextView) dialog2.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        // This cast to AnimationHost already succeeded in the comparison above, so
                        // it cannot fail here.
                        AnimationHost host = (AnimationHost) this.host;
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        // The OK button and the icon are looked up fresh and handed to the host.
                        // Unlike case 4, this key does not call setEnabled or setTextColor itself.
                        TextView okButton = (TextView) dialog3.findViewById(ViewIds.btn_num_ok);
                        Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                        View dialog4 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog4, "dialogView");
                        ImageView clearIcon = (ImageView) dialog4.findViewById(ViewIds.iv_num_clear);
                        Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                        // Passes false so the host handles the OK button and clear icon for the
                        // empty state. This differs from case 4, which sets those views itself.
                        host.updateOkState(okButton, clearIcon, false);
                    }
                    // This key never sets the clear icon's visibility itself. What the icon shows
                    // after a clear is left to updateOkState(false).
                    return;
                }
            // Same flow as case 0, with the character taken from btn_one.
            case 6:
                {
                    // Trace for this key: the placeholder becomes btn_one's label, for example
                    // "1". Five more digits then fill the entry, and a six-digit value that starts
                    // with it parses to at least 100000.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // btn_one's label is appended on the path that stays under six
                            // characters. Only the id differs from the other digit keys.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_one);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_one");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // Trace: "12345" plus "1" gives "123451". If the prefix test passes,
                        // parseInt returns 123451 and OK is refreshed through updateOkState(true).
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path for btn_one. As in every digit case, there is no OK check
                        // after a single character.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_one);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_one");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // Sets the icon VISIBLE on both paths of this key, matching cases 0 to 3.
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Same flow as case 0, with the character taken from btn_two.
            case 7:
                {
                    // Trace for this key: text "22" plus a btn_two label of "2" gives "222". That
                    // is still short of six, so only the append and the animation happen.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // The lookup uses btn_two. A layout without that id throws in the
                            // check on the next line when this key is pressed.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_two);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_two");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // Trace: "99999" plus "2" gives "999992". It has six characters, and
                        // parseInt returns 999992, which is at least 100000.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path for btn_two: the placeholder is swapped for that label
                        // alone.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_two);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_two");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // Unconditional VISIBLE for the clear icon, the same as in the other digit
                    // keys.
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Same flow as case 0, with the character taken from btn_three.
            case 8:
                {
                    // Trace for this key: text "333333" is already six characters. The append is
                    // skipped, but the OK check still runs on the unchanged text.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // btn_three supplies the appended character. The cap check above
                            // decides whether this lookup happens at all.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_three);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_three");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // Trace: for "333333" parseInt returns 333333, so a press at the cap calls
                        // updateOkState(true) again with the same text.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path for btn_three. The animation is restarted for this first
                        // character.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_three);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_three");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // The icon is made VISIBLE even on a press at the cap that changed nothing.
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Same flow as case 0, with the character taken from btn_four.
            case 9:
                {
                    // Trace for this key: text "4" plus a btn_four label of "4" gives "44". It is
                    // short, so updateOkState is not called.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // btn_four's label is appended. Each digit key builds a new String
                            // from the current text plus one label.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_four);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_four");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // Trace: "40000" plus "4" gives "400004". parseInt returns 400004, which
                        // is at least 100000, so OK is refreshed.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path for btn_four: the placeholder is replaced, and no OK check
                        // runs.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_four);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_four");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // Unconditional VISIBLE, as in all ten digit cases.
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Same flow as case 0, with the character taken from btn_five.
            case 10:
                {
                    // Trace for this key: text "5555" plus a btn_five label of "5" gives "55555".
                    // That is five characters, one short of the full entry.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // btn_five supplies the appended character on the path that stays
                            // under the cap.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_five);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_five");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // Trace: "55555" plus "5" gives "555555". parseInt returns 555555, which
                        // is at least 100000, so updateOkState(true) follows.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path for btn_five. The label alone becomes the text.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_five);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_five");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // The clear icon is made VISIBLE on every press of this key.
                    clearIcon.setVisibility(View.VISIBLE);
                    return;
                }
            // Same flow as case 0, with the character taken from btn_six.
            case 11:
                {
                    // Trace for this key: text "0" plus a btn_six label of "6" gives "06". The
                    // leading zero stays in the text, and any six-character entry built on it
                    // parses below 100000.
                    View dialog = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog, "dialogView");
                    TextView numbersText = (TextView) dialog.findViewById(ViewIds.tv_numbers);
                    Intrinsics.checkExpressionValueIsNotNull(numbersText, "dialogView.tv_numbers");
                    String text = numbersText.getText().toString();
                    if (!text.equals(((AnimationHost) this.host).context.getString(R.string.numbers))) {
                        if (text.length() < 6) {
                            View dialog1 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                            TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                            Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                            StringBuilder builder = new StringBuilder().append(text);
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            // btn_six's label is appended. This is the last of the ten digit
                            // cases, and its flow is the same as case 0.
                            TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_six);
                            Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_six");
                            numbersText1.setText(builder.append(digitButton.getText()).toString());
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                        }
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        String newText = numbersText1.getText().toString();
                        // Trace: "06666" plus "6" gives "066666". parseInt returns 66666, which is
                        // below 100000, so OK is not refreshed by this press.
                        if (newText.length() == 6 && !StringsKt.startsWith(newText, "\u1040", false)
                            && Integer.parseInt(newText) >= 100000) {
                            AnimationHost host = (AnimationHost) this.host;
                            View dialog2 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                            TextView okButton = (TextView) dialog2.findViewById(ViewIds.btn_num_ok);
                            Intrinsics.checkExpressionValueIsNotNull(okButton, "dialogView.btn_num_ok");
                            View dialog3 = (View) this.dialogView;
                            Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                            ImageView clearIcon = (ImageView) dialog3.findViewById(ViewIds.iv_num_clear);
                            Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                            host.updateOkState(okButton, clearIcon, true);
                        }
                    } else {
                        View dialog1 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                        TextView numbersText1 = (TextView) dialog1.findViewById(ViewIds.tv_numbers);
                        Intrinsics.checkExpressionValueIsNotNull(numbersText1, "dialogView.tv_numbers");
                        View dialog2 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog2, "dialogView");
                        // Replace path for btn_six: the placeholder becomes that label.
                        TextView digitButton = (TextView) dialog2.findViewById(ViewIds.btn_six);
                        Intrinsics.checkExpressionValueIsNotNull(digitButton, "dialogView.btn_six");
                        numbersText1.setText(digitButton.getText());
                        View dialog3 = (View) this.dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(dialog3, "dialogView");
                        ((TextView) dialog3.findViewById(ViewIds.tv_numbers)).startAnimation((Animation) animation);
                    }
                    View dialog1 = (View) this.dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(dialog1, "dialogView");
                    ImageView clearIcon = (ImageView) dialog1.findViewById(ViewIds.iv_num_clear);
                    Intrinsics.checkExpressionValueIsNotNull(clearIcon, "dialogView.iv_num_clear");
                    // Unconditional VISIBLE for the clear icon, the same as in the other nine
                    // digit keys.
                    clearIcon.setVisibility(View.VISIBLE);
                    // Without this return, control would reach the default branch and throw after
                    // a completed digit press.
                    return;
                }
            // Codes outside 0-11 end in "throw null", which raises NullPointerException on the
            // click.
            default:
                // No view is read or changed before this throw, so a listener with an out-of-range
                // code leaves the dialog exactly as it was.
                throw null;
        }
    }

    /**
     * Only stores the arguments. Types and the action range are not checked until the first click.
     */
    public NumberPadListener(int action, Object host, Object dialogView, Object animation) {
        // action is final, so a listener keeps its key code for life. Handling another key needs
        // another instance.
        this.action = action;
        // The references are stored as given, without a copy. Any later change to the host object
        // is seen by every click on every listener that shares it.
        this.host = host;
        // A null dialogView is accepted here. It then fails the first
        // checkExpressionValueIsNotNull of whichever case from 0 to 11 the first click reaches.
        this.dialogView = dialogView;
        // The animation is only stored here. It is cast to Animation each time a key starts it, so
        // a wrong type shows up only on the first click that changes the text.
        this.animation = animation;
    }
}
