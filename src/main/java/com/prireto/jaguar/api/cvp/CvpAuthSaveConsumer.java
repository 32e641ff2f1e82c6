/*
 * Saves a freshly received CvpAuth, together with the signing-in user name and the remember-me
 * flag, as one CvpAuthCache under the repository's storage key. Only the username is taken from
 * the credentials; the password is not stored.
 */
package com.prireto.jaguar.api.cvp;

import com.prireto.jaguar.api.data.NewSignInCredentials;

import rg.Intrinsics;

import storage.SecureStorage;

public final class CvpAuthSaveConsumer implements io.reactivex.functions.f_2 {
    public final CvpAuthRepository repository;
    public final boolean rememberMe;
    public final NewSignInCredentials signInCredentials;

    public CvpAuthSaveConsumer(CvpAuthRepository repository, NewSignInCredentials signInCredentials, boolean rememberMe) {
        this.repository = repository;
        this.signInCredentials = signInCredentials;
        this.rememberMe = rememberMe;
    }

    @Override
    public final void g(Object obj) {
        CvpAuthRepository cvpAuthRepository = this.repository;
        NewSignInCredentials newSignInCredentials = this.signInCredentials;
        boolean z = this.rememberMe;
        // The emitted value must be a CvpAuth, or the cast throws ClassCastException.
        CvpAuth cvpAuth = (CvpAuth) obj;
        Intrinsics.e(cvpAuthRepository, "this$0");
        Intrinsics.e(newSignInCredentials, "$signInCredentials");
        SecureStorage storage = cvpAuthRepository.secureStorage;
        String username = newSignInCredentials.getUsername();
        // rememberMe comes from the boolean argument passed to signIn.
        CvpUser cvpUser = new CvpUser(username, z);
        Intrinsics.d(cvpAuth, "auth");
        storage.save(new CvpAuthCache(cvpUser, cvpAuth), ".cvp_auth_model");
    }
}
