/*
 * Drives the login screen, and the screens it opens, under Robolectric. The app is launched as its
 * icon would launch it, through StartApp.launch, and each sign-in path is judged only by field
 * errors, toasts, started intents and whether the activity finishes. Before each test auth.b()
 * runs and the accounts map under auth.e is emptied, so a test sees only the accounts it puts
 * there itself. The static helpers, reused by MainActivityTest, find views by text, pop started
 * intents and run queued main-looper work, so that asserts see what a click produced.
 */
package com.dordavan.travels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import c.e.b.k.e0.b0;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    final FirebaseAuth auth = FirebaseAuth.getInstance();

    @Before
    public void signedOut() {
        auth.b();
        auth.e.accounts.clear();
    }

    static LoginActivity start() throws Exception {
        // The cast holds only while the manifest's launch activity is LoginActivity, since launch
        // picks the class from the launch intent.
        return (LoginActivity) StartApp.launch();
    }

    static void idle() {
        // Runs every task already queued on the main looper. The tests call it after clicks whose
        // results, such as toasts, are asserted next.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The shown view with this text. */
    static View button(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches text by case-insensitive containment, so "Phone" also hits
        // longer labels holding that word. The first match in tree order is used, and an empty
        // list throws IndexOutOfBoundsException.
        return found.get(0);
    }

    /** The activity started for a result; it leaves the started list too. */
    static IntentForResult request(Activity activity) {
        // Popping this plain entry keeps a later started() call from seeing the sign-in request
        // instead of the MainActivity start.
        shadowOf(activity).getNextStartedActivity();
        return shadowOf(activity).getNextStartedActivityForResult();
    }

    static Intent started(Activity activity, Class<?> screen) {
        // Takes the oldest started intent and fails unless it names this class. When nothing was
        // started, the null intent throws NullPointerException here.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void launcherShowsLoginFields() throws Exception {
        LoginActivity login = start();
        assertTrue(login.emailField.isShown() && login.passwordField.isShown() && login.loginButton.isShown());
        assertEquals("Did forget your password? click here", login.forgetPasswordText.getText().toString());
    }

    @Test
    public void emailSignIn() throws Exception {
        LoginActivity login = start();
        // Empty fields are reported in order: the email error comes first, and the password is not
        // checked until an email is set.
        login.loginButton.performClick();
        assertEquals("Email Required..", login.emailField.getError().toString());
        login.emailField.setText("ann@example.com");
        login.loginButton.performClick();
        assertEquals("Password Required..", login.passwordField.getError().toString());
        login.passwordField.setText("secret");
        // With no stored account, the attempt is expected to toast a failure, leave the progress
        // dialog hidden and start nothing.
        login.loginButton.performClick();
        idle();
        assertFalse(login.progressDialog.isShowing());
        assertEquals("Incorrect Credentials..", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
        // Once ann with secret is in auth.e.accounts, the same click is expected to succeed and
        // open MainActivity.
        auth.e.accounts.put("ann@example.com", "secret");
        login.loginButton.performClick();
        idle();
        assertEquals("Login Successful..", ShadowToast.getTextOfLatestToast());
        started(login, MainActivity.class);
    }

    @Test
    public void registration() throws Exception {
        LoginActivity login = start();
        login.nextButton.performClick();
        // The click that starts RegisterActivity also sets slide_in_right as the pending enter
        // transition.
        assertEquals(R.anim.slide_in_right, shadowOf(login).getPendingTransitionEnterAnimationResourceId());
        // Building RegisterActivity from the intent LoginActivity actually started means it
        // receives the extras exactly as sent.
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started(login, RegisterActivity.class)).setup().get();
        View registerButton = register.findViewById(R.id.btn_register);
        registerButton.performClick();
        assertEquals("Email Required..", register.emailInput.getError().toString());
        register.emailInput.setText("bob@example.com");
        registerButton.performClick();
        assertEquals("Password Required..", register.passwordInput.getError().toString());
        register.passwordInput.setText("pass1");
        registerButton.performClick();
        idle();
        assertEquals("Registration Complete", ShadowToast.getTextOfLatestToast());
        started(register, MainActivity.class);
        assertEquals("bob@example.com", ((b0) auth.f).c_4.f);
        // A second registration with the same email and password is expected to fail.
        registerButton.performClick();
        idle();
        assertEquals("Registration Failed..", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void passwordReset() throws Exception {
        auth.e.accounts.put("ann@example.com", "secret");
        LoginActivity login = start();
        // Three rounds are run. The empty email keeps the dialog open, while the known and the
        // unknown email each close it. The known-email round reuses the dialog the empty round
        // left open, so the link is clicked only for the other two, and the unknown email's toast
        // is the last one.
        for (String email : new String[]{"", "ann@example.com", "nobody@example.com"}) {
            if (!email.equals("ann@example.com")) {
                login.forgetPasswordText.performClick();
            }
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            ((EditText) dialog.findViewById(R.id.fogetEmail)).setText(email);
            dialog.findViewById(R.id.btnSubmit).performClick();
            idle();
            assertEquals(email.isEmpty(), dialog.isShowing());
        }
        assertTrue(ShadowToast.showedToast("Enter your registered email id"));
        assertTrue(ShadowToast.showedToast("Reset password instructions has been sent to your email"));
        assertEquals("Email doesn't exist", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void signedInUserSkipsLogin() throws Exception {
        // With this b0 handed over before launch, the login screen is expected to toast the
        // address, start MainActivity and finish.
        auth.new d_2().a(new b0("ann@example.com", "ann@example.com"));
        LoginActivity login = start();
        assertTrue(ShadowToast.showedToast("Currently Logged in: ann@example.com"));
        started(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void googleSignIn() throws Exception {
        LoginActivity login = start();
        login.googleButton.performClick();
        IntentForResult request = request(login);
        // receiveResult finds the pending request by its intent, which is why request.intent is
        // passed back each time.
        assertEquals(1001, request.requestCode);
        // A cancelled result is expected to toast a failure, leave auth.f null and start nothing.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_CANCELED, null);
        idle();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Google Sign in Failed"));
        assertNull(auth.f);
        assertNull(shadowOf(login).getNextStartedActivity());

        login.googleButton.performClick();
        request = request(login);
        // The account's token, ann-token, is what MainActivity later receives as its username
        // extra.
        shadowOf(login).receiveResult(request.intent, Activity.RESULT_OK,
                new Intent().putExtra("googleSignInAccount", new GoogleSignInAccount("ann-id", "ann-token")));
        // This toast is checked before idle(), so it appears while the result itself is handled;
        // the Authentication Succeeded toast only shows after the looper runs.
        assertTrue(ShadowToast.showedToast("Google Sign in Succeeded"));
        idle();
        assertEquals("Authentication Succeeded ", ShadowToast.getTextOfLatestToast());
        assertEquals("ann-token", started(login, MainActivity.class).getStringExtra("username"));
        assertTrue(login.isFinishing());
    }

    @Test
    public void facebookSignIn() throws Exception {
        LoginActivity login = start();
        // Each round opens the Facebook activity for a result. A null token is sent as
        // RESULT_CANCELED and must show no toast, an empty token is expected to fail
        // authentication, and fb-token is checked only after the loop, by its toast and the
        // MainActivity start.
        String[] tokens = {null, "", "fb-token"};
        for (String token : tokens) {
            button(login, "Facebook").performClick();
            IntentForResult request = request(login);
            assertEquals(FacebookActivity.class.getName(), request.intent.getComponent().getClassName());
            shadowOf(login).receiveResult(request.intent, token == null ? Activity.RESULT_CANCELED : Activity.RESULT_OK,
                    new Intent().putExtra("access_token", token));
            idle();
            if (token == null) {
                // Holds only because the cancelled round runs first: the toast count is never
                // reset between rounds.
                assertEquals(0, ShadowToast.shownToastCount());
            } else if (token.isEmpty()) {
                assertEquals("Authentication failed.", ShadowToast.getTextOfLatestToast());
                assertNull(auth.f);
                assertNull(shadowOf(login).getNextStartedActivity());
            }
        }
        assertEquals("You're logged in", ShadowToast.getTextOfLatestToast());
        started(login, MainActivity.class);
        assertTrue(login.isFinishing());
    }

    @Test
    public void phoneSignUp() throws Exception {
        button(start(), "Phone").performClick();
        // PhoneOtp is built from the intent the Phone button started, so it sees that intent as
        // sent.
        PhoneOtp otp = Robolectric.buildActivity(PhoneOtp.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()).setup().get();
        button(otp, "Send code").performClick();
        assertEquals("Phone Number Required..", otp.phoneField.getError().toString());
        otp.phoneField.setText("12ab");
        button(otp, "Send code").performClick();
        idle();
        // 12ab passes sendCode's empty check, so its rejection arrives later as a toast and no
        // field error is set.
        assertEquals("The phone number 12ab is not valid.", ShadowToast.getTextOfLatestToast());
        button(otp, "Verify").performClick();
        assertEquals("Code Required..", otp.codeField.getError().toString());

        // A well-formed number is expected to create the account with no code typed. MainActivity
        // then opens with exactly NEW_TASK and CLEAR_TASK as its flags.
        otp.phoneField.setText("+15550100");
        button(otp, "Send code").performClick();
        idle();
        assertEquals("Your Account has been created successfully!", ShadowToast.getTextOfLatestToast());
        Intent main = started(otp, MainActivity.class);
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, main.getFlags());
        assertEquals("+15550100", ((b0) auth.f).c_4.f);

        auth.b();
        otp.codeField.setText("wrong");
        button(otp, "Verify").performClick();
        idle();
        // A wrong code is expected to be reported by toast and to leave auth.f null.
        assertEquals("The verification code is invalid.", ShadowToast.getTextOfLatestToast());
        assertNull(auth.f);
    }
}
