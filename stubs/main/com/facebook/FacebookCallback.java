// Stand-in for the Facebook SDK's FacebookCallback (Facebook sign-in is an outside service).
package com.facebook;

public interface FacebookCallback<RESULT> {

    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
