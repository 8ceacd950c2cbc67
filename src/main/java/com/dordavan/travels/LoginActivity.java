/*
 * Offers three ways to sign in. Clicks on the login button and the forgot-password text go to
 * listeners from app.auth.ui; the other two ways are Google sign-in and Facebook login. Google and
 * Facebook each start another activity for a result and come back through onActivityResult.
 * Request code 1001 is parsed as a Google result; other codes go to the Facebook callbacks kept in
 * callbackManager's map or in d_2's static table. A provider result becomes a credential passed to
 * auth.a, whose completion listener either opens MainActivity or shows an error.
 * googleSignInClient and callbackManager are built in onCreate and must exist before either button
 * is used.
 */
package com.dordavan.travels;

import android.accounts.Account;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.auth.ui.ForgotPasswordClickListener;
import app.auth.ui.LoginClickListener;
import app.auth.ui.LoginCompleteListener;

import b.b.k.i;

import c.d.f_2;
import c.d.h;
import c.d.i0.w;
import c.d.j;
import c.d.l0.b0;
import c.d.l0.d_2;
import c.d.m0.n;
import c.d.m0.o;
import c.d.m0.q;
import c.d.m0.r;
import c.d.m0.t;
import c.d.m0.u;
import c.e.a.c.n.c_2;
import c.e.a.c.n.g;
import c.e.b.k.e_2;
import c.e.b.k.p;
import c.e.b.k.s;

