/*
 * Turns taps on the keys of a character-picker dialog into edits of the dialog's tv_characters
 * text, with one listener instance bound to each key through an integer kind. Letter keys copy
 * their button's current label into that text. They follow a placeholder-replace rule and a
 * two-char cap, then turn the ok control on through the host's setCharOkState. Backspace and clear
 * move the text back toward the placeholder string and can turn ok off. Accept checks the text
 * against BurmeseDigits' syllable list and, on a match, writes it into the host's root view and
 * startChar, then calls onCharacterChosen. The listener keeps only the four values it was built
 * with, and all edited state lives in the dialog's views and the host object.
 */
package app.charinput;

import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.common.BurmeseDigits;
import es.dmoral.toasty.Toasty;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

/**
 * One click listener serves every key of the character-picker dialog, and kind decides which key
 * it acts for. Kinds 0 to 9, 11 to 27 and 30 to 35 type a key label into tv_characters. Kind 10
 * removes the last char, 29 clears the text, and 28 checks the text and passes it to the host's
 * root view. Any other kind reaches the default branch and throws on the first click.
 */
public final class CharacterButtonListener implements View.OnClickListener {

    /**
     * Chooses the switch branch in onClick. Valid values are 0 to 35. Nothing checks the value
     * when the listener is built, so a bad kind only fails when the key is tapped. The mapping
     * from kind to key exists only in this switch, so changing a number means changing the caller
     * and this case together.
     */
    public final int kind;
    /**
     * Cast to AnimationHost every time it is used. Its context, rootView and startChar are
     * read or written from here, and its dialogChooseCharacters is closed through it. A value
     * of any other type gives ClassCastException at click time, not at construction.
     */
    public final Object dialog;
    /**
     * The dialog's root view. Every ViewIds lookup below runs against it on each click, so each id
     * used here must be present in that layout.
     */
    public final Object dialogView;
    /**
     * Played on tv_characters after an edit, and on tv_lottery_character after kind 28 succeeds.
     * The same Animation object is started on both views.
     */
    public final Object animation;

