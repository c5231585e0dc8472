/*
 * Shows the screen where the user enters the verification code sent to their phone. It then signs
 * in to Firebase with a phone credential built from the stored token and that code.
 * Companion.newInstance puts "phone" and "token" into the arguments, and onCreate() fetches
 * FirebaseAuth. onViewCreated() writes the formatted number into the prompt and wires
 * ResetClickListener to the continue button. A valid code reaches verifyOtp, which turns loading
 * on and hands the sign-in result to PhoneAuthCallback. That callback reads resumed and listener,
 * and calls setLoading(false) on failure or while the fragment is paused.
 */
package app.auth.reset;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.aunkhtoo.rotateloading.RotateLoading;
import com.privonix.mmdevduoenterprise.R;
import com.google.firebase.auth.FirebaseAuth;

import app.common.FontManager;
import app.constants.ViewIds;
import app.support.AppUtils;
import app.view.TypefaceApplier;
import com.google.firebase.auth.PhoneAuthCredential;
import com.google.firebase.auth.PhoneAuthProvider;

import java.util.HashMap;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PasswordResetFragment extends Fragment {
   /**
    * Static holder for newInstance, the factory that builds the fragment with its phone and token
    * arguments.
    */
   public static final Companion Companion = new Companion(null);
   /**
    * Starts true, so a result arriving before the first onResume() is still handled. onPause()
    * clears it and onResume() sets it again, and PhoneAuthCallback ignores results while it is false.
    */
   public boolean resumed = true;
   public FirebaseAuth firebaseAuth;
   /**
    * PhoneAuthCallback calls onDone() on this after a successful sign-in while resumed. When it is
    * null, success does nothing and loading stays switched on.
    */
   public DoneCallback listener;
   public HashMap viewCache;

   public PasswordResetFragment() {
   }

   /**
    * Each control is looked up on getView() and skipped when it or the lookup is null, so a call after the
    * view is gone changes nothing. The input and button stay disabled while loading, so the code
    * cannot be edited or sent again until a result arrives.
    */
   public final void setLoading(boolean loading) {
      if (loading) {
         View view = getView();
         if (view != null) {
            EditText codeInput = (EditText) view.findViewById(ViewIds.edt_otp_pass_reset);
            if (codeInput != null) {
               codeInput.setEnabled(false);
            }
         }

         View buttonParent = getView();
         if (buttonParent != null) {
            Button continueButton = (Button) buttonParent.findViewById(ViewIds.btnContinue);
            if (continueButton != null) {
               continueButton.setEnabled(false);
            }
         }

         View layoutParent = getView();
         if (layoutParent != null) {
            RelativeLayout loadingLayout = (RelativeLayout) layoutParent.findViewById(ViewIds.loading_layout_pass_reset);
            if (loadingLayout != null) {
               loadingLayout.setVisibility(View.VISIBLE);
            }
         }

         View loadingParent = getView();
         if (loadingParent != null) {
            RotateLoading rotateLoading = (RotateLoading) loadingParent.findViewById(ViewIds.rl_p_reset);
            if (rotateLoading != null) {
               rotateLoading.start();
            }
         }
      } else {
         // This branch undoes each step of the true branch: it re-enables the input and button,
         // hides the overlay with GONE so it takes no layout space, and stops the spinner.
         View view = getView();
         if (view != null) {
            EditText codeInput = (EditText) view.findViewById(ViewIds.edt_otp_pass_reset);
            if (codeInput != null) {
               codeInput.setEnabled(true);
            }
         }

         View buttonParent = getView();
         if (buttonParent != null) {
            Button continueButton = (Button) buttonParent.findViewById(ViewIds.btnContinue);
            if (continueButton != null) {
               continueButton.setEnabled(true);
            }
         }

         View layoutParent = getView();
         if (layoutParent != null) {
            RelativeLayout loadingLayout = (RelativeLayout) layoutParent.findViewById(ViewIds.loading_layout_pass_reset);
            if (loadingLayout != null) {
               loadingLayout.setVisibility(View.GONE);
            }
         }

         View loadingParent = getView();
         if (loadingParent != null) {
            RotateLoading rotateLoading = (RotateLoading) loadingParent.findViewById(ViewIds.rl_p_reset);
            if (rotateLoading != null) {
               rotateLoading.stop();
            }
         }
      }

   }

   @Override
   public void onDestroyView() {
      super.onDestroyView();
      // The null check is needed because nothing in this class creates the map.
      HashMap cache = this.viewCache;
      if (cache != null) {
         cache.clear();
      }

   }

   @Override
   public void onPause() {
      super.onPause();
      // Results that complete between now and onResume() only switch loading off.
      // PhoneAuthCallback skips the listener and the wrong-code toast for them.
      this.resumed = false;
   }

   @Override
   public void onResume() {
      super.onResume();
      this.resumed = true;
   }

   @Override
   public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      // A null inflater makes the Kotlin parameter check throw, so the throw null after it is
      // never reached.
      if (inflater == null) {
         Intrinsics.checkNotNullParameter(inflater, "inflater");
         throw null;
      } else {
         // attachToRoot is false because the fragment manager adds the returned view to container
         // itself.
         return inflater.inflate(R.layout.fragment_password_reset_1, container, false);
      }
   }

   @Override
   public void onViewCreated(View view, Bundle savedInstanceState) {
      if (view == null) {
         Intrinsics.checkNotNullParameter(view, "view");
         throw null;
      } else {
         // Each one-element array is looped over so every listed view gets FontManager's typeface.
         // FontManager.fontUtils and FontManager.typeface must already be set, or the loop throws.
         View[] labelViews = new View[1];
         TextView phoneLabel = (TextView) view.findViewById(ViewIds.tvEnterForgotPhone);
         Intrinsics.checkExpressionValueIsNotNull(phoneLabel, "view.tvEnterForgotPhone");
         labelViews[0] = phoneLabel;
         int labelCount = labelViews.length;
         int labelIndex = 0;

         while (labelIndex < labelCount) {
            View labelView = labelViews[labelIndex];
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
            fontUtils.applyTypeface(labelView, typeface);
            labelIndex++;
         }

         // Same typeface pass as above, this time for the continue button.
         View[] buttonViews = new View[1];
         Button continueButton = (Button) view.findViewById(ViewIds.btnContinue);
         Intrinsics.checkExpressionValueIsNotNull(continueButton, "view.btnContinue");
         buttonViews[0] = continueButton;
         int buttonCount = buttonViews.length;
         int buttonIndex = 0;

         while (buttonIndex < buttonCount) {
            View buttonView = buttonViews[buttonIndex];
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
            fontUtils.applyTypeface(buttonView, typeface);
            buttonIndex++;
         }

         TextView phoneText = (TextView) view.findViewById(ViewIds.tvEnterForgotPhone);
         // The prompt reads as enterPhoneNo, a space, the formatted number, a space, then
         // postfixresetotp.
         StringBuilder message = (new StringBuilder()).append(getString(R.string.enterPhoneNo)).append(" ");
         Bundle arguments = getArguments();
         String phone;
         if (arguments != null) {
            // getString returns "def" when "phone" is absent, so null here only means there are no
            // arguments.
            phone = arguments.getString("phone", "def");
         } else {
            phone = null;
         }

         // Only a fragment with no arguments reaches this and fails with NullPointerException.
         if (phone == null) {
            Intrinsics.throwNpe();
            throw null;
         }

         // Numbers without a leading "+" get the +95 country code; a local "09" prefix loses its 0
         String formattedPhone = StringsKt.trim((CharSequence) phone).toString();
         if (!StringsKt.startsWith(formattedPhone, "+", false)) {
            StringBuilder prefixed;
            // Example: " 0912345678 " trims to "0912345678", drops its first character to
            // "912345678" and becomes "+95912345678". "912345678" instead gets "+959" and becomes
            // "+959912345678".
            if (StringsKt.startsWith(formattedPhone, "09", false)) {
               prefixed = AppUtils.newBuilder("+95");
               formattedPhone = formattedPhone.substring(1);
               Intrinsics.checkExpressionValueIsNotNull(formattedPhone, "(this as java.lang.String).substring(startIndex)");
            } else {
               prefixed = AppUtils.newBuilder("+959");
            }

            formattedPhone = prefixed.append(formattedPhone).toString();
         }

         // The button's listener receives this fragment and this root view, so it reads the code
         // from this layout and calls verifyOtp.
         phoneText.setText(message.append(formattedPhone).append(" ").append(getString(R.string.postfixresetotp)).toString());
         ((Button) view.findViewById(ViewIds.btnContinue)).setOnClickListener(new ResetClickListener(this, view));
      }
   }

   /**
    * firebaseAuth is set only here, so verifyOtp throws if it is called before onCreate().
    */
   @Override
   public void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      FirebaseAuth instance = FirebaseAuth.getInstance();
      Intrinsics.checkExpressionValueIsNotNull(instance, "FirebaseAuth.getInstance()");
      this.firebaseAuth = instance;
   }

   /**
    * Loading is switched on before the token is read. The token defaults to "fff" when the key is
    * absent and is null only when getArguments() is null.
    */
   public static final void verifyOtp(PasswordResetFragment fragment, String code) {
      fragment.setLoading(true);
      Bundle arguments = fragment.getArguments();
      String token;
      if (arguments != null) {
         // The token is passed as the verification ID to PhoneAuthProvider.getCredential, which
         // pairs it with the typed code.
         token = arguments.getString("token", "fff");
      } else {
         token = null;
      }

      if (token == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         PhoneAuthCredential credential = PhoneAuthProvider.getCredential(token, code);
         Intrinsics.checkExpressionValueIsNotNull(credential, "PhoneAuthProvider.getCre\u2026      )!!, code\n        )");
         FirebaseAuth auth = fragment.firebaseAuth;
         if (auth == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAuth");
            throw null;
         } else {
            // Loading stays on until PhoneAuthCallback runs. It decides from resumed whether to
            // report success or only reset loading.
            auth.signInWithCredential(credential).addOnCompleteListener(new PhoneAuthCallback(fragment));
         }
      }
   }

   public static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
      }

      /**
       * Neither value may be null. phone feeds the prompt shown in onViewCreated(), and token
       * feeds the credential built in verifyOtp.
       */
      public final PasswordResetFragment newInstance(String phone, String token) {
         if (phone == null) {
            Intrinsics.checkNotNullParameter(phone, "phone");
            throw null;
         } else if (token == null) {
            Intrinsics.checkNotNullParameter(token, "token");
            throw null;
         } else {
            PasswordResetFragment fragment = new PasswordResetFragment();
            Bundle bundle = new Bundle();
            bundle.putString("phone", phone);
            bundle.putString("token", token);
            fragment.setArguments(bundle);
            return fragment;
         }
      }
   }
}