import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.firebase.auth.FirebaseAuth;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginActivity extends i {
    public ImageView nextButton;
    public ImageView googleButton;
    /**
     * This is created as a d_2 in onCreate. FacebookBtn and onActivityResult both cast it to d_2
     * and use its request-code map a.
     */
    public f_2 callbackManager;
    public FirebaseAuth auth;
    public Button loginButton;
    public EditText emailField, passwordField;
    public TextView forgetPasswordText;
    public ProgressDialog progressDialog;
    private static final String TAG = LoginActivity.class.getSimpleName();

    /**
     * This is built at the end of onCreate from the options put together there. The Google button
     * reads its context a and options c_4 to build the sign-in intent.
     */
    public c.e.a.c.b.a.d.a_2 googleSignInClient;

    /**
     * This is a static wrapper, so code that holds only the activity reference can run the success
     * path.
     */
    public static void onLoginSuccess(LoginActivity activity) {activity.showLoggedInAndOpenMain();}

    /**
     * Finishing after the start takes the login screen off the back stack, so Back from
     * MainActivity does not return here.
     */
    public final void showLoggedInAndOpenMain() {
        Toast.makeText(this, "You're logged in", Toast.LENGTH_SHORT).show();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }

    /**
     * Wraps the token's f value in an e_2 credential and hands it to auth.a. LoginCompleteListener
     * is attached through b together with this activity and receives the outcome.
     */
    public static void handleFacebookAccessToken(LoginActivity loginActivity, c.d.a_2 token) {
        Log.d(TAG, "handleFacebookAccessToken");
        e_2 credential = new e_2(token.f);
        loginActivity.auth.a(credential)
                .b(loginActivity, new LoginCompleteListener(loginActivity));
    }

    /**
     * Called by LoginCompleteListener after a failed credential sign-in: ends whatever session the
     * attempt left, so the user stays on this screen signed out.
     */
    public static void onSignInFailed(LoginActivity activity) {
        activity.auth.b();
    }

    public static void showMessage(LoginActivity activity, String message) {
        activity.showToast(message);
    }

    /**
     * Uses a long toast, unlike the short confirmation in showLoggedInAndOpenMain. showMessage is
     * the static path into it.
     */
    public final void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        googleButton = findViewById(R.id.google);

        auth = FirebaseAuth.getInstance();

        // This must be set before FacebookBtn or onActivityResult runs, because both cast it to
        // d_2.
        callbackManager = new d_2();

        nextButton = findViewById(R.id.nextBtn);
        // When auth.f is already set, MainActivity starts at once, but this activity is not
        // finished here. onStart repeats the same check and is the step that finishes it.
        if(auth.f != null){
            Context context = getApplicationContext();
            Intent intent = new Intent(context,MainActivity.class);
            startActivity(intent);
        }
        progressDialog = new ProgressDialog(this);

        loginButton = findViewById(R.id.btn_login);
        emailField = findViewById(R.id.editTextEmail);
        passwordField = findViewById(R.id.editTextPassword);
        forgetPasswordText = findViewById(R.id.forget_pass);

        // The underline covers the whole text, from index 0 to its length.
        SpannableString content = new SpannableString("Did forget your password? click here");
        UnderlineSpan underlineSpan = new UnderlineSpan();
        content.setSpan(underlineSpan, 0, content.length(), 0);
        forgetPasswordText.setText(content);

        loginButton.setOnClickListener(new LoginClickListener(this));
        forgetPasswordText.setOnClickListener(new ForgotPasswordClickListener(this));
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Context context = getApplicationContext();
                Intent intent = new Intent(context,RegisterActivity.class);
                startActivity(intent);
                // The register screen slides in from the right while this one stays in place. This
                // activity is not finished.
                LoginActivity.this.overridePendingTransition(R.anim.slide_in_right, R.anim.stay);

            }
        });

        googleButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // client.h() - 1 indexes the table h.a, and the entry found there picks the case.
                // All three cases build the intent with the same g.b call. Case 1 sets the
                // APPAUTH_SIGN_IN action, case 2 keeps the built action, and the default case sets
                // NO_IMPL.
                c.e.a.c.b.a.d.a_2 client = googleSignInClient;
                Context clientContext = client.a;
                Intent signInIntent;
                // Pick the sign-in intent matching the available sign-in implementation
                switch (c.e.a.c.b.a.d.h.a[client.h() - 1]) {
                    case 1:
                        {
                            GoogleSignInOptions clientOptions = client.c_4;
                            c.e.a.c.b.a.d.c.g.a.a("getFallbackSignInIntent()");
                            signInIntent = c.e.a.c.b.a.d.c.g.b(clientContext, clientOptions);
                            signInIntent.setAction("com.google.android.gms.auth.APPAUTH_SIGN_IN");
                            break;
                        }
                    case 2:
                        signInIntent = c.e.a.c.b.a.d.c.g.b(clientContext, client.c_4);
                        break;
                    default:
                        {
                            GoogleSignInOptions clientOptions = client.c_4;
                            c.e.a.c.b.a.d.c.g.a.a("getNoImplementationSignInIntent()");
                            signInIntent = c.e.a.c.b.a.d.c.g.b(clientContext, clientOptions);
                            signInIntent.setAction("com.google.android.gms.auth.NO_IMPL");
                            break;
                        }
                }
                // onActivityResult checks for 1001 to recognise the Google result.
                startActivityForResult(signInIntent, 1001);
            }
        });

        // Configure Google Sign In
        GoogleSignInOptions defaultOptions = GoogleSignInOptions.q;
        b.w.u.r(defaultOptions);
        ArrayList scopeList = defaultOptions.c;
        HashSet scopes = new HashSet<>(scopeList);
        boolean serverAuthFlag = defaultOptions.f;
        boolean forceRefreshFlag = defaultOptions.g;
        String serverClientId = defaultOptions.h;
        Account account = defaultOptions.d;
        String hostedDomain = defaultOptions.i;
        Map<Integer, c.e.a.c.b.a.d.c.a_2> extensions = GoogleSignInOptions.r(defaultOptions.j);
        String sessionId = defaultOptions.k;
        String webClientId = getString(R.string.default_web_client_id);
        b.w.u.o(webClientId);
        // The check holds when the default options carry no server client id, or the same id as
        // the resource string that replaces it.
        b.w.u.i(serverClientId == null || serverClientId.equals(webClientId), "two different server client ids provided");
        // Scope m is always added. If both p and o are present, o is removed. Adding m leaves the
        // set non-empty, so the next condition is always true and n is always added as well.
        scopes.add(GoogleSignInOptions.m);
        if (scopes.contains(GoogleSignInOptions.p) && scopes.contains(GoogleSignInOptions.o)) {
            scopes.remove(GoogleSignInOptions.o);
        }
        if (account == null || !scopes.isEmpty()) {
            scopes.add(GoogleSignInOptions.n);
        }
        ArrayList requestedScopes = new ArrayList<>(scopes);
        // The rebuilt options keep the defaults' account, both flags, hosted domain, extensions
        // and session id. They take the resource client id and pass true as the fourth argument.
        GoogleSignInOptions gso = new GoogleSignInOptions(3, requestedScopes, account, true, serverAuthFlag,
                forceRefreshFlag, webClientId, hostedDomain, extensions, sessionId);
        b.w.u.r(gso);

        googleSignInClient = new c.e.a.c.b.a.d.a_2(this, gso);
    }

    @Override
    public void onStart() {
        super.onStart();

        // This runs each time the activity starts. When auth.f is set, it is cast to
        // c.e.b.k.e0.b0, which any other p subtype would fail. Its c_4.f value is logged and
        // toasted, then MainActivity opens and this activity finishes.
        p currentUser = auth.f;
        if (currentUser != null) {
            c.e.b.k.e0.b0 user = (c.e.b.k.e0.b0) currentUser;
            Log.d(TAG, "Currently Signed in: " + user.c_4.f);
            showToast("Currently Logged in: " + user.c_4.f);
            showLoggedInAndOpenMain();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Dispatch to the Facebook callback registered for this request code, else to a static one
        d_2.a_2 callback = ((d_2) callbackManager).a.get(requestCode);
        if (callback != null) {
            callback.a(resultCode, data);
        } else {
            d_2.a_2 staticCallback;
            // The static table is only consulted when the instance map has no callback for this
            // code.
            synchronized (d_2.class) {
                staticCallback = d_2.b.get(requestCode);
            }
            if (staticCallback != null) {
                staticCallback.a(resultCode, data);
            }
        }
        // The super call comes after the Facebook dispatch and before the Google branch, so it
        // runs for every request code.
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1001) {
            // When status b.p() holds and the account is non-null, the task comes from s.g.p with
            // the account; otherwise it comes from s.g.o with the status. task.j either returns
            // the account or throws b_2, and the catch turns that into a failure toast.
            c.e.a.c.b.a.d.b_2 signInResult = c.e.a.c.b.a.d.c.g.a(data);
            GoogleSignInAccount signedInAccount = signInResult.c;
            g<GoogleSignInAccount> task = signInResult.b.p() && signedInAccount != null
                    ? c.e.a.c.d.s.g.p(signedInAccount)
                    : c.e.a.c.d.s.g.o(b.w.u.P(signInResult.b));

            try {
                GoogleSignInAccount account = task.j(c.e.a.c.d.n.b_2.class);
                showToast("Google Sign in Succeeded");
                firebaseAuthWithGoogle(account);
            } catch (c.e.a.c.d.n.b_2 ex) {
                Log.w(TAG, "Google sign in failed", ex);
                showToast("Google Sign in Failed " + ex);

            }
        }
    }

    /**
     * Builds an s credential from the account's d value, with null as the second argument, and
     * signs in through auth.a. When task.l() is true, it opens MainActivity with user.c_4.d as the
     * username extra and finishes. Otherwise it shows task.h() in a long toast.
     */
    public final void firebaseAuthWithGoogle(GoogleSignInAccount acct) {
        Log.d(TAG, "firebaseAuthWithGoogle:" + acct.c_4);

        s credential = new s(acct.d, null);
        auth.a(credential).b(this, new c_2<Object>() {
            @Override
            public void a(g<Object> task) {
                if (task.l()) {
                    p currentUser = auth.f;
                    c.e.b.k.e0.b0 user = (c.e.b.k.e0.b0) currentUser;
                    Log.d(TAG, "signInWithCredential:success: currentUser: " + user.c_4.f);
                    showToast("Authentication Succeeded ");

                    MainActivity.startWithUsername(LoginActivity.this, user.c_4.d);
                    finish();
                } else {
                    Log.w(TAG, "signInWithCredential:failure", task.h());
                    showMessage(LoginActivity.this, "Authentication failed:" + task.h());
                }
            }
        });
    }

    /**
     * Runs on a button click. It builds a login request for the email permission, launches
     * FacebookActivity with it, and registers a callback under the login request code for
     * onActivityResult. If FacebookActivity cannot be resolved or started, it reports the failure
     * to loginManager.c and throws j.
     */
    public void FacebookBtn(View view) {
        d_2.b_2 requestCodeOffset = d_2.b_2.Login;
        u loginManager = u.a();
        Collection<String> permissions = Arrays.asList("email");
        boolean started = false;
        // permissions is a one-element list, so the null branch never runs. Any entry that u.b
        // flags throws j before anything is logged or launched.
        if (permissions != null) {
            for (String permission : permissions) {
                if (u.b(permission)) {
                    String message = String.format("Cannot pass a publish or manage permission (%s) to a request for read authorization",
                            permission);
                    throw new j(message);
                }
            }
        }
        n loginBehavior = loginManager.a;
        Set<String> permissionSet = Collections.unmodifiableSet(
                permissions != null ? new HashSet<String>(permissions) : new HashSet<String>());
        c.d.m0.b_2 defaultAudience = loginManager.b_4;
        String authType = loginManager.d;
        String applicationId = c.d.n.b();
        // Each click tags its request with a fresh random id.
        String authId = UUID.randomUUID().toString();
        o.d_2 request = new o.d_2(loginBehavior, permissionSet, defaultAudience, authType, applicationId, authId);
        // request.g takes the value of c.d.a_2.d() and is later logged as isReauthorize.
        request.g = c.d.a_2.d();
        b0.d(this, "activity");
        // Logging is optional, and the request proceeds even without a logger. A JSONException
        // while filling in the extras leaves only the 6_extras entry out of the bundle.
        q loginLogger = b.w.u.c(this);
        if (loginLogger != null) {
            Bundle bundle = q.b(request.f);
            try {
                JSONObject extras = new JSONObject();
                extras.put("login_behavior", request.b.toString());
                extras.put("request_code", o.i());
                extras.put("permissions", TextUtils.join(",", request.c_4));
                extras.put("default_audience", request.d.toString());
                extras.put("isReauthorize", request.g);
                if (loginLogger.c_4 != null) {
                    extras.put("facebookVersion", loginLogger.c_4);
                }
                bundle.putString("6_extras", extras.toString());
            } catch (JSONException ignored) {}
            w appEventsLogger = loginLogger.a;
            // The start event is sent only when c.d.n.d() is true.
            if (c.d.n.d()) {
                appEventsLogger.a.h("fb_mobile_login_start", null, bundle);
            }
        }
        // Registers t under the login request code in d_2's static table before the launch.
        // onActivityResult falls back to this table when the instance map has no entry.
        d_2.a(requestCodeOffset.f(), new t(loginManager));
        Intent intent = new Intent();
        intent.setClass(c.d.n.a(), FacebookActivity.class);
        intent.setAction(request.b.toString());
        Bundle requestBundle = new Bundle();
        requestBundle.putParcelable("request", request);
        intent.putExtra("com.facebook.LoginFragment:Request", requestBundle);
        // A null resolution and an ActivityNotFoundException both leave started false.
        if (c.d.n.a().getPackageManager().resolveActivity(intent, 0) != null) {
            try {
                // o.i() supplies the launch request code, the same value logged as request_code.
                startActivityForResult(intent, o.i());
                started = true;
            } catch (ActivityNotFoundException ignored) {}
        }
        // The failure is first passed to loginManager.c as ERROR together with the request, then
        // the same exception is thrown to the caller.
        if (!started) {
            j failure = new j("Log in attempt failed: FacebookActivity could not be started. Please make sure you added FacebookActivity to the AndroidManifest.");
            loginManager.c(this, o.e_2.b_2.ERROR, null, failure, false, request);
            throw failure;
        }

        u callbackLoginManager = u.a();
        f_2 callbacks = callbackManager;
        h<c.d.m0.w> facebookCallback = new h<c.d.m0.w>() {
                    @Override
                    public void onSuccess(c.d.m0.w loginResult) {
                        Log.d(TAG, "facebook:onSuccess:" + loginResult);

                        // On success, the token in loginResult.a goes to
                        // handleFacebookAccessToken. Cancel and error are only logged.
                        handleFacebookAccessToken(LoginActivity.this, loginResult.a);
                    }

                    @Override
                    public void onCancel() {
                        Log.d(TAG, "facebook:onCancel");
                    }

                    @Override
                    public void onError(j error) {
                        Log.d(TAG, "facebook:onError", error);
                    }
                };
        // callbackManager is created as a d_2 in onCreate, so this passes unless the field is
        // replaced.
        if (!(callbacks instanceof d_2)) {
            throw new j("Unexpected CallbackManager, please use the provided Factory.");
        }
        d_2 callbackManagerImpl = (d_2) callbacks;
        int requestCode = requestCodeOffset.f();
        // The callback is wrapped in r with the login manager and stored in the instance map,
        // which onActivityResult checks first. Storing it after the launch still comes before the
        // result, which arrives in a later onActivityResult call.
        r loginCallback = new r(callbackLoginManager, facebookCallback);
        b0.d(loginCallback, "callback");
        callbackManagerImpl.a.put(requestCode, loginCallback);
    }
    /**
     * Opens PhoneOtp and leaves this activity on the back stack.
     */
    public void phone(View view) {
        Context context = getApplicationContext();
        Intent intent = new Intent(context,PhoneOtp.class);
        startActivity(intent);
    }

}
