/*
 * Shows one About entry. newInstance packs the feature title, entry title and HTML content into
 * the arguments; onViewCreated merges the content into the base.html asset template and loads it
 * into a WebView; getTitle reports the feature title. Link taps are handed to outside apps instead
 * of loading inside the WebView.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.net.MailTo;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.IntentUtils;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class AboutDetailsFragment extends BaseAppFragment {
    private final static String APP_SCHEME = "brivivel://app/";
    private final static String PARAM_FEATURE_TITLE = "AboutDetailsFragment.PARAM_FEATURE_TITLE";
    private final static String PARAM_TITLE = "AboutDetailsFragment.PARAM_TITLE";
    private final static String PARAM_CONTENT = "AboutDetailsFragment.PARAM_CONTENT";

    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.title) TextView mTitleView;

    public static AboutDetailsFragment newInstance(String featureTitle,
                                                   String contentTitle,
                                                   String content) {
        Bundle args = new Bundle();
        args.putString(PARAM_FEATURE_TITLE, featureTitle);
        args.putString(PARAM_TITLE, contentTitle);
        args.putString(PARAM_CONTENT, content);

        AboutDetailsFragment fragment = new AboutDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public AboutDetailsFragment() {
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_about_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Arguments are only set by newInstance; a fragment built with the bare constructor has
        // none, and getArguments() returns null here.
        String content = getArguments().getString(PARAM_CONTENT);
        Utils.setValueOrHide(getArguments().getString(PARAM_TITLE), mTitleView);

        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        mWebView.setWebViewClient(new WebViewClient(){
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (MailTo.isMailTo(url)) {
                    MailTo mailtoEntity = MailTo.parse(url);
                    String email = mailtoEntity.getTo();
                    IntentUtils.sendEmail(view.getContext(), email);
                } else if (url.startsWith(APP_SCHEME)) {
                    // relative link resolved against the base URL
                    String removeHubSuffix = url.replace(APP_SCHEME, "");
                    IntentUtils.openBrowser(view.getContext(), removeHubSuffix);
                } else {
                    // browser link
                    IntentUtils.openBrowser(view.getContext(), url);
                }

                // Returning true for every URL means the WebView itself never navigates away from
                // the template page.
                return true;
            }
        });
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        String template = Utils.loadAssetTextAsString(getBaseActivity(), "base.html");
        // Null or empty content becomes "", so the placeholder never stays in the page;
        // String.replace substitutes every ###CONTENT### occurrence.
        String html = template.replace("###CONTENT###", TextUtils.isEmpty(content) ? "" : content);
        mWebView.loadDataWithBaseURL(APP_SCHEME, html, "text/html", "utf-8", null);
    }

    @Override
    public String getTitle(Context context) {
        return getArguments().getString(PARAM_FEATURE_TITLE);
    }
}
