/*
 * Shows one zoomable map image downloaded from the URL in the fragment arguments, and keeps a disk
 * copy so later visits skip the download. onCreate reads the URL. onViewCreated checks the network
 * and the URL, then either wraps the path of an existing cached file or downloads the image on the
 * IO scheduler through loadImageToDisc and downloadToFile. The path reaches onImageLoaded on the
 * main thread, which installs a fresh SubsamplingScaleImageView; errors go to onImageLoadError.
 * The progress layout moves from PROGRESS to CONTENT or ERROR along these paths.
 */
package com.brivivel.android.app.fragments.guide;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.BindView;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.keen.KeenHelper;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.widget.ProgressLayout$HideMode;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.squareup.okhttp.Call;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;
import okio.BufferedSink;
import okio.BufferedSource;
import okio.ByteString;
import okio.Okio;
import timber.log.Timber;
import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;

public class ExhibitMapQueryFragment extends BaseQueryFragment implements AppStageInjectable {

    public static final String PICASSO_TAG = "exhibit_map_loading_tag";
    @BindView(R.id.exhibit_map_layout) FrameLayout mFrameLayout;

    /**
     * Set by ExhibitMapQueryFragment_MembersInjector; downloadToFile dereferences it, so injection
     * has to happen before a download starts.
     */
    OkHttpClient okHttpClient;

    private String mUrl;

    @Override protected int getLayoutId() {
        return R.layout.fragment_query_exhibit_map;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Read once here, so getArguments() must be non-null; a missing key leaves mUrl null,
        // which onViewCreated treats as an error.
        mUrl = getArguments().getString("BaseQueryFragment.PARAM_ARG");
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mProgressLayout.setHideMode(ProgressLayout$HideMode.INVISIBLE);
        // Progress is shown first so it stays visible while the cached path or the download is
        // resolved.
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);

        // The network is checked before the cache lookup, so without a connection the error is
        // shown even when the map file already exists.
        if (!Utils.isNetworkAvailable(getActivity())) {
            mProgressLayout.switchState(ProgressLayout$State.ERROR, getString(R.string.no_internet_connection));
        } else if (TextUtils.isEmpty(mUrl)) {
            mProgressLayout.switchState(ProgressLayout$State.ERROR);
        } else {
            // getExternalFilesDir returns null when external storage is unavailable, and internal
            // app storage then holds the cache.
            File targetDir = getActivity().getExternalFilesDir(null);
            if (targetDir == null) {
                targetDir = getActivity().getFilesDir();
            }
            // The URL's UTF-8 bytes written as lowercase hex give a stable file name, two
            // characters per byte; for example, the URL "ab" becomes "6162", so a repeated URL
            // finds the same file.
            String filename = ByteString.encodeUtf8(mUrl).hex();
            File cachedFile = new File(targetDir, filename);
            Observable<String> pathObservable;
            // An existing file is reused without any check on its age; downloads only get this
            // name once complete.
            if (cachedFile.exists()) {
                pathObservable = Observable.just(cachedFile.getPath());
            } else {
                pathObservable = loadImageToDisc(mUrl, cachedFile);
            }
            // observeOn moves both callbacks to the main thread because they touch views; the
            // subscription is handed to the base class through addSubscription.
            addSubscription(pathObservable.observeOn(AndroidSchedulers.mainThread())
                            .subscribe(this::onImageLoaded, this::onImageLoadError));
        }
    }

    void onImageLoaded(String path) {
        SubsamplingScaleImageView imageView = new SubsamplingScaleImageView(getActivity());
        imageView.setMinimumDpi(80);
        // Removing earlier children keeps only this one image view in the frame if the method runs
        // again.
        mFrameLayout.removeAllViews();
        mFrameLayout.addView(imageView);
        imageView.setImage(ImageSource.uri(path));
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
    }

    void onImageLoadError(Throwable throwable) {
        Timber.e(throwable, "can not save and load exhibit map %s", mUrl);
        mProgressLayout.switchState(ProgressLayout$State.ERROR, getString(R.string.exhibit_map_loading_failed));
    }


    @Override public void onDestroyView() {
        Picasso.with(getActivity()).cancelTag((Object) PICASSO_TAG);
        super.onDestroyView();
    }

    private Observable<String> loadImageToDisc(String target, File output) {
        // Wraps the blocking download so it runs on the IO scheduler rather than on the caller's
        // thread.
        return RxUtils.async(() -> downloadToFile(target, output), Schedulers.io());
    }

    String downloadToFile(String url, File output) {
        Request request = new Request.Builder().url(url).build();
        Call call = okHttpClient.newCall(request);
        try {
            // execute blocks until the response arrives, which is why loadImageToDisc runs this
            // off the main thread.
            Response response = call.execute();
            if (response.isSuccessful()) {
                BufferedSource input = response.body().source();
                File partial = new File(output.getPath() + ".part");
                BufferedSink sink = Okio.buffer(Okio.sink(partial));
                input.readAll(sink);
                // Both streams are closed only after readAll has copied the whole body, and
                // closing the sink flushes its buffer to the partial file before the rename.
                input.close();
                sink.close();
                // The cached name only appears once the body is fully written.
                if (!partial.renameTo(output)) {
                    throw new IOException("Could not move downloaded map into place");
                }
                return output.getPath();
            }
            // Unsuccessful responses, and IO failures through the catch below, are thrown
            // unchecked so they can leave the lambda in loadImageToDisc and end in
            // onImageLoadError.
            throw new RuntimeException("UnSuccessful response");
        } catch (IOException ex) {
            throw new RuntimeException(ex);
        }
    }

    @Override public void onQuerySelected(KeenHelper keenHelper, String queryId) {
        // The query id fills both the first and fourth arguments, and the type and id come from
        // the same argument bundle that supplied the URL.
        keenHelper.reportObjectDetails(queryId,
                getArguments().getString("BaseQueryFragment.PARAM_TYPE"),
                getArguments().getString("BaseQueryFragment.PARAM_ID"),
                queryId,
                "feature");
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
