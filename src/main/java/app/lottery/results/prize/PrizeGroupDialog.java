package app.lottery.results.prize;

import android.app.Dialog;
import androidx.fragment.app.DialogFragment;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privonix.mmdevduoenterprise.R;

import app.constants.ViewIds;
import app.lottery.results.adapter.ChildResultsAdapter;
import app.lottery.sell.model.PrizeGroup;
import app.lottery.sell.model.TicketNumber;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one PrizeGroup passed as JSON in the arguments. The layout comes from the
 * PrizeGroupView built in onCreate(), not from the inflater given to onCreateView.
 */
public final class PrizeGroupDialog extends DialogFragment {
   public static final Companion Companion = new Companion(null);
   public PrizeGroupContract resultsView;
   public HashMap viewCache;

   public PrizeGroupDialog() {
   }

   /**
    * Companion.newInstance writes this key and onCreate() reads it, so both must change together
    * or onCreate() finds no JSON.
    */
   public static final String getDataKey() {
      return "data";
   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onStart() {
      super.onStart();
      // Window styling is skipped without error when getDialog() or its window is null.
      // ColorDrawable(0) is fully transparent, and 0.3F dims what lies behind to 30%.
      Dialog dialog = getDialog();
      if (dialog != null) {
         Window window = dialog.getWindow();
         if (window != null) {
            window.setWindowAnimations(R.style.sweet_dialog_animation);
            window.setBackgroundDrawable(new ColorDrawable(0));
            window.setDimAmount(0.3F);
            setCancelable(true);
         }
      }

   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      View rootView = null;
      if (inflater == null) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         throw null;
      } else {
         // This returns null until onCreate() has created resultsView, so onCreate() must run first. The cast
         // fails for any other contract implementation.
         PrizeGroupContract contract = this.resultsView;
         if (contract != null) {
            rootView = ((PrizeGroupView) contract).rootView;
         }

         return rootView;
      }
   }

   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // This throws when getContext() or getArguments() is null. The "data" string must be JSON
      // that Gson can map to PrizeGroup.
      Context context = getContext();
      if (context != null) {
         Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
         this.resultsView = new PrizeGroupView(context);
         PrizeGroupContract contract = this.resultsView;
         if (contract != null) {
            Gson gson = new Gson();
            Bundle arguments = getArguments();
            if (arguments == null) {
               Intrinsics.throwNpe();
               throw null;
            }

            Object parsed = gson.fromJson(arguments.getString(getDataKey()), PrizeGroup.class);
            Intrinsics.checkExpressionValueIsNotNull(parsed, "Gson().fromJson<GetLotte\u2026:class.java\n            )");
            PrizeGroup prizeGroup = (PrizeGroup) parsed;
            // Bind the prize title and its ticket numbers into the view's layout
            PrizeGroupView view = (PrizeGroupView) contract;
            TextView title = (TextView) view.rootView.findViewById(ViewIds.tv_prize_title);
            Intrinsics.checkExpressionValueIsNotNull(title, "rootView.tv_prize_title");
            title.setText(prizeGroup.getPrize());
            Context viewContext = view.context;
            ArrayList<TicketNumber> tickets = prizeGroup.tickets;
            ChildResultsAdapter adapter = new ChildResultsAdapter(viewContext, tickets);
            RecyclerView list = (RecyclerView) view.rootView.findViewById(ViewIds.rv_lottery_results_number);
            list.setLayoutManager(new LinearLayoutManager(view.context));
            // This tells the list that changes to its rows do not change its own size.
            list.setHasFixedSize(true);
            list.setAdapter(adapter);
         }
      } else {
         Intrinsics.throwNpe();
         throw null;
      }

   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      public final PrizeGroupDialog newInstance(String data) {
         if (data == null) {
            Intrinsics.checkNotNullParameter(data, "data");
            throw null;
         } else {
            PrizeGroupDialog dialog = new PrizeGroupDialog();
            Bundle bundle = new Bundle();
            bundle.putString(PrizeGroupDialog.getDataKey(), data);
            dialog.setArguments(bundle);
            return dialog;
         }
      }
   }
}
