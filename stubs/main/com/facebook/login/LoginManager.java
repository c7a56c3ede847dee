// Stand-in for the Facebook SDK's LoginManager (Facebook sign-in is an outside service): signs in the local user given by the system property facebook.local.email (default alice@example.com) with the token "fb-local:<email>", which the stub server accepts.
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

public class LoginManager {

    /** The request code the SDK uses for its login activity. */
    private static final int LOGIN_REQUEST_CODE = 0xface;
    private static final String EXTRA_EMAIL = "com.facebook.login.EMAIL";
    private static final String TOKEN_PREFIX = "fb-local:";

    private static LoginManager instance;

    public static synchronized LoginManager getInstance() {
        if (instance == null) instance = new LoginManager();
        return instance;
    }

    public void registerCallback(CallbackManager callbackManager, final FacebookCallback<LoginResult> callback) {
        callbackManager.registerCallback(LOGIN_REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public boolean onActivityResult(int resultCode, Intent data) {
                String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
                if (resultCode != Activity.RESULT_OK) {
                    callback.onCancel();
                } else if (email == null || !email.contains("@")) {
                    callback.onError(new FacebookException("No local Facebook user (facebook.local.email)"));
                } else {
                    AccessToken token = new AccessToken(TOKEN_PREFIX + email);
                    AccessToken.setCurrentAccessToken(token);
                    callback.onSuccess(new LoginResult(token));
                }
                return true;
            }
        });
    }

    /**
     * In place of the Facebook login screen, the local user's e-mail comes back as the login
     * activity's result, through the fragment's own onActivityResult.
     */
    public void logInWithReadPermissions(final Fragment fragment, Collection<String> permissions) {
        final Intent data = new Intent().putExtra(EXTRA_EMAIL,
                System.getProperty("facebook.local.email", "alice@example.com"));
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, data);
                }
            }
        });
    }

    public void logOut() {
        AccessToken.setCurrentAccessToken(null);
    }
}
