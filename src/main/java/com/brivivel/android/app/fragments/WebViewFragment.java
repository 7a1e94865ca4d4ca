/*
 * Shows either a web page or an HTML string, chosen by the arguments set in newInstance. For URLs
 * it tracks loading in a ProgressLayout and routes downloads to Utils.downloadFileUrl. When the
 * query holds a badge placeholder, it waits for the user's badge from ReactiveDataFacade and loads
 * the page with badge attributes under fixed parameter names. Raw HTML is loaded at once with no
 * progress tracking. The WebView is paused, resumed and destroyed alongside the fragment.
 */
package com.brivivel.android.app.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.model.profile.Badge;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;

import rx.android.schedulers.AndroidSchedulers;

public class WebViewFragment extends BaseAppFragment {

    /**
     * Markers searched for in the query to decide whether badge data is needed. They are not
     * replaced in place: loadBadgeUrl replaces whole parameters by name.
     */
    public static final String EMAIL_PARAM_PLACEHOLDER = "<EMAIL>";
    public static final String NAME_PARAM_PLACEHOLDER = "<NAME>";
    public static final String POSITION_PARAM_PLACEHOLDER = "<POSITION>";
    public static final String COMPANY_PARAM_PLACEHOLDER = "<COMPANY>";
    public static final String PHONE_PARAM_PLACEHOLDER = "<PHONE>";
    public static final String WEBSITE_PARAM_PLACEHOLDER = "<WEBSITE>";

    /**
     * Parameter names that loadBadgeUrl drops from the input and refills from the badge. Any
     * parameter with one of these names is replaced, whatever its value.
     */
    public static final String NAME_PARAM_NAME = "name";
    public static final String POSITION_PARAM_NAME = "position";
    public static final String COMPANY_PARAM_NAME = "company";
    public static final String PHONE_PARAM_NAME = "phone";
    public static final String EMAIL_PARAM_NAME = "email";
    public static final String WEBSITE_PARAM_NAME = "website";

    @BindView(R.id.web_view)
    WebView mWebView;
    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Set by WebViewFragment_MembersInjector. It must be present before onViewCreated whenever the
     * URL carries placeholders.
     */
    ReactiveDataFacade reactiveDataFacade;

    private static final String PARAM_TITLE = "WebViewFragment.PARAM_TITLE";
    private static final String PARAM_URL_CONTENT = "WebViewFragment.PARAM_URL_CONTENT";
    private static final String PARAM_IS_URL = "WebViewFragment.PARAM_IS_URL";

    /**
     * Create the fragment through this method, because onViewCreated and getTitle read these
     * arguments without a null check. The in argument is a URL when isUrl is true, otherwise HTML
     * markup.
     */
    public static WebViewFragment newInstance (final String title, final String in, final boolean isUrl) {
        final Bundle extra = new Bundle();
        extra.putString(PARAM_TITLE, title);
        extra.putString(PARAM_URL_CONTENT, in);
        extra.putBoolean(PARAM_IS_URL, isUrl);
        WebViewFragment fragment = new WebViewFragment();
        fragment.setArguments(extra);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.web_view;
    }

