package app.network;

import android.content.Context;
import android.content.SharedPreferences;

import app.dependency.ActivityDependency;
import app.injection.UserAgentInterceptor;
import app.module.AppModules;
import com.google.gson.Gson;
import db.AccountEntity;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import session.ApiResult;
import session.SessionHandle;

/**
 * The network module of the object graph: the HTTP client, Retrofit and the server API. The server
 * is the system property app.server.url when set. A request that names no token carries the
 * active account's.
 */
public class NetworkModule extends AppModules {
    public OkHttpClient client(Object accounts, Context context, SharedPreferences preferences) {
        return new OkHttpClient.Builder().addInterceptor(new UserAgentInterceptor()).addInterceptor(chain -> {
            AccountEntity account = ((ActivityDependency) accounts).activeAccount;
            Request request = chain.request();
            if (account == null || request.header("Authorization") != null) {
                return chain.proceed(request);
            }
            return chain.proceed(request.newBuilder().header("Authorization", "Bearer " + account.getAccessToken()).build());
        }).build();
    }

    public Retrofit retrofit(OkHttpClient client, Gson gson) {
        return new Retrofit.Builder().baseUrl(System.getProperty("app.server.url", "https://localhost/")).client(client)
                .addCallAdapterFactory(new ApiResult.CallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    public SessionHandle api(Retrofit retrofit) {
        return retrofit.create(SessionHandle.class);
    }
}
