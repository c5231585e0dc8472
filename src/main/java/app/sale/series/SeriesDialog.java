/*
 * Builds a series chooser view with fixed rows for all, 1, 2, 3, 5, 9 and 10, plus a row that
 * opens a separate dialog for a typed count. The constructor inflates the layout, applies the
 * shared FontManager typeface to the row texts, fills in the number labels and makes itself the
 * click handler of every row. onClick maps each fixed row to its number and label and passes them
 * to listener.selectItem. The custom row instead builds a new AlertDialog, whose close and done
 * buttons are handled by DismissClickListener and ConfirmClickListener; both reach that dialog
 * through getDialog. listener must be set from outside before any click reports anything.
 */
package app.sale.series;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.privonix.mmdevduoenterprise.R;

import app.common.BurmeseDigits;
import app.common.FontManager;
import app.support.AppUtils;
import app.ui.chooser.SaungTwalChooserSheet;
import app.view.TypefaceApplier;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesDialog
        implements Listener, View.OnClickListener {
    /**
     * Null until the custom-count row is first clicked. Each later click on that row replaces it
     * with a new dialog, and getDialog throws while it is null.
     */
    public AlertDialog dialog;
    /**
     * Inflated once in the constructor without a parent. Every row and label lookup in onClick
     * searches this view.
     */
    public final View rootView;
    public Context context;
    /**
     * Receives selectItem calls. When it is null, row clicks are ignored and the count dialog's
     * done button only dismisses. Every call site casts it to SaungTwalChooserSheet, so the value
     * set here must be one.
     */
    public Listener.Callback listener;


    /**
     * FontManager.fontUtils and FontManager.typeface must be set before construction, or the
     * font loop throws.
     */
    public SeriesDialog(Context context) {
        // A null context throws from checkNotNullParameter before anything is inflated.
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        }
        // Inflated with a null parent and attachToRoot false, so the view is not added to any
        // hierarchy here.
        this.rootView = LayoutInflater.from(context)
                .inflate(R.layout.fragment_choose_series_bottom_sheet, null, false);
        this.context = context;
        Intrinsics.checkExpressionValueIsNotNull(this.rootView, "rootView");
        RelativeLayout btn_series_all = (RelativeLayout)
                this.rootView.findViewById(R.id.btn_series_all);
        Intrinsics.checkExpressionValueIsNotNull(btn_series_all, "rootView.btn_series_all");
        // The all row shows, whatever visibility the layout declares.
        btn_series_all.setVisibility(View.VISIBLE);

        TextView tv_series_all = (TextView) this.rootView.findViewById(R.id.tv_series_all);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_all, "rootView.tv_series_all");
        TextView tv_series_sate_kyike = (TextView) this.rootView.findViewById(R.id.tv_series_sate_kyike);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_sate_kyike, "rootView.tv_series_sate_kyike");
        TextView tv_series_01 = (TextView) this.rootView.findViewById(R.id.tv_series_01);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_01, "rootView.tv_series_01");
        TextView tv_series_03 = (TextView) this.rootView.findViewById(R.id.tv_series_03);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_03, "rootView.tv_series_03");
        TextView tv_series_05 = (TextView) this.rootView.findViewById(R.id.tv_series_05);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_05, "rootView.tv_series_05");
        TextView tv_series_07 = (TextView) this.rootView.findViewById(R.id.tv_series_07);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_07, "rootView.tv_series_07");
        TextView tv_series_09 = (TextView) this.rootView.findViewById(R.id.tv_series_09);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_09, "rootView.tv_series_09");
        TextView tv_series_10 = (TextView) this.rootView.findViewById(R.id.tv_series_10);
        Intrinsics.checkExpressionValueIsNotNull(tv_series_10, "rootView.tv_series_10");

        // Only these eight text views get the shared typeface. The count dialog's views get theirs
        // later, in onClick.
        View[] views = new View[]{
                tv_series_all, tv_series_sate_kyike, tv_series_01, tv_series_03,
                tv_series_05, tv_series_07, tv_series_09, tv_series_10
        };
        int count = views.length;

        for (int i = 0; i < count; ++i) {
            View view = views[i];
            TypefaceApplier fontUtils = FontManager.fontUtils;
            if (fontUtils == null) {
                Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
                throw null;
            }
            Typeface typeface = FontManager.typeface;
            if (typeface == null) {
                Intrinsics.throwUninitializedPropertyAccessException("typeface");
                throw null;
            }
            fontUtils.applyTypeface(view, typeface);
        }

        // Each fixed label is a digit string passed through toMyanmarDigits, then a space, then a
        // resource word. The word is saung for one and saung_twal for the others, matching how
        // ConfirmClickListener labels typed counts.
        StringBuilder sb = new StringBuilder();
        sb.append(BurmeseDigits.instance.toMyanmarDigits("1"));
        sb.append(' ');
        sb.append(context.getString(R.string.saung));
        TextView seriesText = (TextView) rootView.findViewById(R.id.tv_series_01);
        Intrinsics.checkExpressionValueIsNotNull(seriesText, "rootView.tv_series_01");
        seriesText.setText(sb.toString());

        // The view ids do not follow the numbers shown: tv_series_03 shows 2, tv_series_05 shows
        // 3, tv_series_07 shows 5, tv_series_09 shows 9 and tv_series_10 shows 10.
        sb = new StringBuilder();
        sb.append(BurmeseDigits.instance.toMyanmarDigits("2"));
        sb.append(' ');
        sb.append(context.getString(R.string.saung_twal));
        seriesText = (TextView) rootView.findViewById(R.id.tv_series_03);
        Intrinsics.checkExpressionValueIsNotNull(seriesText, "rootView.tv_series_03");
        seriesText.setText(sb.toString());

        sb = new StringBuilder();
        sb.append(BurmeseDigits.instance.toMyanmarDigits("3"));
        sb.append(' ');
        sb.append(context.getString(R.string.saung_twal));
        seriesText = (TextView) rootView.findViewById(R.id.tv_series_05);
        Intrinsics.checkExpressionValueIsNotNull(seriesText, "rootView.tv_series_05");
        seriesText.setText(sb.toString());

        sb = new StringBuilder();
        sb.append(BurmeseDigits.instance.toMyanmarDigits("5"));
        sb.append(' ');
        sb.append(context.getString(R.string.saung_twal));
        seriesText = (TextView) rootView.findViewById(R.id.tv_series_07);
        Intrinsics.checkExpressionValueIsNotNull(seriesText, "rootView.tv_series_07");
        seriesText.setText(sb.toString());

        sb = new StringBuilder();
        sb.append(BurmeseDigits.instance.toMyanmarDigits("9"));
        sb.append(' ');
        sb.append(context.getString(R.string.saung_twal));
        seriesText = (TextView) rootView.findViewById(R.id.tv_series_09);
        Intrinsics.checkExpressionValueIsNotNull(seriesText, "rootView.tv_series_09");
        seriesText.setText(sb.toString());

        sb = new StringBuilder();
        sb.append(BurmeseDigits.instance.toMyanmarDigits("10"));
        sb.append(' ');
        sb.append(context.getString(R.string.saung_twal));
        seriesText = (TextView) rootView.findViewById(R.id.tv_series_10);
        Intrinsics.checkExpressionValueIsNotNull(seriesText, "rootView.tv_series_10");
        seriesText.setText(sb.toString());

        // All eight rows share this object as click handler, and onClick tells them apart by view
        // id. The all row and the custom-count row keep the text their layout gives them.
        RelativeLayout row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_all);
        row.setOnClickListener(this);
        row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_sate_kyike);
        row.setOnClickListener(this);
        row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_01);
        row.setOnClickListener(this);
        row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_03);
        row.setOnClickListener(this);
        row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_05);
        row.setOnClickListener(this);
        row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_07);
        row.setOnClickListener(this);
        row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_09);
        row.setOnClickListener(this);
        row = (RelativeLayout) this.rootView.findViewById(R.id.btn_series_10);
        row.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // A null view throws from checkNotNullParameter.
        if (v == null) {
            Intrinsics.checkNotNullParameter(v, "v");
            throw null;
        }
        TextView text_view;
        Listener.Callback callback;
        // Dispatches on the clicked row's id, and an id not listed here does nothing. The numbers
        // passed to selectItem are the ones shown in the labels, with 0 for the all row.
        switch(v.getId()) {
            // Each fixed row reads its label back through AppUtils.setTextAndGet and sends it with
            // the row's number. With no listener, nothing happens and no lookup is done.
            case  R.id.btn_series_01:
                callback = listener;
                if (callback != null) {
                    text_view = (TextView) rootView.findViewById(R.id.tv_series_01);
                    String series = AppUtils.setTextAndGet(text_view, "rootView.tv_series_01");
                    ((SaungTwalChooserSheet) callback).selectItem(1, series);
                }
                break;

            // The 03 row reports 2, the same number its label was built from.
            case R.id.btn_series_03:
                callback = listener;
                if (callback != null) {
                    text_view = (TextView) rootView.findViewById(R.id.tv_series_03);
                    String series = AppUtils.setTextAndGet(text_view, "rootView.tv_series_03");
                    ((SaungTwalChooserSheet) callback).selectItem(2, series);
                }
                break;

            case R.id.btn_series_05:
                callback = listener;
                if (callback != null) {
                    text_view = (TextView) rootView.findViewById(R.id.tv_series_05);
                    String series = AppUtils.setTextAndGet(text_view, "rootView.tv_series_05");
                    ((SaungTwalChooserSheet) callback).selectItem(3, series);
                }
                break;

            // The 07 row reports 5 and the 09 row below reports 9, again matching the labels set
            // in the constructor.
            case R.id.btn_series_07:
                callback = listener;
                if (callback != null) {
                    text_view = (TextView) rootView.findViewById(R.id.tv_series_07);
                    String series = AppUtils.setTextAndGet(text_view, "rootView.tv_series_07");
                    ((SaungTwalChooserSheet) callback).selectItem(5, series);
                }
                break;

            case R.id.btn_series_09:
                callback = listener;
                if (callback != null) {
                    text_view = (TextView) rootView.findViewById(R.id.tv_series_09);
                    String series = AppUtils.setTextAndGet(text_view, "rootView.tv_series_09");
                    ((SaungTwalChooserSheet) callback).selectItem(9, series);
                }
                break;

            case R.id.btn_series_10:
                callback = listener;
                if (callback != null) {
                    text_view = (TextView) rootView.findViewById(R.id.tv_series_10);
                    String series = AppUtils.setTextAndGet(text_view, "rootView.tv_series_10");
                    ((SaungTwalChooserSheet) callback).selectItem(10, series);
                }
                break;

            // The all row reports 0. No fixed row or typed count can take that number, since fixed
            // rows are 1 to 10 and typed counts must be above zero.
            case   R.id.btn_series_all:
                callback = listener;
                if (callback != null) {
                    text_view = (TextView) rootView.findViewById(R.id.tv_series_all);
                    String series = AppUtils.
                            setTextAndGet(text_view, "rootView.tv_series_all");
                    ((SaungTwalChooserSheet) callback).selectItem(0, series);
                }
                break;

            case R.id.btn_series_sate_kyike:
                // Custom series count: ask the user for a number in a separate dialog
                AlertDialog builder = new AlertDialog.Builder(context).create();
                Intrinsics.checkExpressionValueIsNotNull(builder, "builder.create()");
                // Stored in the field because DismissClickListener and ConfirmClickListener reach
                // the dialog only through getDialog at click time. A later click on this row
                // replaces it with a fresh one.
                dialog = builder;
                // A fresh view is inflated on each click, so text typed into an earlier count
                // dialog is not carried over.
                View dialogView = LayoutInflater.from(context)
                        .inflate(R.layout.dialog_series_sate_kyike, null, false);
                Intrinsics.checkExpressionValueIsNotNull(dialogView, "dialogView");
                TextView tmp = (TextView) dialogView.findViewById(R.id.tv_sate_kyike_series_title);
                Intrinsics.checkExpressionValueIsNotNull(tmp, "dialogView.tv_sate_kyike_series_title");

                EditText tmp_editText = (EditText) dialogView.findViewById(R.id.edt_sate_kyike_series);
                Intrinsics.checkExpressionValueIsNotNull(tmp_editText, "dialogView.edt_sate_kyike_series");

                TextView temp_btn = (TextView) dialogView.findViewById(R.id.btn_done_sate_kyike);
                Intrinsics.checkExpressionValueIsNotNull(temp_btn, "dialogView.btn_done_sate_kyike");

                // The title, input and done button get the same FontManager typeface as the rows.
                // This loop throws the same way if either field is unset.
                View[] items = new View[]{tmp, tmp_editText, temp_btn};
                int count = items.length;

                for (int i = 0; i < count; ++i) {
                    View view = items[i];
                    TypefaceApplier fontUtils = FontManager.fontUtils;
                    if (fontUtils == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
                        throw null;
                    }
                    Typeface typeface = FontManager.typeface;
                    if (typeface == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("typeface");
                        throw null;
                    }
                    fontUtils.applyTypeface(view, typeface);
                }

                EditText seriesInput = (EditText) dialogView.findViewById(R.id.edt_sate_kyike_series);
                // The hint comes from the enter_saung_yay resource. The close icon dismisses
                // without reporting, while the done button validates the input and then reports.
                seriesInput.setHint(R.string.enter_saung_yay);
                ((ImageView) dialogView.findViewById(R.id.iv_close_sate_kyike_series)).
                        setOnClickListener(new DismissClickListener(this));
                ((TextView) dialogView.findViewById(R.id.btn_done_sate_kyike)).
                        setOnClickListener(new ConfirmClickListener(this,
                                dialogView));


                // dialog was assigned earlier in this same branch, so this null check does not
                // throw here.
                AlertDialog countDialog = this.dialog;
                if (countDialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogSateKyike");
                    throw null;
                }
                countDialog.setView(dialogView);
                // Not cancelable, so the back key and outside touches leave it open. It closes
                // only through the close icon or a valid done click.
                countDialog.setCancelable(false);

                // getWindow is checked for null before each use. AppUtils.setWindowColor is given
                // Color.TRANSPARENT for this window.
                Window window = countDialog.getWindow();
                if (window != null) {
                    AppUtils.setWindowColor(Color.TRANSPARENT, window);
                }

                window = countDialog.getWindow();
                if (window != null) {
                    window.setWindowAnimations(R.style.sweet_dialog_animation);
                }

                window = countDialog.getWindow();
                if (window != null) {
                    // The keyboard opens with the dialog, ready for the count.
                    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
                }

                // show runs only when the dialog is not already showing. A dialog created in this
                // same branch has not been shown yet, so each click shows it.
                if (!countDialog.isShowing()) {
                    countDialog.show();
                }

        }

    }

    /**
     * Gives the listener classes access to the count dialog. It throws
     * UninitializedPropertyAccessException naming dialogSateKyike if the custom row has never been
     * clicked, so call it only after that row has built the dialog.
     */
    public static final AlertDialog getDialog(SeriesDialog seriesDialog) {
        AlertDialog dialog = seriesDialog.dialog;
        if (dialog == null) {
            Intrinsics.throwUninitializedPropertyAccessException("dialogSateKyike");
            throw null;
        } else {
            return dialog;
        }
    }
}
