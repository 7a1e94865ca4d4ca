/*
 * Shows one news item. The factory stores the title, link, time, content and feature title in the
 * arguments bundle, and onViewCreated reads them back into the bound views. The time view is
 * hidden when no time was given, and the title becomes a link when a URL was given. The content is
 * put into a bundled HTML template and rendered in the web view. The screen title comes from
 * NewsTitleSupplier, with the localized news string as the alternative.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

public class NewsDetailsFragment extends BaseAppFragment {

    private final static String PARAM_FEATURE_TITLE = "AboutDetailsFragment.PARAM_FEATURE_TITLE";
    private final static String PARAM_TITLE = "AboutDetailsFragment.PARAM_TITLE";
    private final static String PARAM_TIME = "AboutDetailsFragment.PARAM_TIME";
    private final static String PARAM_CONTENT = "AboutDetailsFragment.PARAM_CONTENT";
    private final static String PARAM_LINK = "AboutDetailsFragment.PARAM_LINK";

    @BindView(R.id.web_view) WebView mWebView;
    @BindView(R.id.time_text_view) TextView mTime;
    @BindView(R.id.title_text_view) TextView mTitle;

    /**
     * Everything goes through arguments rather than fields, so the values still exist when the
     * fragment is recreated. An empty time or link here changes how onViewCreated renders the
     * item.
     */
    public static NewsDetailsFragment newInstance(String featureTitle,
                                                  String title, String url, String time, String content) {
        final Bundle args = new Bundle();
        args.putString(PARAM_FEATURE_TITLE, featureTitle);
        args.putString(PARAM_TITLE, title);
        args.putString(PARAM_LINK, url);
        args.putString(PARAM_TIME, time);
        args.putString(PARAM_CONTENT, content);
        NewsDetailsFragment fragment = new NewsDetailsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_news_details;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // These reads need newInstance to have been used, because getArguments() is dereferenced
        // directly.
        final String content = getArguments().getString(PARAM_CONTENT);
        final String pTitle = getArguments().getString(PARAM_TITLE);
        final String pTime = getArguments().getString(PARAM_TIME);
        String pLink = getArguments().getString(PARAM_LINK);

        // NewsQueryFragment passes an empty string when an entry has no date, and that case lands
        // here and removes the time view from the layout.
        if (TextUtils.isEmpty(pTime)) {
            mTime.setVisibility(View.GONE);
        } else {
            mTime.setText(pTime);
        }

        // With a link, one URLSpan covers the whole title, from 0 to text.length(). For a
        // 12-character title, the span runs from 0 to 12, so a tap anywhere on the title opens the
        // link.
        if (!TextUtils.isEmpty(pLink)) {
            Spanned text = Html.fromHtml(pTitle);
            SpannableStringBuilder builder = new SpannableStringBuilder(text);
            builder.setSpan(new URLSpan(pLink), 0, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            // Without LinkMovementMethod, the TextView would draw the span but would not react to
            // taps on it.
            mTitle.setMovementMethod(LinkMovementMethod.getInstance());
            mTitle.setText(builder);
        } else {
            mTitle.setText(Html.fromHtml(pTitle));
        }

        // The encoding set here matches the "utf-8" passed to loadDataWithBaseURL below. The
        // single-column layout fits content to the view width.
        WebSettings settings = mWebView.getSettings();
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);

        // The template's ###CONTENT### marker is replaced with the entry's HTML, for example
        // "<html>###CONTENT###</html>" with "<p>Hi</p>" gives "<html><p>Hi</p></html>". A null
        // base URL means the page has no origin of its own.
        final String baseHtml = Utils.loadAssetTextAsString(getBaseActivity(), "base.html");
        final String finalHtml = baseHtml.replace("###CONTENT###", content);
        mWebView.loadDataWithBaseURL(null, finalHtml, "text/html", "utf-8", null);
    }

    final String getFeatureTitle() {
        return getArguments().getString(PARAM_FEATURE_TITLE);
    }

    @Override
    public String getTitle(Context context) {
        // The supplier built from this fragment is passed with the localized "news" string to
        // Utils.nullSafeResult, which produces the title shown for this screen.
        return Utils.nullSafeResult(NewsTitleSupplier.create(this), context.getString(R.string.news));
    }
}