    /**
     * Android calls this on the main thread for each tap on a view the listener is registered on,
     * and every view read and write below relies on that. Each case from 0 to 35 ends with a
     * return, so exactly one key's action runs per tap.
     */
    @Override
    public final void onClick(View view) {
        // The clicked view argument is never read. Behaviour is fixed by kind when the listener is
        // built, so each key needs its own instance with the right kind.
        switch (kind) {
            // Key btn_sa_lain. This branch sets the pattern that every letter key repeats. If the
            // placeholder is shown, the label replaces it. If the text is shorter than two chars,
            // the label is appended. At two or more chars the text is left unchanged. In all three
            // paths the ok state is then set to enabled.
            case 0: {
                // The root is cast on each use instead of being held as a View. A dialogView of
                // another type fails here with ClassCastException, before anything changes.
                View view2 = (View) dialogView;
                // Kotlin's checkExpressionValueIsNotNull throws IllegalStateException with the
                // quoted text in its message when the value is null, so a null root stops the tap
                // at this point.
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                // findViewById searches the dialog's tree and yields null when the id is absent.
                // This first read of tv_characters is the one that every decision in this case
                // depends on.
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                // If tv_characters is missing from the layout, the tap ends here, before any text,
                // animation or ok state is touched.
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Taken as a String so the equals test and length() below work on the plain text
                // content.
                String c2 = view3.getText().toString();
                // The string from R.string.characters marks the empty state. It is fetched from
                // the context on every click, so it follows the current locale. Typed text that
                // happened to equal this string would be treated as empty and replaced.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Caps the input at two UTF-16 chars, counted before appending. Example:
                    // placeholder → "x" → "xy", and a third tap leaves "xy" as it is. Only the old
                    // length is checked, so a label longer than one char can take the total past
                    // two. An empty, non-placeholder text has length 0 and is appended to.
                    if (c2.length() < 2) {
                        // Append path: tv_characters is found again by the same id on the same
                        // root, so characterView is the very view c2 was read from.
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder starts from the current text so the key label goes after it,
                        // not before.
                        StringBuilder builder = new StringBuilder().append(c2);
                        // view5 is a second local holding the same root. It is reused below for
                        // the animation lookup instead of a third local being declared.
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // The appended text is whatever btn_sa_lain currently displays. Changing
                        // that button's label changes what this key types.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_sa_lain);
                        // If the layout lacks btn_sa_lain, this check fails after the read and
                        // before the write, so the text stays as it was.
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_sa_lain");
                        // Worked example: text "" (length 0, not the placeholder) gives the label
                        // alone, and text "x" (length 1) gives "x" followed by the label. toString
                        // flattens the result, so styling carried by the label's CharSequence is
                        // not kept on this path.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // This lookup has no null check. The checks above proved tv_characters
                        // present, so it yields the view just written.
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // The animation only runs when the text actually changed. At the two-char
                        // cap it is skipped.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Placeholder branch. The label must replace the text rather than be appended
                    // to it, or the placeholder would become part of the input.
                    View view4 = (View) dialogView;
                    // Replace path: the root is checked again before the placeholder is
                    // overwritten.
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    // characterView is the same tv_characters that was showing the placeholder
                    // when c2 was read.
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // Must be the same id as in the append branch, or the first tap and later taps
                    // would type different labels.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_sa_lain);
                    // A missing btn_sa_lain stops the tap here, with the placeholder still on
                    // screen and the ok state untouched.
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_sa_lain");
                    // getText goes to setText as a CharSequence, with no toString, so the label's
                    // text object passes through unchanged, while the append path flattens it.
                    // Afterwards the text length equals the label length, so a one-char label
                    // leaves room for one more tap.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Started after setText, so the label and not the placeholder is what
                    // animates.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The ok-state call above runs on every tap of this key, including a tap ignored
                // at the cap. In that path the text is already real input of two or more chars, so
                // enabling ok matches the state.
                return;
            }
            // Key btn_za_gwal. Same replace, append and cap rules as kind 0, with ok enabled
            // afterwards in every path.
            case 1: {
                // Kind 1 opens with the same root cast and null check as kind 0. Every view used
                // below is found from this root.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // c2 is a snapshot taken before this tap writes anything. The placeholder test and
                // the cap both use it, not a later read.
                String c2 = view3.getText().toString();
                // The test is String.equals, which is exact and case-sensitive. A text that
                // differs from the placeholder by one char, such as a trailing space, counts as
                // typed input and then falls under the cap.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Same two-char cap as kind 0. A third tap changes nothing and plays no
                    // animation.
                    if (c2.length() < 2) {

                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // Trace for c2 = "x": the builder holds "x", and the next step appends
                        // btn_za_gwal's label after it.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 1. The message on the following check names this
                        // id, which is how a crash log points to a layout that lacks it.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_za_gwal);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_za_gwal");
                        // This is the only write in the append path. Everything before it in this
                        // block is a read.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Reached only when the cap let the tap through, so the animation marks a
                        // real change.
                        textView.startAnimation((Animation) animation);
                    }

                } else {

                    // Replace path: c2 matched the placeholder, so none of the old text is kept.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // Must match the id used in the append branch above.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_za_gwal);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_za_gwal");
                    // Example: with the placeholder shown, one tap on this key makes the text the
                    // label. A second tap appends the label again, because the text no longer
                    // equals the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // The animation is started on the same tv_characters in both paths. Only the
                    // cap path skips it.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // Without this return, Java switch fall-through would run case 2 on the same tap
                // and type a second label.
                return;

            }
            // Key btn_za_myin_zwe. Same rules as kind 0. Both branches read the label from this
            // one button.
            case 2: {
                // Root cast for kind 2. A dialogView that is not a View fails here, before any
                // read.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // toString copies the current text into c2, so the write further down does not
                // alter the value already tested.
                String c2 = view3.getText().toString();
                // Chooses between replace and append-or-cap. Whichever runs, the ok state is set
                // afterwards, outside this if.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Appends only while fewer than two chars are present. Example: "x" becomes
                    // "x" plus the label. "xy" stays as it is.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // The only place kind 2 gets its label in this path. Putting another key's
                        // id here would make kind 2 type that key's label.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_za_myin_zwe);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_za_myin_zwe");
                        // Example: "" (length 0) becomes the label, and "x" (length 1) becomes "x"
                        // followed by the label.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Started after the write, so the view shows the new text while the
                        // animation plays.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // The replace path for kind 2 begins with its own root check.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_za_myin_zwe);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_za_myin_zwe");
                    // Overwrites the whole placeholder, so the label becomes the entire text.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // The shared Animation object is started on tv_characters again.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // Leaves onClick so that case 3 does not also run for this tap.
                return;
            }
            // Key btn_nya. Same rules as kind 0. The placeholder is replaced, short text is
            // appended to, and text at the cap is kept.
            case 3: {
                // Root for kind 3. The null check on the next line runs before any view is looked
                // up.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // String.length counts UTF-16 units, so one char outside the Basic Multilingual
                // Plane counts as two against the cap.
                String c2 = view3.getText().toString();
                // The placeholder test runs before the cap test. If the cap ran first, a
                // placeholder of two or more chars would block the first tap of every letter key.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Counts before the tap: 0 and 1 pass, 2 and more are refused. With one-char
                    // labels the text therefore peaks at exactly two.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // btn_nya's current text is the label that this key types.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_nya);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_nya");
                        // setText notifies any TextWatcher attached to tv_characters here, before
                        // the animation and the ok-state call run.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation on the append path only. A capped tap goes straight to the ok
                        // call.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Placeholder shown: the label alone becomes the text.
                    View view4 = (View) dialogView;
                    // Replace path: the root is checked before the placeholder is overwritten.
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // A missing btn_nya fails on the following check, before the placeholder is
                    // replaced.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_nya);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_nya");
                    // The label replaces the placeholder, and the new text length is the label
                    // length.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Plays on the newly set label.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return keeps case 4 from running on this tap.
                return;
            }
            // Key btn_ta_talin_chate. Same rules as kind 0. Ok is enabled even when the cap blocks
            // the tap.
            case 4: {
                // Root for kind 4, cast and checked in the same way as in the other letter keys.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text. Later setText calls in this case do not change c2.
                String c2 = view3.getText().toString();
                // Kind 4's placeholder test, against the string fetched on this tap.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // The cap counts the text as it is before this tap.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 4. If the layout lacks this id, the next check
                        // fails and names it.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ta_talin_chate);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ta_talin_chate");
                        // Example: "x" plus a one-char label gives two chars. From then on every
                        // letter key leaves the text as it is until backspace (kind 10) or clear
                        // (kind 29) shortens it.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Runs after the write, so the change is what gets animated.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 4.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // If btn_ta_talin_chate is absent, the check below stops the tap with the
                    // placeholder still shown.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ta_talin_chate);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ta_talin_chate");
                    // The text becomes exactly the label.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replaced text.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 4 before case 5 can run.
                return;

            }
            // Key btn_hta_won_bae. Same rules as kind 0. Both branches must keep naming this id.
            case 5: {
                // Root cast for kind 5. A wrong type here throws before any state changes.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot of the text before kind 5 acts.
                String c2 = view3.getText().toString();
                // An exact match against the placeholder decides between replace and append.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Fewer than two chars: append. Otherwise nothing is changed and no animation
                    // runs.
                    if (c2.length() < 2) {
                        // Target view for the appended text.
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with the snapshot. With "" it starts empty, so the
                        // result is the label alone.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 5.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_hta_won_bae);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_hta_won_bae");
                        // Adds btn_hta_won_bae's label. This is reached only when c2 had fewer
                        // than two chars.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // The animation marks the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 5.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // Reads btn_hta_won_bae for the first-tap case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_hta_won_bae);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_hta_won_bae");
                    // Example: with the placeholder shown, this tap leaves only btn_hta_won_bae's
                    // label in the text.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replaced text.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 6.
                return;

            }
            // Key btn_da_yin_kouk. Same rules as kind 0, with the placeholder compared against the
            // localized R.string.characters.
            case 6: {
                // Root cast for kind 6.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // c2 holds the text as it was before this tap.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 6. When the placeholder is shown, the else branch
                // runs.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 6: a c2 of 0 or 1 chars passes.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder starts with c2, the pre-tap text.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Reads btn_da_yin_kouk's label. The next check reports this id if it is
                        // missing.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_da_yin_kouk);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_yin_kouk");
                        // Example: "x" becomes "x" plus btn_da_yin_kouk's label.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animates the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 6.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // The same button is read when replacing the placeholder.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_da_yin_kouk);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_yin_kouk");
                    // The placeholder is overwritten by the label alone.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animation after the replacement.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return keeps case 7 from also running.
                return;
            }
            // Key btn_da_yay_hmoke. Same rules as kind 0. The label is read from the button at
            // click time, not cached.
            case 7: {
                // Kind 7 begins by casting and checking the dialog root.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Pre-tap snapshot used by both tests.
                String c2 = view3.getText().toString();
                // Placeholder first, then cap, in the same order as the other letter keys.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Same cap as the other letter keys. The animation plays only inside this
                    // branch and the placeholder branch.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 7. A missing id fails on the following check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_da_yay_hmoke);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_yay_hmoke");
                        // Example: "" becomes the label, and "x" becomes "x" with the label
                        // appended.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animates the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 7.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // Reads btn_da_yay_hmoke again, for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_da_yay_hmoke);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_yay_hmoke");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animation after the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 8.
                return;
            }
            // Key btn_na_gyi. Same rules as kind 0. Ok is set to enabled in every path.
            case 8: {
                // Root cast and check for kind 8.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Text before kind 8 acts.
                String c2 = view3.getText().toString();
                // Decides between replace and append for kind 8.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Under-two check for kind 8. A c2 of "xy" fails it, and nothing is written.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with the current text.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_na_gyi.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_na_gyi);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_na_gyi");
                        // Sequence with a one-char label: placeholder, kind 8, kind 8 gives the
                        // label twice, and a third tap is refused.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animates only when the text changed.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 8.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_na_gyi again, for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_na_gyi);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_na_gyi");
                    // The placeholder is replaced by the label.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animation after the replacement.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 8.
                return;
            }
            // Key btn_ta_won_puu. Same rules as kind 0. Both branches must use this one id.
            case 9: {
                // Root cast and check for kind 9.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot of the text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 9.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Example with a one-char label: "x" becomes two chars, and a further tap is
                    // ignored.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 9.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ta_won_puu);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ta_won_puu");
                        // Trace: c2 "x" plus a one-char label gives two chars. Kind 28 accepts
                        // this text only if the syllable list holds that exact pair.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 9.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // Reads btn_ta_won_puu for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ta_won_puu);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ta_won_puu");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the new text.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // Without this return, control would fall into the backspace case and undo part of
                // what this tap just typed.
                return;
            }
            // Backspace. While the placeholder is shown, nothing happens, not even the animation.
            // With two or more chars the last one is dropped and ok stays enabled. With one char,
            // or an empty non-placeholder text, the placeholder comes back and ok is disabled.
            case 10: {
                // Backspace reads the same root. It has no key label to look up, only
                // tv_characters.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Read once. The placeholder test and the length test both use this copy.
                String c2 = view3.getText().toString();
                // The placeholder is tested first so its own chars are never trimmed. A trimmed
                // placeholder would no longer match, and letter keys would then append to it.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // length > 1 guarantees at least one char is left after trimming. Example:
                    // "xy" → "x". A one-char text goes to the else branch and never becomes an
                    // empty string.
                    if (c2.length() > 1) {
                        // Target for the trimmed text.
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // Trims one UTF-16 unit, not one code point.
                        String change = c2.substring(0, c2.length() - 1);
                        // substring cannot return null here. Whenever length > 1, the end index
                        // length - 1 is at least 1 and below length, so the bounds are in range.
                        Intrinsics.checkExpressionValueIsNotNull(change, "(this as java.lang.Strin\u2026ing(startIndex, endIndex)");
                        // Example: "xy" (length 2) becomes "x" (length 1). The next backspace then
                        // takes the reset path.
                        characterView.setText(change);

                        ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                    } else {

                        // Reset path: c2 is one char or empty, but not the placeholder.
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        // The view that receives the placeholder.
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // Putting the placeholder back is what the letter keys test for, so the
                        // next letter replaces the text instead of being appended to it.
                        characterView.setText(((AnimationHost) dialog).context.getString(R.string.characters));

                        ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), false);
                    }

                    // Shared by both sub-branches. It runs after the text and the ok state have
                    // been updated.
                    View view4 = (View) dialogView;
                    // view4 here is a new local in the outer block, separate from the ones inside
                    // the two paths above.
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView textView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    // Uses the same Animation object that the letter keys start, so both kinds of
                    // edit play it on tv_characters.
                    textView.startAnimation((Animation) animation);

                }

                // Reached directly when the placeholder was already shown, with no change made.
                return;

            }
            // Key btn_hta_sin_htoo. Same rules as kind 0. Ok is enabled afterwards in every path.
            case 11: {
                // Kind 11 starts with its root cast.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");

                // c2 is the text before this tap.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 11.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Appends only below two chars. At the cap the text, the animation and the ok
                    // state stay as they were.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 11.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_hta_sin_htoo);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_hta_sin_htoo");
                        // Example: "" becomes btn_hta_sin_htoo's label, and "x" gets the label
                        // appended.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 11.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_hta_sin_htoo is read for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_hta_sin_htoo);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_hta_sin_htoo");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replaced text.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 11 before case 12.
                return;
            }
            // Key btn_da_dwe. Same rules as kind 0. Both branches read this button's current
            // label.
            case 12: {
                // Root cast for kind 12.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot before kind 12 writes.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 12.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 12: 0 or 1 chars pass.
                    if (c2.length() < 2) {

                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder is seeded with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label for kind 12, from btn_da_dwe.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_da_dwe);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_dwe");
                        // Sequence with a one-char label: clear (kind 29), then kind 12 twice,
                        // gives the label twice.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 12.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_da_dwe again, for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_da_dwe);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_dwe");
                    // With an empty label the text becomes "", which is not the placeholder, so
                    // the next letter tap appends to it.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 13.
                return;
            }
            // Key btn_da_oak_chaike. Same rules as kind 0. The placeholder is replaced, short text
            // is appended to, and text at the cap is kept.
            case 13: {
                // Root cast for kind 13.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 13.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 13, counted on the pre-tap text.
                    if (c2.length() < 2) {

                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder starts from the current text.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 13. A missing id fails on the next check, with the
                        // text unchanged.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_da_oak_chaike);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_oak_chaike");
                        // Example: "x" plus btn_da_oak_chaike's label.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Placeholder branch: replace, do not append.
                    View view4 = (View) dialogView;
                    // The root is checked before the placeholder is overwritten.
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_da_oak_chaike is read for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_da_oak_chaike);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_da_oak_chaike");
                    // The label becomes the whole text.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 13.
                return;
            }
            // Key btn_na_ngal. Same rules as kind 0. Ok is enabled even when the tap is ignored at
            // the cap.
            case 14: {
                // Root cast for kind 14.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot for kind 14's tests.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 14.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 14: "xy" is refused, "x" and "" pass.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_na_ngal.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_na_ngal);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_na_ngal");
                        // Example: "" becomes btn_na_ngal's label, and "x" becomes "x" followed by
                        // it.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 14.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_na_ngal again, for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_na_ngal);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_na_ngal");
                    // Overwrites the placeholder with the label.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 15.
                return;

            }
            // Key btn_pa_zouk. Same rules as kind 0. Both branches must name this id.
            case 15: {
                // Root cast for kind 15.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 15.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // The length check runs before appending, so a label longer than one char can
                    // leave more than two chars.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_pa_zouk.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_pa_zouk);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_pa_zouk");
                        // Example: "x" plus btn_pa_zouk's label. A later backspace removes one
                        // UTF-16 unit from the end of this result.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 15.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_pa_zouk for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_pa_zouk);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_pa_zouk");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 15.
                return;

            }
            // Key btn_pha_oo_htoke. Same rules as kind 0, with the label read at click time.
            case 16: {
                // Root cast for kind 16.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot before kind 16 acts.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 16.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 16.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder starts with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label source for kind 16. A missing id fails on the next check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_pha_oo_htoke);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_pha_oo_htoke");
                        // Example: "" becomes btn_pha_oo_htoke's label, and "x" becomes "x"
                        // followed by it.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 16.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_pha_oo_htoke for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_pha_oo_htoke);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_pha_oo_htoke");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 17.
                return;

            }
            // Key btn_ba_hta_chaike. Same rules as kind 0. The animation plays only when the text
            // changed.
            case 17: {
                // Root cast for kind 17.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 17.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 17.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ba_hta_chaike.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ba_hta_chaike);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ba_hta_chaike");
                        // Example: "x" plus btn_ba_hta_chaike's label.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animates the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 17.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ba_hta_chaike for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ba_hta_chaike);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ba_hta_chaike");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animation after the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 17.
                return;

            }
            // Key btn_ba_gone. Same rules as kind 0. Ok is enabled in every path.
            case 18: {
                // Root cast for kind 18.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot before kind 18 writes.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 18.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Same two-char cap as kind 0.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ba_gone. A missing id fails on the next check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ba_gone);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ba_gone");
                        // Example: "" becomes btn_ba_gone's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 18.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ba_gone for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ba_gone);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ba_gone");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 19.
                return;
            }
            // Key btn_ma. Same rules as kind 0. Both branches read this one button.
            case 19: {
                // Root cast for kind 19.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 19.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 19.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ma.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ma);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ma");
                        // Example: "x" plus btn_ma's label.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 19.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ma for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ma);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ma");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 19.
                return;
            }
            // Key btn_ya_palet. Same rules as kind 0. The placeholder is replaced, short text is
            // appended to, and text at the cap is kept.
            case 20: {
                // Root cast for kind 20.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot for kind 20.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 20.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 20.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder starts from c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ya_palet.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ya_palet);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ya_palet");
                        // Example: "" becomes btn_ya_palet's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 20.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ya_palet for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ya_palet);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ya_palet");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 21.
                return;
            }
            // Key btn_ya_gouk. Same rules as kind 0. Ok is set to enabled afterwards.
            case 21: {
                // Root cast for kind 21.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 21.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 21.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ya_gouk. A missing id fails on the next check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ya_gouk);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ya_gouk");
                        // Example: "x" plus btn_ya_gouk's label.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 21.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ya_gouk for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ya_gouk);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ya_gouk");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 21.
                return;
            }
            // Key btn_la. Same rules as kind 0. Note that kind 26 uses btn_la_gyi, a different
            // button.
            case 22: {
                // Root cast for kind 22.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot before kind 22 writes.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 22.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 22.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_la.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_la);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_la");
                        // Example: "" becomes btn_la's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 22.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_la for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_la);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_la");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);
                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 23.
                return;

            }
            // Key btn_wa. Same rules as kind 0. Both branches must keep naming this id.
            case 23: {
                // Root cast for kind 23.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 23.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 23.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder starts from c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_wa.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_wa);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_wa");
                        // Example: "x" plus btn_wa's label.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 23.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_wa for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_wa);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_wa");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 23.
                return;

            }
            // Key btn_tha. Same rules as kind 0, with the label read at click time.
            case 24: {
                // Root cast for kind 24.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot for kind 24.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 24.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 24.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_tha. A missing id fails on the next check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_tha);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_tha");
                        // Example: "" becomes btn_tha's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 24.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_tha for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_tha);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_tha");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 25.
                return;

            }
            // Key btn_ha. Same rules as kind 0. Ok is enabled in every path.
            case 25: {
                // Root cast for kind 25.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 25.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 25.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder is seeded with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ha.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ha);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ha");
                        // Example: "x" plus btn_ha's label.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 25.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ha for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ha);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ha");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 25.
                return;

            }
            // Key btn_la_gyi. Same rules as kind 0. Note that this is not the btn_la used by kind
            // 22.
            case 26: {
                // Root cast for kind 26.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot before kind 26 writes.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 26.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 26.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder starts from c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_la_gyi.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_la_gyi);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_la_gyi");
                        // Example: "" becomes btn_la_gyi's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 26.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_la_gyi for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_la_gyi);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_la_gyi");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 27.
                return;

            }
            // Key btn_ah. Same rules as kind 0. The placeholder is replaced, short text is
            // appended to, and text at the cap is kept.
            case 27: {
                // Root cast for kind 27.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 27.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 27.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ah. A missing id fails on the next check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ah);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ah");
                        // Example: "x" plus btn_ah's label.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 27.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ah for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ah);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ah");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // Without this return, control would fall into the accept case and test the text
                // on the same tap.
                return;

            }
            // Accept. The text is taken only if it exactly matches an entry returned by
            // BurmeseDigits.instance.getSyllables(). On a match the dialog closes, the text is
            // copied to the root view, and the host is told. Otherwise nothing changes apart from
            // the R.string.invalid_chars call.
            case 28: {
                // Only whole entries pass. A partial entry, such as the first of two chars, is
                // rejected unless the list also holds it on its own.
                ArrayList<String> characterList = BurmeseDigits.instance.getSyllables();
                // Root cast for accept. It is needed before the list test can read tv_characters.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                // The text tested is what tv_characters shows now, placeholder included.
                TextView characterView = (TextView) view2.findViewById(ViewIds.tv_characters);
                // If this check fails, the list has been fetched but nothing in the dialog or host
                // has changed.
                Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                // The placeholder passes only if the list contains that exact string.
                if (characterList.contains(characterView.getText().toString())) {
                    // Guarded so that dismiss is only called on a dialog that is showing.
                    // dialogView's text is still read after this, from the same view object.
                    if (((AnimationHost) dialog).dialogChooseCharacters.isShowing()) {
                        ((AnimationHost) dialog).dialogChooseCharacters.dismiss();
                    }

                    // rootView is the host's own view tree, separate from the dialog's. The
                    // accepted text is shown there.
                    View root0 = ((AnimationHost) dialog).rootView;
                    // A null rootView stops the accept here, after the dialog was dismissed but
                    // before any text is copied.
                    Intrinsics.checkExpressionValueIsNotNull(root0, "rootView");
                    // This lookup searches the host's tree, not the dialog's.
                    TextView lotteryView = (TextView) root0.findViewById(ViewIds.tv_lottery_character);
                    Intrinsics.checkExpressionValueIsNotNull(lotteryView, "rootView.tv_lottery_character");
                    // The dialog root is cast again to read the text being accepted.
                    View view3 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView");
                    // The same tv_characters that passed the list test. Nothing has written to it
                    // since then.
                    TextView wheelTextView = (TextView) view3.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(wheelTextView, "dialogView.tv_characters");
                    // Copies the dialog text into tv_lottery_character on the host's root view.
                    lotteryView.setText(wheelTextView.getText());

                    // No null check here. The earlier check on root0 read this same field.
                    View root1 = ((AnimationHost) dialog).rootView;
                    // Looked up again by the same id on the same root, so this is the view that
                    // was just set.
                    root1.findViewById(ViewIds.tv_lottery_character).startAnimation((Animation) animation);

                    // http is a local alias for the host, used for the two accesses below.
                    AnimationHost http = (AnimationHost) dialog;
                    View root = http.rootView;
                    // Third lookup of tv_lottery_character. It returns the view whose text was
                    // just set.
                    TextView lotteryCharacter = (TextView) root.findViewById(ViewIds.tv_lottery_character);
                    // Read back from the view that was just updated, so startChar holds
                    // exactly the displayed text. It is assigned before onCharacterChosen runs, so
                    // the new value is already in place for that call.
                    http.startChar = (String) lotteryCharacter.getText().toString();

                    ((AnimationHost) dialog).onCharacterChosen();
                } else {
                    // Rejected input: the dialog stays open and tv_characters keeps its text so it
                    // can be edited. R.string.invalid_chars is passed with Toast.LENGTH_SHORT.
                    Toasty.warning(((AnimationHost) dialog).context, ((AnimationHost) dialog).context.getString(R.string.invalid_chars), Toast.LENGTH_SHORT, true).show();
                }

                // Kind 28 never changes the ok state.
                return;
            }
            // Clear. Resets the text to the placeholder and disables ok. When the placeholder is
            // already shown it does nothing, so repeated taps do not replay the animation.
            case 29: {
                // Root cast for clear.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // A snapshot used only for the placeholder test. Its length does not matter to
                // clear.
                String c2 = view3.getText().toString();
                // Example: "xy" becomes the placeholder. With the placeholder already shown, the
                // block is skipped and ok keeps its state.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    // The view that receives the placeholder.
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    // Restores the exact placeholder the letter keys test for, so the next letter
                    // replaces the text instead of being appended to it.
                    characterView.setText(((AnimationHost) dialog).context.getString(R.string.characters));

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Plays after the reset and before ok is turned off.
                    textView.startAnimation((Animation) animation);

                    ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), false);
                }

                // Ends the case whether or not the text was reset. Without it control would run
                // into case 30 and type btn_ka's label.
                return;
            }
            // Key btn_ka. Same replace, append and cap rules as kind 0. The ok-state call below is
            // written out with checked lookups, but it passes the same two views and true.
            case 30: {
                // Root cast for kind 30.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();

                // Placeholder test for kind 30.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Same two-char cap as kind 0. At the cap only the ok state is touched.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_ka.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ka);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ka");
                        // Example: "" becomes btn_ka's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Placeholder branch: the label alone becomes the text.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    // The root is checked before the placeholder is overwritten.
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ka for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ka);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ka");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }
                // enable characters ok button
                AnimationHost http = (AnimationHost) dialog;
                // A new local view4 in the case block, holding the root for the ok-state lookups.
                View view4 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                // makeAble is btn_char_ok from the dialog. It is null-checked before use, unlike
                // the one-line ok calls in the other keys.
                TextView makeAble = (TextView) view4.findViewById(ViewIds.btn_char_ok);
                Intrinsics.checkExpressionValueIsNotNull(makeAble, "dialogView.btn_char_ok");
                View view6 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view6, "dialogView");
                // The clear icon goes to setCharOkState together with the ok button.
                ImageView imageView = (ImageView) view6.findViewById(ViewIds.iv_char_clear);
                Intrinsics.checkExpressionValueIsNotNull(imageView, "dialogView.iv_char_clear");
                // Runs after every tap of this key, including one ignored at the cap.
                http.setCharOkState(makeAble, imageView, true);
                // The return stops fall-through into case 31.
                return;
            }
            // Key btn_kha_khway. Same rules as kind 0. Both branches must read this one button.
            case 31: {
                // Root cast for kind 31.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot before kind 31 acts.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 31.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 31.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder starts from c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_kha_khway. A missing id fails on the next check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_kha_khway);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_kha_khway");
                        // Example: "x" plus btn_kha_khway's label.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 31.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_kha_khway for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_kha_khway);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_kha_khway");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 31.
                return;


            }
            // Key btn_ga_ngal. Same rules as kind 0. Ok is enabled in every path.
            case 32: {
                // Root cast for kind 32.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 32.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 32.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder is seeded with the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");

                        // Label from btn_ga_ngal.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_ga_ngal);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ga_ngal");
                        // Example: "" becomes btn_ga_ngal's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 32.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_ga_ngal for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_ga_ngal);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_ga_ngal");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 33.
                return;


            }
            // Key btn_gha_gyi. Same rules as kind 0. The label is read at click time.
            case 33: {
                // Root cast for kind 33.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot for kind 33.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 33.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 33.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                        // The builder starts from c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");

                        // Label from btn_gha_gyi.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_gha_gyi);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_gha_gyi");
                        // Example: "x" plus btn_gha_gyi's label.
                        characterView.setText(builder.append(change.getText()).toString());

                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 33.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");

                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_gha_gyi for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_gha_gyi);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_gha_gyi");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 33.
                return;


            }
            // Key btn_nga. Same rules as kind 0. The placeholder is replaced, short text is
            // appended to, and text at the cap is kept.
            case 34: {
                // Root cast for kind 34.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // The pre-tap text.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 34.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 34.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder is seeded with c2.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_nga. A missing id fails on the next check.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_nga);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_nga");
                        // Example: "" becomes btn_nga's label, and "x" gets it appended.
                        characterView.setText(builder.append(change.getText()).toString());
                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 34.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_nga for the placeholder case.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_nga);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_nga");
                    // The label replaces the placeholder.
                    characterView.setText(change.getText());
                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return stops fall-through into case 35.
                return;

            }
            // Key btn_sa_lone. Same rules as kind 0. Note that kind 0 uses btn_sa_lain, a
            // different button.
            case 35: {
                // Root cast for kind 35.
                View view2 = (View) dialogView;
                Intrinsics.checkExpressionValueIsNotNull(view2, "dialogView");
                TextView view3 = (TextView) view2.findViewById(ViewIds.tv_characters);
                Intrinsics.checkExpressionValueIsNotNull(view3, "dialogView.tv_characters");
                // Snapshot before kind 35 writes.
                String c2 = view3.getText().toString();
                // Placeholder test for kind 35.
                if (!c2.equals(((AnimationHost) dialog).context.getString(R.string.characters))) {
                    // Cap for kind 35.
                    if (c2.length() < 2) {
                        View view4 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                        TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                        Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                        // The builder starts from the snapshot.
                        StringBuilder builder = new StringBuilder().append(c2);
                        View view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        // Label from btn_sa_lone.
                        TextView change = (TextView) view5.findViewById(ViewIds.btn_sa_lone);
                        Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_sa_lone");
                        // Example: "x" plus btn_sa_lone's label.
                        characterView.setText(builder.append(change.getText()).toString());


                        view5 = (View) dialogView;
                        Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                        TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                        // Animation after the append.
                        textView.startAnimation((Animation) animation);
                    }

                } else {
                    // Replace path for kind 35.
                    View view4 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view4, "dialogView");
                    TextView characterView = (TextView) view4.findViewById(ViewIds.tv_characters);
                    Intrinsics.checkExpressionValueIsNotNull(characterView, "dialogView.tv_characters");
                    View view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    // btn_sa_lone for the first tap.
                    TextView change = (TextView) view5.findViewById(ViewIds.btn_sa_lone);
                    Intrinsics.checkExpressionValueIsNotNull(change, "dialogView.btn_sa_lone");
                    // Overwrites the placeholder.
                    characterView.setText(change.getText());

                    view5 = (View) dialogView;
                    Intrinsics.checkExpressionValueIsNotNull(view5, "dialogView");
                    TextView textView = (TextView) view5.findViewById(ViewIds.tv_characters);
                    // Animates the replacement.
                    textView.startAnimation((Animation) animation);

                }

                ((AnimationHost) dialog).setCharOkState((TextView) ((View) dialogView).findViewById(ViewIds.btn_char_ok), (ImageView) ((View) dialogView).findViewById(ViewIds.iv_char_clear), true);
                // The return ends kind 35, the last key case before default.
                return;
            }
            // Any kind outside 0 to 35 lands here. throw null raises NullPointerException, so a
            // wrong kind shows up on the first click.
            default:
                // Nothing in this class catches the exception, so it leaves onClick to whatever
                // dispatched the click.
                throw null;
        }
    }


    /**
     * Stores the four values as given. No type checks are done here, so a wrong argument type only
     * shows up as ClassCastException when onClick casts it.
     */
    public CharacterButtonListener(int kind, Object dialog, Object dialogView, Object animation) {
        this.kind = kind;
        // The host reference is held for as long as the listener is reachable, so a button that
        // keeps this listener also keeps the host reachable.
        this.dialog = dialog;
        // Only the root is stored. Each click looks its views up again instead of caching them at
        // construction.
        this.dialogView = dialogView;
        // Plain assignment with no copy, so the caller and this listener share one Animation
        // object.
        this.animation = animation;
    }


}