    @SuppressLint("SetJavaScriptEnabled")
    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final Bundle arguments = getArguments();
        final boolean isUrl = arguments.getBoolean(PARAM_IS_URL);
        String content = arguments.getString(PARAM_URL_CONTENT);
        // Null or empty content shows the error state and leaves the WebView unconfigured and
        // unloaded.
        if (TextUtils.isEmpty(content)) {
            mProgressLayout.switchState(ProgressLayout$State.ERROR);
        } else {
            if (isUrl && !content.startsWith("http") && !content.startsWith("file")) {
                content = "http://" + content;
            }
            mWebView.getSettings().setDomStorageEnabled(true);
            mWebView.getSettings().setBuiltInZoomControls(false);
            mWebView.getSettings().setDisplayZoomControls(false);
            mWebView.getSettings().setJavaScriptEnabled(true);
            mWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
            if (isUrl) {
                mWebView.setDownloadListener(new DownloadListener() {
                    @Override
                    public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                        Utils.downloadFileUrl(url, URLUtil.guessFileName(url, contentDisposition, mimetype),
                                WebViewFragment.this.getActivity());
                    }
                });
                mWebView.setWebViewClient(new WebViewClient() {
                    @Override
                    public boolean shouldOverrideUrlLoading(WebView view, String url) {
                        // Returning false makes the WebView follow each link itself instead of
                        // handing it to another app.
                        return false;
                    }

                    @Override
                    public void onPageStarted(WebView view, String url, Bitmap favicon) {
                        super.onPageStarted(view, url, favicon);
                        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
                    }

                    @Override
                    public void onPageFinished(WebView view, String url) {
                        super.onPageFinished(view, url);
                        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
                        // Hook for subclasses, called after the CONTENT switch for each finished
                        // page. A reload driven by a new badge triggers it again.
                        onPageLoaded(url);
                    }
                });
                Uri inUri = Uri.parse(content);
                // With a placeholder present the raw URL is never loaded. Each badge emission
                // builds and loads a filled URL on the main thread, so a later badge change
                // reloads the page.
                if (areFeaturePlaceholdersPresent(inUri)) {
                    addSubscription(reactiveDataFacade.getMyBadgeUpdates()
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(badge -> loadBadgeUrl(inUri, badge)));
                } else {
                    mWebView.loadUrl(content);
                }
            } else {
                // The HTML gets a null base URL, so relative links in it have no base. CONTENT is
                // shown first because no client reports page events in this branch.
                mWebView.getSettings().setDefaultTextEncodingName("utf-8");
                mProgressLayout.switchState(ProgressLayout$State.CONTENT);
                mWebView.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
            }
        }
    }

    /**
     * Rebuilds the query. Non-feature parameters come first in input order, then the six badge
     * parameters in fixed order, each skipped when empty. For example, position=<POSITION>&ref=7
     * with a badge position of " Engineer " yields ref=7&position=Engineer. A repeated non-feature
     * name keeps only its first value: the names come as a unique set and getQueryParameter
     * returns the first match.
     */
    final void loadBadgeUrl(final Uri inUri, final Badge badge) {
        // strip out all query parameters as we're gonna fill it w/ our own work
        final Uri.Builder outBuilder = Uri.parse(inUri.toString()).buildUpon();
        outBuilder.query("");

        // append non-feature query parameters from the input uri
        for (String param: inUri.getQueryParameterNames()) {
            if (!isFeatureParameterName(param)) {
                outBuilder.appendQueryParameter(param, inUri.getQueryParameter(param));
            }
        }

        // Each getter trims one attribute and throws NullPointerException if the badge, its attrs
        // or that field is null. The calls run through Utils.nullSafe, and
        // appendFeatureQueryParameter then drops null or empty results.
        String name = Utils.nullSafe(() -> badgeName(badge));
        String position = Utils.nullSafe(() -> badgePosition(badge));
        String company = Utils.nullSafe(() -> badgeCompany(badge));
        String email = Utils.nullSafe(() -> badgeEmail(badge));
        String phone = Utils.nullSafe(() -> badgePhone(badge));
        String website = Utils.nullSafe(() -> badgeWebsite(badge));

        appendFeatureQueryParameter(outBuilder, NAME_PARAM_NAME, name);
        appendFeatureQueryParameter(outBuilder, POSITION_PARAM_NAME, position);
        appendFeatureQueryParameter(outBuilder, COMPANY_PARAM_NAME, company);
        appendFeatureQueryParameter(outBuilder, EMAIL_PARAM_NAME, email);
        appendFeatureQueryParameter(outBuilder, PHONE_PARAM_NAME, phone);
        appendFeatureQueryParameter(outBuilder, WEBSITE_PARAM_NAME, website);

        mWebView.loadUrl(outBuilder.toString());
    }

    /**
     * Assumes attrs and name are non-null. Trimming turns a blank name into an empty string, which
     * is later omitted from the URL.
     */
    static String badgeName(Badge selectedBadge) {
        return selectedBadge.attrs.name.trim();
    }

    static String badgePosition(Badge selectedBadge) {
        return selectedBadge.attrs.position.trim();
    }

    static String badgeCompany(Badge selectedBadge) {
        return selectedBadge.attrs.company.trim();
    }

    static String badgeEmail(Badge selectedBadge) {
        return selectedBadge.attrs.email.trim();
    }

    static String badgePhone(Badge selectedBadge) {
        return selectedBadge.attrs.phone.trim();
    }

    static String badgeWebsite(Badge selectedBadge) {
        return selectedBadge.attrs.website.trim();
    }

    /**
     * Checks if there's at least 1 badge-related placeholder in
     * query parameters of the given {@code inUri}
     */
    private boolean areFeaturePlaceholdersPresent(final Uri inUri) {
        // getQuery returns the decoded query, so percent-encoded placeholders still match. A URL
        // with no query yields false.
        final String query = inUri.getQuery();
        if (query != null) {
            if (query.contains(NAME_PARAM_PLACEHOLDER)) {
                return true;
            } else if (query.contains(POSITION_PARAM_PLACEHOLDER)) {
                return true;
            } else if (query.contains(COMPANY_PARAM_PLACEHOLDER)) {
                return true;
            } else if (query.contains(EMAIL_PARAM_PLACEHOLDER)) {
                return true;
            } else if (query.contains(PHONE_PARAM_PLACEHOLDER)) {
                return true;
            } else if (query.contains(WEBSITE_PARAM_PLACEHOLDER)) {
                return true;
            }
        }
        return false;
    }

    private boolean isFeatureParameterName(final String param) {
        // Must list the same names appended in loadBadgeUrl. A name missing here would be copied
        // from the input and also appended from the badge.
        switch (param) {
            case NAME_PARAM_NAME:
            case POSITION_PARAM_NAME:
            case COMPANY_PARAM_NAME:
            case PHONE_PARAM_NAME:
            case EMAIL_PARAM_NAME:
            case WEBSITE_PARAM_NAME:
                return true;

            default:
                return false;
        }
    }

    private void appendFeatureQueryParameter(
            final Uri.Builder outBuilder, final String param, final String value) {
        // do not set parameters with empty/null values at all
        if (!TextUtils.isEmpty(value)) {
            outBuilder.appendQueryParameter(param, value);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Forwards the fragment lifecycle to the WebView so it pauses and resumes its processing
        // along with the screen.
        mWebView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    public void onDestroyView() {
        // Teardown runs before super.onDestroyView, while mWebView is still set. The WebView is
        // detached from its parent before it is destroyed.
        if (mWebView != null) {
            ViewGroup parent = (ViewGroup) mWebView.getParent();
            if (parent != null)
                parent.removeView(mWebView);
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroyView();
    }

    @Override
    public String getTitle(final Context c) {
        final Bundle arguments = getArguments();
        // The title comes straight from the newInstance arguments and is null if none was passed.
        return arguments.getString(PARAM_TITLE);
    }

    protected void onPageLoaded(final String url) {
        // subclasses may override this method
    }
}
