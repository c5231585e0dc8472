/*
 * Turns taps on a dialog's character pad into edits of a short text shown in the tv_characters
 * view. Each listener is bound to one key index. On a click it looks up views inside dialogView,
 * changes the display text, replays the given animation on the display, and passes
 * host.updateButtons a flag saying whether the display holds input. Text equal to the string
 * resource R.string.characters marks the empty state. Typing keys replace it or append one label,
 * capped by a two-character length check; index 10 removes one character and index 28 restores the
 * empty state directly.
 */
package app.charinput

import android.view.View
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.TextView
import app.constants.ViewIds
import com.privonix.mmdevduoenterprise.R

/**
 * Click handler for one key of the character pad in AnimationHost's last-letter dialog. The key's role comes from
 * buttonIndex, fixed at construction, and not from the clicked view, so the index must match the
 * view this listener is attached to.
 */
class CharButtonListener(
    private val buttonIndex: Int,
    private val host: AnimationHost,
    private val dialogView: View,
    private val animation: Animation
) : View.OnClickListener {

    /**
     * Chooses the action from the constructor's buttonIndex and ignores the clicked view argument.
     * Indices 0 to 9, 11 to 27 and 29 to 34 type a character, 10 deletes one and 28 clears. Views
     * are found by id inside dialogView on every click and are never cached, so each click reads
     * the display's current text.
     */
    override fun onClick(view: View) {
        // Every typing branch works the same way. For key 0: when the display shows the
        // R.string.characters text, the key's label replaces it. When the display holds "A", the
        // label is appended, giving two characters. When it already holds two, the tap changes
        // nothing.
        when (buttonIndex) {

            // Key 0 takes its character from the current text of the btn_sa_lain view, so changing
            // that view's label changes what this key types.
            0 -> {
                // The display is found again on each click, so any text set on tv_characters
                // elsewhere is what this branch tests and extends.
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                // toString turns the CharSequence the view returns into a String, so the
                // comparison below is by content whatever CharSequence type the view holds.
                val current = tv.text.toString()

                // The empty state is recognised only by content. Display text equal to
                // R.string.characters counts as empty, and no separate flag records whether
                // anything has been typed.
                if (current != host.context.getString(R.string.characters)) {
                    // length counts UTF-16 units. With 0 or 1 unit the append goes ahead. At 2 the
                    // tap leaves the text and animation alone. The cap holds at two only while
                    // each label is one unit long: one unit followed by a two-unit label would
                    // give three.
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_sa_lain)
                        // Concatenates the current text with this key's label. With "A" and a
                        // label "B" the display becomes "AB", and after that the length check
                        // stops further appends.
                        tv.text = current + btn.text
                        // The animation passed in at construction is started only when the text
                        // has actually changed. Starting it again on each change restarts it on
                        // the display view.
                        tv.startAnimation(animation)
                    }
                } else {
                    // No length check is needed here, because the label replaces the empty-state
                    // text instead of extending it. The display always ends up holding exactly the
                    // label.
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_sa_lain)
                    // Assigning the label's CharSequence directly copies its current content into
                    // the display, dropping the R.string.characters text completely.
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                // This runs on every press of a typing key, even when the two-character cap
                // dropped the tap. With the display at "AB", pressing key 0 still passes true. The
                // ok TextView and the clear ImageView are also looked up anew on each click.
                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 1 types the text of btn_za_gwal. It uses the same replace-or-append steps and
            // the same two-character cap as key 0.
            1 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                // Same empty-state test: a display equal to R.string.characters means nothing has
                // been typed yet, so the else branch replaces it instead of appending.
                if (current != host.context.getString(R.string.characters)) {
                    // After one typed character this press appends a second. Once two are present,
                    // further presses of this or any other typing key leave the display unchanged.
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_za_gwal)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_za_gwal)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                // Passes true whether or not this press changed the text, because a typing key
                // always leaves the display holding at least one character.
                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 2 copies its character from btn_za_myin_zwe. From the empty state the display
            // becomes that label; after one character it becomes the pair.
            2 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    // A display of "" is not equal to R.string.characters, so it reaches this
                    // check with length 0 and the label is appended to nothing.
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_za_myin_zwe)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_za_myin_zwe)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                // After this key the display is never in the empty state, which is why true is
                // passed.
                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 3 types the label of btn_nya. Its index must match the view the listener is
            // attached to, as the class comment requires, otherwise a different key's label is
            // typed.
            3 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_nya)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_nya)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 4 types the label of btn_ta_talin_chate, with the same cap of two and the same
            // replace-on-empty rule as the other typing keys.
            4 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ta_talin_chate)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ta_talin_chate)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 5 types the label of btn_hta_won_bae. The label is read at click time, so the
            // typed text follows whatever that view shows at that moment.
            5 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_hta_won_bae)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_hta_won_bae)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 6 types the label of btn_da_yin_kouk. Starting from the empty state, two presses
            // of this key give a two-character display, and a third press changes nothing.
            6 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_yin_kouk)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_yin_kouk)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 7 types the label of btn_da_yay_hmoke, following the same three cases: replace
            // the empty-state text, append to one character, ignore at two.
            7 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_yay_hmoke)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_yay_hmoke)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 8 types the label of btn_na_gyi. Like every typing key, it passes true even when
            // the press was ignored by the cap.
            8 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_na_gyi)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_na_gyi)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 9 types the label of btn_ta_won_puu. It is the last of the first run of typing
            // keys; index 10 is the delete key.
            9 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ta_won_puu)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ta_won_puu)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Index 10 deletes one character instead of typing. On the empty-state text it does
            // nothing at all: no text change, no animation and no updateButtons call.
            10 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    // With two or more units the last one is cut off. For example, "AB" becomes
                    // "A", and true is passed because a character remains.
                    if (current.length > 1) {
                        // substring keeps indices 0 up to but not including length - 1, so exactly
                        // one trailing UTF-16 unit is removed.
                        tv.text = current.substring(0, current.length - 1)
                        host.updateButtons(
                            dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                            dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                            true
                        )
                    } else {
                        // With one unit or none left, the display returns to R.string.characters
                        // instead of becoming "", so the empty-state test used by the typing keys
                        // still matches. For example, "A" becomes the empty-state text and false
                        // is passed.
                        tv.text = host.context.getString(R.string.characters)
                        host.updateButtons(
                            dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                            dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                            false
                        )
                    }
                    // The animation plays for both deletion outcomes, but only inside the branch
                    // where the display was not already in the empty state.
                    tv.startAnimation(animation)
                }
            }

            // Key 11 types the label of btn_hta_sin_htoo. The typing indices resume here after the
            // delete key at 10.
            11 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_hta_sin_htoo)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_hta_sin_htoo)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 12 types the label of btn_da_dwe. From "A" it produces "A" followed by that
            // label, and from two characters it does nothing.
            12 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_dwe)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_dwe)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 13 types the label of btn_da_oak_chaike, with the same empty-state replacement
            // and two-unit cap as the other typing keys.
            13 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_oak_chaike)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_da_oak_chaike)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 14 types the label of btn_na_ngal. Its effect depends only on the display text
            // at the moment of the click, not on which keys were pressed before.
            14 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_na_ngal)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_na_ngal)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 15 types the label of btn_pa_zouk, and it reports true afterwards whether or not
            // the cap let the character through.
            15 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_pa_zouk)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_pa_zouk)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 16 types the label of btn_pha_oo_htoke, following the same replace, append or
            // ignore cases worked through for key 0.
            16 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_pha_oo_htoke)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_pha_oo_htoke)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 17 types the label of btn_ba_hta_chaike. A display emptied by key 10 or key 28
            // is back in the empty state, so this key replaces it.
            17 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ba_hta_chaike)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ba_hta_chaike)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 18 types the label of btn_ba_gone, using the same length check: below 2 appends,
            // at 2 or more does nothing.
            18 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ba_gone)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ba_gone)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 19 types the label of btn_ma, with the animation replayed only when the text
            // changes.
            19 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ma)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ma)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 20 types the label of btn_ya_palet, in the same way as the other typing keys.
            20 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ya_palet)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ya_palet)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 21 types the label of btn_ya_gouk. As with every typing key, a third press after
            // two characters leaves the display unchanged.
            21 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ya_gouk)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ya_gouk)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 22 types the label of btn_la. From the empty state it replaces the
            // R.string.characters text with that label.
            22 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_la)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_la)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 23 types the label of btn_wa, appending it when exactly one character is
            // present.
            23 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_wa)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_wa)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 24 types the label of btn_tha, then passes true to updateButtons along with the
            // freshly looked-up ok and clear views.
            24 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_tha)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_tha)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 25 types the label of btn_ha, with the same cap of two UTF-16 units.
            25 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ha)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ha)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 26 types the label of btn_la_gyi, following the same three cases as the other
            // typing keys.
            26 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_la_gyi)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_la_gyi)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 27 types the label of btn_ah. It is the last typing key before the clear key at
            // index 28.
            27 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ah)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ah)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Index 28 restores the empty-state text in one step, whatever the current length.
            // "AB" goes straight to R.string.characters, where key 10 would need two presses.
            28 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                // In the empty state, clear does nothing, matching key 10: no animation and no
                // updateButtons call.
                if (tv.text.toString() != host.context.getString(R.string.characters)) {
                    tv.text = host.context.getString(R.string.characters)
                    tv.startAnimation(animation)

                    // Passes false, the same value key 10 passes when it empties the display.
                    host.updateButtons(
                        dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                        dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                        false
                    )
                }
            }

            // Key 29 types the label of btn_ka. The last run of typing keys comes after the clear
            // key.
            29 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ka)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ka)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 30 types the label of btn_kha_khway, with the same replace-on-empty and
            // two-character rules.
            30 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_kha_khway)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_kha_khway)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 31 types the label of btn_ga_ngal, and true is passed afterwards.
            31 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_ga_ngal)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_ga_ngal)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 32 types the label of btn_gha_gyi. From the empty state, one press leaves a
            // single character.
            32 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_gha_gyi)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_gha_gyi)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 33 types the label of btn_nga, appending when one character is present and doing
            // nothing at two.
            33 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_nga)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_nga)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            // Key 34 types the label of btn_sa_lone and is the highest index handled. Any index
            // below 0 or above 34 reaches the else branch, which throws NullPointerException, so
            // listeners can only be built with indices 0 through 34.
            34 -> {
                val tv = dialogView.findViewById<TextView>(ViewIds.tv_characters)
                val current = tv.text.toString()

                if (current != host.context.getString(R.string.characters)) {
                    if (current.length < 2) {
                        val btn = dialogView.findViewById<TextView>(ViewIds.btn_sa_lone)
                        tv.text = current + btn.text
                        tv.startAnimation(animation)
                    }
                } else {
                    val btn = dialogView.findViewById<TextView>(ViewIds.btn_sa_lone)
                    tv.text = btn.text
                    tv.startAnimation(animation)
                }

                host.updateButtons(
                    dialogView.findViewById<TextView>(ViewIds.btn_char_ok),
                    dialogView.findViewById<ImageView>(ViewIds.iv_char_clear),
                    true
                )
            }

            else -> throw NullPointerException()
        }
    }
}
