/*
 * Builds a client for a sequence-diagram web service. The constructor sets up a builder with the
 * given OkHttp client and the service's base URL, then creates a WebSequenceApi whose one call
 * posts form fields and returns the diagram response wrapped in i. The scheduler is only stored
 * next to the api, for callers to use.
 */
package com.prireto.jaguar.api.debug;

import androidx.annotation.Keep;

import inject.Injectable;

import network.GuardianUserSettingsSwitchPresenter;

import peltevo.PinVinIdFactory;

import rx.RxAdapterFactory;

import retrofit2.http.FormUrlEncoded;
import retrofit2.http.FieldMap;
import retrofit2.http.POST;

import io.reactivex.i;
import io.reactivex.n_2;

import java.util.Map;

import json.JsonFieldName;

import okhttp3.OkHttpClient;

@Injectable
public final class DebugWebSequenceService {

    public interface WebSequenceApi {

        /**
         * Each entry of the params map is sent as one form-encoded field of the POST.
         */
        @FormUrlEncoded
        @POST("index.php")
        i<WebSequenceResponse> requestDiagram(@FieldMap Map<String, String> params);
    }

    @Keep
    public static class WebSequenceResponse {

        @JsonFieldName("img")
        private String image;

        /**
         * Prepends the service's base URL to the relative img path from the response; a missing
         * img gives a URL ending in the text null, because Java string concatenation prints null.
         */
        public String getImageURL() {
            return "http://www.websequencediagrams.com/" + image;
        }
    }

    public final WebSequenceApi api;
    public final n_2 scheduler;

    public DebugWebSequenceService(OkHttpClient client, n_2 scheduler) {

        this.scheduler = scheduler;

        GuardianUserSettingsSwitchPresenter.RetrofitBuilder builder = new GuardianUserSettingsSwitchPresenter.RetrofitBuilder();
        builder.client = client;
        builder.baseUrl("http://www.websequencediagrams.com/");
        // Unlike the journey and status clients built in ActionConsumer, no CallAdapterFactory is
        // added to builder.factories before the service is created.
        api = (WebSequenceApi) PinVinIdFactory.createService(builder.factories, RxAdapterFactory.create(), builder,
                WebSequenceApi.class);
    }
}
