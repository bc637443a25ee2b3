package app.util;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import kotlin.io.CloseableKt;
import kotlin.text.StringsKt;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import okhttp3.internal.Util;

import okio.BufferedSource;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.HttpException;
import retrofit2.Response;

/**
 * The view models' two helpers, moved out of AppUtils (which R8 merged from many classes) so that
 * they build before the rest of it: the error text of a refused request, and a state holder.
 */
public final class ViewModelUtils {
    /**
     * Returns null unless the throwable is an HttpException whose error body is non-blank JSON with a
     * string "error" field. A non-JSON body also ends in the JSONException catch.
     */
    public static final String getErrorMessage(Throwable throwable) throws IOException {
        boolean isHttpError = throwable instanceof HttpException;
        String message = null;
        if (isHttpError) {
            Response<?> response = ((HttpException) throwable).response();
            ResponseBody errorBody;
            String body;
            if (response != null && (errorBody = response.errorBody()) != null) {
                BufferedSource source = errorBody.source();
                // On failure the source is closed with the pending exception attached and the
                // exception is rethrown. On success it is closed once below with no cause.
                try {
                    MediaType contentType = errorBody.contentType();
                    Charset charset;
                    if (contentType == null) {
                        charset = null;
                    } else {
                        charset = contentType.charset(StandardCharsets.UTF_8);
                    }
                    // The content-type charset, or UTF-8 when there is none, is handed
                    // to readBomAsCharset together with the source itself.
                    body = source.readString(Util.readBomAsCharset(source, charset == null ? StandardCharsets.UTF_8 : charset));
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        CloseableKt.closeFinally(source, e);
                    }
                }
                CloseableKt.closeFinally(source, null);
            } else {
                body = null;
            }
            if (body != null && !StringsKt.isBlank(body)) {
                try {
                    message = new JSONObject(body).getString("error");
                } catch (JSONException e) {
                    // a body without an "error" field yields no message
                }
            }
        }
        return message;
    }

    public static final <T> MutableStateFlow<T> createOptional(T value) {
        return StateFlowKt.MutableStateFlow(value);
    }
}
