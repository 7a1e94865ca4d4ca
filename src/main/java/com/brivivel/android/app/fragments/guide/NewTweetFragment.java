/*
 * Keeps a tweet draft, its characters-left counter and the send button in step as the user types,
 * and posts the trimmed text through the shared social network manager. A one-shot subject fed
 * from onCreate tells the view when the manager is ready, so the Twitter login can be checked.
 * Sending reads the connection state and posts; on success the screen closes, and on failure it
 * shows an error and keeps the draft.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.jakewharton.rxbinding.widget.RxTextView;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.AsyncSubject;
import timber.log.Timber;

/**
 * Composes a tweet and posts it through the user's own Twitter login. The text starts with the
 * text it was opened with (a hashtag query or "@user "); a counter shows the characters left.
 */
public class NewTweetFragment extends BaseAppFragment {
    /**
     * Argument key for the starting text; newInstance stores it and onViewCreated reads it.
     */
    static final String PARAM_TEXT = "NewTweetFragment.PARAM_TEXT";
    /**
     * The same limit drives both the counter and whether send is enabled.
     */
    static final int MAX_LENGTH = 140;

    EditText mTweetEditText;
    TextView mLengthTextView;
    View mSendButton;
    ProgressLayout mProgressLayout;

    /**
     * Completes with true once the social network manager is ready.
     */
    private final AsyncSubject<Boolean> mManagerReady = AsyncSubject.create();

    public static NewTweetFragment newInstance(String text) {
        Bundle args = new Bundle();
        args.putString(PARAM_TEXT, text);
        NewTweetFragment fragment = new NewTweetFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_tweet;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listener is registered in onCreate so readiness arrives even before the view exists.
        // If the manager is already built, whenReady runs it at once.
        SocialNetworkHelper.onReady(NewTweetInitListener.create(mManagerReady));
    }

    static void markReady(AsyncSubject subject) {
        // An AsyncSubject emits nothing until it completes and then gives its last value to every
        // subscriber, late ones included. Both calls are therefore needed, and the view, which
        // subscribes later, still gets true.
        subject.onNext(true);
        subject.onCompleted();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mTweetEditText = (EditText) view.findViewById(R.id.tweet_edit_text);
        mLengthTextView = (TextView) view.findViewById(R.id.tweet_length_text_view);
        mSendButton = view.findViewById(R.id.send_button);
        mProgressLayout = (ProgressLayout) view.findViewById(R.id.progress_layout);

        // Only a fresh start fills in the text; after a restore the EditText keeps what the user
        // had typed.
        if (savedInstanceState == null) {
            final String text = getArguments().getString(PARAM_TEXT);
            mTweetEditText.setText(text);
            // The cursor goes to the end so typing continues after the prefilled text.
            mTweetEditText.setSelection(mTweetEditText.length());
        }
        // Send starts disabled; the text stream below sets it at once, since textChanges emits the
        // current text when subscribed.
        mSendButton.setEnabled(false);
        mSendButton.setOnClickListener(v -> sendMessage());

        // Each text first sets the button, then the characters left. For "@user " (6 characters)
        // the counter shows 134 and send is enabled; at 150 characters it shows -10 and send is
        // disabled.
        unsubscribeOnDestroyView(RxTextView.textChanges(mTweetEditText)
                .doOnNext((rx.functions.Action1<CharSequence>) TweetTextAction.create(this))
                .map(text -> (long) (MAX_LENGTH - text.length()))
                .subscribe(TweetLengthAction.create(this)));

        // The account is checked on the main thread, and errors here are only logged through
        // logError.
        unsubscribeOnDestroyView(mManagerReady
                .map((rx.functions.Func1<Boolean, com.drasanex.lib.SocialNetworkClient>) TweetToggleFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetAccountAction.create(this), NewTweetFragment::logError));
    }

    static void logError(Throwable throwable) {
        Timber.e(throwable, "new tweet error");
    }

    final com.drasanex.lib.SocialNetworkClient twitterNetwork(Boolean ready) {
        return SocialNetworkHelper.getTwitter();
    }

    final String currentText() {
        return mTweetEditText.getText().toString().trim();
    }

    final void onTextChanged(CharSequence text) {
        // Emptiness is judged on the trimmed text but the limit on the raw length, so "   " keeps
        // send disabled, and so do 141 characters even when some are spaces.
        mSendButton.setEnabled(text.toString().trim().length() > 0 && text.length() <= MAX_LENGTH);
    }

    final void showRemaining(Long remaining) {
        mLengthTextView.setText(String.valueOf(remaining));
    }

    /**
     * Posting needs the user's own Twitter login; without it the user is told to connect first.
     */
    final void onAccountReady(com.drasanex.lib.SocialNetworkClient network) {
        // Only a message is shown; the send button stays as the text set it, and sendMessage
        // checks the connection again.
        if (network == null || !network.isConnected()) {
            Toast.makeText(getActivity(), R.string.please_connect_twitter_to_post_tweets, Toast.LENGTH_SHORT).show();
        }
    }

    private void sendMessage() {
        mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
        Utils.hideKeyboard(getBaseActivity(), mTweetEditText);
        // defer reads the connection state when the stream is subscribed. An exception from
        // getTwitter then arrives as an error in the stream instead of escaping sendMessage.
        unsubscribeOnDestroyView(Observable.defer(() -> Observable.just(SocialNetworkHelper.getTwitter().isConnected()))
                .map(TweetSentFunc.getInstance())
                .flatMap(TweetStatusFunc.create(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(TweetStatusAction.create(this), TweetErrorAction.create(this)));
    }

    static Boolean requireConnected(Boolean connected) {
        // An unconnected account becomes an error, which ends the send before anything is posted.
        if (!connected) {
            throw new IllegalStateException("Twitter is not connected");
        }
        return true;
    }

    final Observable<Boolean> postTweet(Boolean connected) {
        // The text is read and trimmed when the send runs, not when the button was enabled.
        return sendTweet(currentText());
    }

    private Observable<Boolean> sendTweet(String text) {
        return Observable.just(SocialNetworkHelper.getTwitter())
                .flatMap(TweetSendFunc.create(text))
                .map(TweetResultFunc.getInstance());
    }

    /**
     * Posts the text on the network; emits the network id once it is posted.
     */
    static Observable<Integer> post(String text, com.drasanex.lib.SocialNetworkClient network) {
        // Each subscription sends its own post request. A success emits the network id and
        // completes; a failure becomes a RuntimeException carrying the library's message.
        return Observable.create(subscriber -> network.requestPostMessage(text, new com.drasanex.lib.listeners.OnPostingCompleteListener() {
            @Override
            public void onPostSuccessfully(int socialNetworkID) {
                subscriber.onNext(socialNetworkID);
                subscriber.onCompleted();
            }

            @Override
            public void onError(int networkId, String requestID, String errorMessage, Object data) {
                subscriber.onError(new RuntimeException(errorMessage));
            }
        }));
    }

    static Boolean isPosted(Integer networkId) {
        // Any emitted id counts as posted.
        return true;
    }

    final void onTweetSent(Boolean sent) {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        closeFragment();
    }

    final void onSendError(Throwable throwable) {
        // The screen stays open with the draft, so the user can try again.
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        Utils.userError(getActivity(), throwable, getString(R.string.could_not_proceed_at_the_moment_error), "tweet sending error");
    }

    @Override
    public String getTitle(Context context) {
        return context.getString(R.string.new_tweet);
    }
}
