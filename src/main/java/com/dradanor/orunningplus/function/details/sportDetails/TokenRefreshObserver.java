/*
 * Receives the Strava token refresh result. Each emitted response is written to SpUtils. On
 * completion, if the activity has a sport record, a SportUploadBlock for it is passed with
 * Dispatchers.getIO() to m0_2.n. onError and onComplete are exclusive in RxJava, and onError only
 * hands the error to a_2.s, so a failed refresh never reaches that upload step.
 */
package com.dradanor.orunningplus.function.details.sportDetails;

import com.google.firebase.sessions.v0_2;
import com.dradanor.orunningplus.bean.SportBean;
import com.dradanor.orunningplus.bean.TokenRespone;
import com.dradanor.orunningplus.utils.SpUtils;

import io.reactivex.Observer;

import kotlinx.coroutines.Dispatchers;

import io.reactivex.disposables.Disposable;

/**
 * token过期处理类
 */
public final class TokenRefreshObserver implements Observer {
    public final SportDetailsActivity activity;

    public TokenRefreshObserver(SportDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onSubscribe(Disposable d) {
    }

    @Override
    public final void onNext(Object o) {
        //模型转Token
        TokenRespone tokenRespone = (TokenRespone) o;
        // Saved as the token type and access token joined by a space; SpUtils.putValue takes the
        // value first and the key second.
        String token = tokenRespone.getToken_type() + " " + tokenRespone.getAccess_token();
        SpUtils.putValue(token, "STRAVA_TOKEN");

        SpUtils.putValue(tokenRespone.getRefresh_token(), "REFRESH_TOKEN");
        v0_2.g("Token需要刷新");
    }

    @Override
    public final void onError(Throwable e) {
        androidx.recyclerview.widget.a_2.s("Token检查出错  e  ", e);
    }

    @Override
    public final void onComplete() {
        v0_2.g("Token检查完毕");
        SportBean sportBean = activity.sportBean;
        // With no sport record, completion leads to no upload.
        if (sportBean != null) {
            com.google.android.gms.internal.measurement.m0_2.n(activity, Dispatchers.getIO(),
                    new SportUploadBlock(sportBean, null), 2);
        }
    }
}
