package app.auth.reset;

import android.content.Context;

import com.privonix.mmdevduoenterprise.R;

import f.h.c.j.i;
import s.a.a.e;
import v.l.c.h;

public final class PhoneAuthCallback<TResult> implements f.h.b.b.l.c<f.h.c.j.c> {
   public final PasswordResetFragment fragment;

   public PhoneAuthCallback(PasswordResetFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void a(f.h.b.b.l.g<f.h.c.j.c> task) {
      if (task == null) {
         h.a("it");
         throw null;
      } else if (this.fragment.resumed) {
         if (task.d()) {
            DoneCallback listener = this.fragment.listener;
            if (listener != null) {
               listener.onDone();
            }
         } else if (task.a() instanceof i) {
            this.fragment.setLoading(false);
            Context context = this.fragment.k();
            if (context == null) {
               h.a();
               throw null;
            }
            e.a(context, this.fragment.a(R.string.wrongcode), 0, true).show();
         }

      }
   }
}
