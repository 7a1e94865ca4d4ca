/*
 * Posts JPEG bytes to the server's images/upload endpoint and emits the reply's body. The base URL
 * comes from the app.server.url system property when it is set, else from BuildConfig.SERVER_URL.
 * readUrl turns a reply outside 2xx into an error on the stream.
 */
package upload;

import com.brivivel.android.app.BuildConfig;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.squareup.okhttp.HttpUrl;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;

import rx.Observable;

/**
 * Uploads an image to the event platform's image store. The platform answers with the URL of the
 * stored image, which is what the stream emits.
 */
public final class ImageUploader {

    private static final MediaType JPEG = MediaType.parse("image/jpeg");

    private ImageUploader() {
    }

    public static Observable<String> upload(byte[] bytes, OkHttpClient httpClient) {
        // resolve appends images/upload to the base path only when the base ends with a slash;
        // otherwise it replaces the last path segment. An unparsable base makes parse return null
        // and this line throw.
        final HttpUrl url = HttpUrl.parse(System.getProperty("app.server.url", BuildConfig.SERVER_URL))
                .resolve("images/upload");
        return RxUtils.fromOkCall(httpClient.newCall(new Request.Builder()
                .url(url)
                .post(RequestBody.create(JPEG, bytes))
                .build()))
                .map(ImageUploader::readUrl);
    }

    static String readUrl(Response response) {
        try {
            // The body is read before the status check so the error message can carry the server's
            // text; a response body can be read only once.
            final String body = response.body().string();
            if (!response.isSuccessful()) {
                throw new IOException("image upload failed: " + response.code() + " " + body);
            }
            return body;
        } catch (IOException e) {
            // The IOException is wrapped because the map function cannot throw checked exceptions,
            // and RxJava's map delivers the thrown exception to subscribers as onError.
            throw new RuntimeException(e);
        }
    }
}
