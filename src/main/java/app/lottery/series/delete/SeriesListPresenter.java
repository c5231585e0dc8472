/*
 * Builds and drives the view for one lottery series. The constructor inflates the layout, applies
 * the shared typeface, fills a RecyclerView with the series' tickets and writes a title from the
 * type name and the ticket count. The click handler serves two buttons: delete opens a
 * confirmation dialog, and edit asks the enclosing SeriesController to swap in an
 * EditTicketsFragment. Both act only when the series' buyerId equals "-" and otherwise show a
 * warning toast. The listener field must hold the owning SeriesListFragment, and that fragment's
 * changeListener must be a SeriesController, because the edit branch casts to both.
 */
package app.lottery.series.delete;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.lottery.sell.model.LotterySeries;
import app.series.each.SeriesController;
import app.lottery.series.child.EditTicketsFragment;
import app.lottery.prepare.click.TicketAdapter;
import app.common.BurmeseDigits;
import app.common.FontManager;
import app.ui.decoration.DividerItemDecoration;
import app.ui.dialog.CountdownDialog;
import app.support.AppUtils;
import app.view.TypefaceApplier;


import es.dmoral.toasty.Toasty;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesListPresenter implements SeriesListContract, View.OnClickListener {
    /**
     * Built anew on each delete click and kept for getDeleteDialog. It stays null until the first
     * such click.
     */
    public AlertDialog deleteDialog;
    public int index;
    public LotterySeries data;
    public Context context;
    public TicketAdapter adapter;
    /**
     * Set by SeriesListFragment.onCreate after construction. A null value makes the edit button do
     * nothing.
     */
    public SeriesListContract.ListHost listener;
    /**
     * Inflated with a null parent, so the fragment can return it from onCreateView and the
     * framework attaches it.
     */
    public final View rootView;
    /**
     * Read only by dismissProgress, which throws while it is null.
     */
    public CountdownDialog progressDialog;

    public SeriesListPresenter(Context context, LotterySeries data, int index) {
        if (context == null) {
            Intrinsics.checkNotNullParameter(context, "context");
            throw null;
        } else if (data != null) {
            // Inflation comes first because every view lookup below goes through rootView.
            this.rootView = LayoutInflater.from(context).inflate(R.layout.fragment_each_lottery_series_child1, null, false);
            this.index = index;
            this.context = context;
            this.data = data;
            // FontManager.fontUtils and FontManager.typeface must both be set before
            // construction, or the loop throws.
            for (TextView v : new TextView[]{(TextView) this.rootView.findViewById(ViewIds.tv_each_lottery_series_title), (TextView) this.rootView.findViewById(ViewIds.tv_delete_series), (TextView) this.rootView.findViewById(ViewIds.tv_edit_series)}) {
                TypefaceApplier fontUtils = FontManager.fontUtils;
                if (fontUtils != null) {
                    Typeface typeface = FontManager.typeface;
                    if (typeface != null) {
                        fontUtils.applyTypeface(v, typeface);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("typeface");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
                    throw null;
                }
            }
            this.adapter = new TicketAdapter(this.context, this.data.tickets, false);
            RecyclerView rv = (RecyclerView) this.rootView.findViewById(ViewIds.rv_each_series);
            rv.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
            Context recyclerContext = rv.getContext();
            // A null RecyclerView context throws further down, so the divider, adapter, title and
            // click wiring are set only when a context exists.
            if (recyclerContext != null) {
                rv.addItemDecoration(new DividerItemDecoration(recyclerContext, 1));
                rv.setAdapter(this.adapter);
                // Count suffix: more than one ticket uses R.string.saung_twal, and one or zero
                // uses R.string.saung. For 3 tickets the text is the Myanmar-digit form of "3", a
                // space, then the saung_twal string.
                String size = data.tickets.size() > 1 ? new StringBuilder().append(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(data.tickets.size()))).append(' ').append(context.getString(R.string.saung_twal)).toString() : new StringBuilder().append(BurmeseDigits.instance.toMyanmarDigits(String.valueOf(data.tickets.size()))).append(' ').append(context.getString(R.string.saung)).toString();
                TextView textView = (TextView) this.rootView.findViewById(ViewIds.tv_each_lottery_series_title);
                // The title reads the type name, " / ", then the count text. data.type must be
                // integer text, or Integer.parseInt throws NumberFormatException and construction
                // fails.
                textView.setText(AppUtils.setTextNewBuilder(textView, "rootView.tv_each_lottery_series_title").append(BurmeseDigits.instance.getTypeName(Integer.parseInt(data.type))).append(" / ").append(size).toString());
                ((RelativeLayout) this.rootView.findViewById(ViewIds.btn_series_delete)).setOnClickListener(this);
                ((RelativeLayout) this.rootView.findViewById(ViewIds.btn_series_edit)).setOnClickListener(this);
                return;
            }
            Intrinsics.throwNpe();
            throw null;
        } else {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
        }
    }

    /**
     * Dismisses the dialog only while it is showing. A null progressDialog throws the
     * uninitialized-property exception instead of being skipped.
     */
    public void dismissProgress() {
        Dialog dialog = this.progressDialog;
        if (dialog != null) {
            if (dialog.isShowing()) {
                Dialog dialog2 = this.progressDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
                    throw null;
                }
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("progressDialog");
            throw null;
        }
    }

    /**
     * A null message throws. Otherwise an error toast is shown in the stored context.
     */
    public void showMessage(String message) {
        if (message == null) {
            Intrinsics.checkNotNullParameter(message, "message");
            throw null;
        }
        Toasty.error(this.context, message, 0, true).show();
    }

    @Override
    public void onClick(View v) {
        if (v != null) {
            switch (v.getId()) {
                case R.id.btn_series_delete:
                    // Only a series whose buyerId is exactly "-" can be deleted. Any other value
                    // drops to the warning toast after this block.
                    if (Intrinsics.areEqual(this.data.buyerId, "-")) {
                        TextView textView = (TextView) this.rootView.findViewById(ViewIds.tv_each_lottery_series_title);
                        // The current title text becomes the start of the confirmation message.
                        String name = AppUtils.setTextAndGet(textView, "rootView.tv_each_lottery_series_title");
                        // A new dialog is built on every delete click and replaces the previous
                        // one in deleteDialog.
                        AlertDialog createdDialog = new AlertDialog.Builder(this.context).create();
                        Intrinsics.checkExpressionValueIsNotNull(createdDialog, "builder.create()");
                        this.deleteDialog = createdDialog;
                        View dialogView = LayoutInflater.from(this.context).inflate(R.layout.dialog_notification, null, false);
                        Intrinsics.checkExpressionValueIsNotNull(dialogView, "dialogView");
                        // All four dialog texts need FontManager's typeface and fontUtils set, the
                        // same as in the constructor.
                        for (TextView dialogText : new TextView[]{(TextView) dialogView.findViewById(ViewIds.tv_noti_title), (TextView) dialogView.findViewById(ViewIds.tv_noti_content), (TextView) dialogView.findViewById(ViewIds.tv_yes), (TextView) dialogView.findViewById(ViewIds.tv_no)}) {
                            TypefaceApplier fontUtils = FontManager.fontUtils;
                            if (fontUtils != null) {
                                Typeface typeface = FontManager.typeface;
                                if (typeface != null) {
                                    fontUtils.applyTypeface(dialogText, typeface);
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("typeface");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("fontUtils");
                                throw null;
                            }
                        }
                        TextView titleView = (TextView) dialogView.findViewById(ViewIds.tv_noti_title);
                        Intrinsics.checkExpressionValueIsNotNull(titleView, "dialogView.tv_noti_title");
                        titleView.setText(this.context.getString(R.string.toconfirm));
                        TextView contentView = (TextView) dialogView.findViewById(ViewIds.tv_noti_content);
                        Intrinsics.checkExpressionValueIsNotNull(contentView, "dialogView.tv_noti_content");
                        // The message is the series title, a space, then the postfix_delete_series
                        // string.
                        AppUtils.setResTextBuilder(this.context, R.string.postfix_delete_series, new StringBuilder().append(name).append(' '), contentView);
                        TextView yesView = (TextView) dialogView.findViewById(ViewIds.tv_yes);
                        Intrinsics.checkExpressionValueIsNotNull(yesView, "dialogView.tv_yes");
                        yesView.setText(this.context.getString(R.string.delete_yes));
                        TextView noView = (TextView) dialogView.findViewById(ViewIds.tv_no);
                        Intrinsics.checkExpressionValueIsNotNull(noView, "dialogView.tv_no");
                        noView.setText(this.context.getString(R.string.delete_no));
                        ((TextView) dialogView.findViewById(ViewIds.tv_no)).setOnClickListener(new DeleteSeriesClickListener(0, this));
                        ((TextView) dialogView.findViewById(ViewIds.tv_yes)).setOnClickListener(new DeleteSeriesClickListener(1, this));
                        // The no and yes buttons wired just above share DeleteSeriesClickListener,
                        // which receives this presenter, and differ only in its first argument, 0
                        // or 1.
                        AlertDialog alertDialog = this.deleteDialog;
                        if (alertDialog != null) {
                            // Setup runs in this order: view, window animation, window colour,
                            // cancelable, then show. Each step re-reads deleteDialog, which was
                            // assigned above.
                            alertDialog.setView(dialogView);
                            Dialog dialog = this.deleteDialog;
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    window.setWindowAnimations(R.style.sweet_dialog_animation);
                                }
                                Dialog dialog2 = this.deleteDialog;
                                if (dialog2 != null) {
                                    Window window2 = dialog2.getWindow();
                                    if (window2 != null) {
                                        AppUtils.setWindowColor(0, window2);
                                    }
                                    Dialog dialog3 = this.deleteDialog;
                                    if (dialog3 != null) {
                                        // Cancelable lets the back key dismiss the confirmation
                                        // dialog.
                                        dialog3.setCancelable(true);
                                        Dialog dialog4 = this.deleteDialog;
                                        if (dialog4 != null) {
                                            // Show is skipped when the dialog is already visible.
                                            if (!dialog4.isShowing()) {
                                                Dialog dialog5 = this.deleteDialog;
                                                if (dialog5 != null) {
                                                    dialog5.show();
                                                    return;
                                                }
                                                Intrinsics.throwUninitializedPropertyAccessException("dialogDeleteConfirm");
                                                throw null;
                                            }
                                            return;
                                        }
                                        Intrinsics.throwUninitializedPropertyAccessException("dialogDeleteConfirm");
                                        throw null;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("dialogDeleteConfirm");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("dialogDeleteConfirm");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("dialogDeleteConfirm");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("dialogDeleteConfirm");
                        throw null;
                    }
                    // Reached when buyerId is not "-": nothing is deleted and a warning toast
                    // appears instead.
                    Toasty.warning(this.context, this.context.getString(R.string.delete_first_from_sale_list), 0, true).show();
                    return;
                case R.id.btn_series_edit:
                    // Edit follows the same buyerId rule as delete.
                    if (Intrinsics.areEqual(this.data.buyerId, "-")) {
                        SeriesListContract.ListHost listHost = this.listener;
                        if (listHost != null) {
                            LotterySeries seriesData = this.data;
                            // These casts assume the owning SeriesListFragment and a
                            // SeriesController change listener. Any other implementation throws
                            // ClassCastException.
                            SeriesListFragment listFragment = (SeriesListFragment) listHost;
                            if (seriesData != null) {
                                SeriesListContract.OnChangeListener onChangeListener = listFragment.changeListener;
                                if (onChangeListener != null) {
                                    // switch the dialog to the edit page
                                    SeriesController controller = (SeriesController) onChangeListener;
                                    // The replace goes through the controller's child fragment
                                    // manager, so the edit page takes the same container the list
                                    // used.
                                    FragmentTransaction transaction = controller.childFragmentManager.beginTransaction();
                                    Intrinsics.checkExpressionValueIsNotNull(transaction, "childFragmentManager.beginTransaction()");
                                    EditTicketsFragment.Companion companion = EditTicketsFragment.Companion;
                                    // The edit page gets the series re-serialized to JSON and the
                                    // controller's index, not this presenter's index field.
                                    String json = new com.google.gson.Gson().toJson(seriesData);
                                    Intrinsics.checkExpressionValueIsNotNull(json, "Gson().toJson(data)");
                                    EditTicketsFragment editFragment = companion.newInstance(json, controller.index);
                                    // The edit page enters from the right and the list exits left,
                                    // with mirrored pop animations. This is the reverse of the set
                                    // in showListFragment.
                                    transaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left, R.anim.exit_to_right);
                                    transaction.replace(R.id.container_each_lottery_series, editFragment);
                                    transaction.commit();
                                    View controllerRoot = controller.rootView;
                                    Intrinsics.checkExpressionValueIsNotNull(controllerRoot, "rootView");
                                    ImageView backButton = (ImageView) controllerRoot.findViewById(ViewIds.btn_back_each_series);
                                    Intrinsics.checkExpressionValueIsNotNull(backButton, "rootView.btn_back_each_series");
                                    // Back becomes visible and close becomes invisible but still
                                    // takes layout space, the opposite of the list state.
                                    backButton.setVisibility(View.VISIBLE);
                                    ImageView closeButton = (ImageView) controllerRoot.findViewById(ViewIds.btn_close_each_series);
                                    Intrinsics.checkExpressionValueIsNotNull(closeButton, "rootView.btn_close_each_series");
                                    closeButton.setVisibility(View.INVISIBLE);
                                    // State 2 tells the dialog's back-key handler to return to the
                                    // list instead of closing.
                                    controller.state = 2;
                                }
                                // A null changeListener ends here with no page change.
                                return;
                            }
                            Intrinsics.checkNotNullParameter(data, "data");
                            throw null;
                        }
                        return;
                    }
                    // Same warning as delete when buyerId is not "-".
                    Toasty.warning(this.context, this.context.getString(R.string.delete_first_from_sale_list), 0, true).show();
                    return;
                // Clicks from any other view are ignored.
                default:
                    return;
            }
        } else {
            Intrinsics.checkNotNullParameter(v, "v");
            throw null;
        }
    }

    /**
     * Static accessor for the latest delete dialog. It throws until the delete branch of onClick
     * has built one.
     */
    public static final AlertDialog getDeleteDialog(SeriesListPresenter $this) {
        AlertDialog alertDialog = $this.deleteDialog;
        if (alertDialog != null) {
            return alertDialog;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dialogDeleteConfirm");
        throw null;
    }
}
