package com.prireto.jaguar.api.privacypolicy;

import app.auth.SessionClearable;

import com.prireto.jaguar.api.registration.BaiduPushRepository;

import kotlin.Unit;

import java.util.concurrent.Callable;

/**
 * The action depends on kind. With 0, owner must be a PrivacyPolicyRepository and the task sets
 * its loading flag to false. With any other value, owner must be a BaiduPushRepository and the
 * task returns its stored subscription. A mismatched owner fails at the cast.
 */
public final class PrivacyPolicyTask implements Callable {
    public final int kind;
    public final SessionClearable owner;

    public PrivacyPolicyTask(SessionClearable owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        switch (kind) {
            case 0:
                {
                    PrivacyPolicyRepository repository = (PrivacyPolicyRepository) this.owner;
                    repository.loadingSubject.onNext(Boolean.FALSE);
                    return Unit.INSTANCE;
                }
            default:
                {
                    BaiduPushRepository repository = (BaiduPushRepository) this.owner;
                    int state = BaiduPushRepository.DEFAULT_RETRIES;
                    return repository.getStoredSubscription();
                }
        }
    }
}
