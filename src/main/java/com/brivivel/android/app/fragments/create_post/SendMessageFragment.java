/*
 * Screen for composing a text or photo post and sharing it to chosen social networks. newInstance
 * puts the photo Uri in the arguments and onCreate reads it back. onViewCreated subscribes to hub
 * settings, which append default hashtags once and decide which of the three social checkboxes
 * show, and it opens the keyboard after a short delay. Ticking a checkbox unticks it, runs a login
 * and ticks it again only on success. Sending needs a network and goes through a login step, then
 * hands text, mentions and the checked networks to LocalTimelineManager and closes the screen.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.Toast;

import butterknife.OnCheckedChanged;

import com.drasanex.lib.SocialNetworkClient;
import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.requestademo.HubSettings;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.datasets.HubSettingsReactiveDataset;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.utils.FlowUtils;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.android.app.utils.rx.RxUtils;
import com.brivivel.android.app.utils.rx.SocialManagerUtils;
import com.brivivel.android.app.widget.ProgressLayout$State;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.MemoryPolicy;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SendMessageFragment extends BasePostFragment  {
    /**
     * Argument key for the photo Uri; a null value selects the text-only path everywhere photoUri
     * is checked.
     */
    public static final String PARAM_PHOTO_URI = "SendMessageFragment.PARAM_PHOTO_URI";

    /**
     * These five fields are filled by SendMessageFragment_MembersInjector; socialNetworkManager is
     * not injected and is assigned in onCreate.
     */
    SocialProvider socialProvider;
    ObjectMapper objectMapper;
    FlowUtils flowUtils;
    LocalTimelineManager localTimelineManager;
    HubSettingsReactiveDataset hubSettingsDataset;
    com.drasanex.lib.SocialNetworkManager socialNetworkManager;

    /**
     * Set once default hashtags are appended, so later hub-settings emissions don't append them
     * again.
     */
    private boolean mHashTagsAdded = false;
    /**
     * Raised while a checkbox is re-ticked after login, so the resulting listener call skips
     * starting another login.
     */
    private boolean mIgnoreCheckedChange = false;

    public static SendMessageFragment newInstance(Uri photoUri) {
        Bundle args = new Bundle();
        args.putParcelable(PARAM_PHOTO_URI, photoUri);

        SendMessageFragment fragment = new SendMessageFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getTitle(Context context) {
        // For example, a non-null photo Uri gives the photo string as title; null gives the
        // message string.
        if (photoUri != null) {
            return context.getString(R.string.photo);
        } else {
            return context.getString(R.string.message);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSocialNetworkByIndex reads this manager, so checkbox and send handling depend on it
        // being set here.
        socialNetworkManager = com.brivivel.android.app.fragments.guide.SocialNetworkHelper.getManager(getActivity());

        setHasOptionsMenu(true);

        // Reads the value newInstance stored; a fragment built without those arguments has none to
        // read.
        this.photoUri = getArguments().getParcelable(PARAM_PHOTO_URI);

        // setupTitle receives this fragment, whose getTitle depends on photoUri, so photoUri is
        // assigned first.
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_send_message, menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Settings are moved to the main thread before views are touched, and RxUtils.notNull
        // drops null emissions.
        addViewSubscription(hubSettingsDataset.getUpdates()
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .filter(RxUtils.notNull)
                .subscribe(new rx.functions.Action1() {
                    @Override public void call(Object selfSettings) {
                        onHubSettings((HubSettings) selfSettings);

                    }
                }));

        if (photoUri != null) {
            mPhotoImageView.setVisibility(View.VISIBLE);
            // fit scales to the view's size, and NO_CACHE keeps this image out of Picasso's memory
            // cache.
            Picasso.with(getActivity())
                    .load(photoUri)
                    .fit()
                    .memoryPolicy(MemoryPolicy.NO_CACHE, new MemoryPolicy[0])
                    .into(mPhotoImageView);
        } else {
            // Without a photo, the image view is hidden through a post to its message queue.
            mPhotoImageView.post(new Runnable() {
                @Override
                public void run() {
                    hidePhotoView();
                }
            });
        }

        // Fires once, 200 ms after view creation, on the main thread; the tick value is passed but
        // not read by showKeyboard.
        addViewSubscription(rx.Observable
                .timer(200L, TimeUnit.MILLISECONDS)
                .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new rx.functions.Action1() {
                    @Override
                    public void call(Object aLong) {
                        showKeyboard((Long) aLong);
                    }
                }));
    }

    /**
     * Example: hashtags ["news", "#fun", ""] append " #news #fun"; the empty entry is skipped and
     * a leading # is not doubled. Checkbox positions 0, 1, 2 are Twitter, Facebook and LinkedIn,
     * matching getSocialNetworkByIndex; LinkedIn stays hidden whenever a photo is attached.
     */
    final void onHubSettings(HubSettings hubSettings) {
        if (!mHashTagsAdded) {
            List<String> hashtags = hubSettings.hashtags;
            StringBuilder builder = new StringBuilder();
            for (String hashtag : hashtags) {
                if (!TextUtils.isEmpty(hashtag)) {
                    String token = hashtag.startsWith("#") ? " " : " #";
                    builder.append(token).append(hashtag);
                }
            }
            mEditText.append(builder.toString());
            // Puts the cursor at the start so typing goes before the appended hashtags.
            mEditText.setSelection(0);
            mHashTagsAdded = true;
        }

        mSocialCheckboxes.get(0).setVisibility(hubSettings.twitterSharing ? View.VISIBLE : View.GONE);
        mSocialCheckboxes.get(1).setVisibility(hubSettings.facebookSharing ? View.VISIBLE : View.GONE);
        mSocialCheckboxes.get(2).setVisibility(!hubSettings.linkedinSharing || photoUri != null ? View.GONE : View.VISIBLE);
    }

    final void hidePhotoView() {
        mPhotoImageView.setVisibility(View.GONE);
    }

    final void showKeyboard(Long aLong) {
        mEditText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(mEditText, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean result;

        // Only the send item is handled here; any other item goes to the parent.
        switch (item.getItemId()) {
            case R.id.send_send_send:
                sendMessage();
                result = true;
                break;
            default:
                result = super.onOptionsItemSelected(item);
                break;
        }

        return result;
    }

    public void sendMessage() {
        // Offline requests stop with an alert before the login step is reached.
        if (!Utils.isNetworkAvailable(getActivity())) {
            Utils.showAlert(getActivity(),
                    getString(R.string.alert), getString(R.string.no_internet_connection));
            return;
        }

        // doSendMessage runs through flowUtils.loginedAction, and the returned subscription is
        // registered like the other view subscriptions.
        addViewSubscription(flowUtils.loginedAction(() -> doSendMessage(), getBaseActivity()));
    }

    final void doSendMessage()
    {
        Editable textEditable = mEditText.getText();
        // The trimmed text decides emptiness and is what gets posted, while mentions are searched
        // in the untrimmed Editable.
        String text = textEditable.toString().trim();

        // A photo may be sent with empty text; empty text without a photo only shows a toast.
        if ((photoUri == null)&&TextUtils.isEmpty(text)) {
            Toast.makeText(getActivity(), getString(R.string.message_is_empty), Toast.LENGTH_SHORT).show();
        } else {
            // sendEnabled is cleared before posting, so a repeated request arriving after it is
            // cleared returns without posting again.
            if (sendEnabled) {
                sendEnabled = false;
            } else {
                return;
            }

            List mentions = MentionsHelper.findMentions(textEditable);
            ArrayList mentionsList = new ArrayList(mentions);

            List<SocialNetworkClient> networks = new ArrayList<>();
            // A checked box at position i adds getSocialNetworkByIndex(i); for example, boxes 0
            // and 2 checked give Twitter and LinkedIn.
            for (int i = 0; i < mSocialCheckboxes.size(); i++) {
                if (mSocialCheckboxes.get(i).isChecked()) {
                    networks.add(getSocialNetworkByIndex(i));
                }
            }

            if (photoUri == null) {
                localTimelineManager.createPost(text, mentionsList, networks);
            } else {
                localTimelineManager.createPhoto(text, photoUri, mentionsList, networks);
            }

            // The post is handed off before the screen closes; the keyboard is then hidden using
            // mEditText's window token.
            closeFragment();
            getBaseActivity().supportInvalidateOptionsMenu();

            InputMethodManager imm = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(mEditText.getWindowToken(), 0);
        }
    }

    @OnCheckedChanged
    protected void socialButtonChanged(final CheckBox checkBox, boolean checked) {
        // Unticking does nothing here; only a tick made while the flag is down starts a login.
        if (checked && !mIgnoreCheckedChange) {
            // The checkbox's position in mSocialCheckboxes selects the network.
            final SocialNetworkClient socialNetwork = getSocialNetworkByIndex(mSocialCheckboxes.indexOf(checkBox));

            // Progress shows and the box stays unticked until login succeeds; setChecked(false)
            // re-enters this method with checked false and returns at once.
            mProgressLayout.switchState(ProgressLayout$State.PROGRESS);
            checkBox.setChecked(false);
            addViewSubscription(SocialManagerUtils.loginObservable(socialNetwork)
                    .doOnTerminate(() -> onLoginFinished()).subscribe(new rx.functions.Action1() {
                        @Override
                        public void call(Object integer) {
                            // setChecked(true) calls this listener again; the flag makes that call
                            // return without starting another login.
                            mIgnoreCheckedChange = true;
                            checkBox.setChecked(true);
                            mIgnoreCheckedChange = false;
                            // Twitter clients also have getAccessToken called after a successful
                            // login.
                            if (socialNetwork instanceof com.drasanex.lib.twitter.TwitterSocialNetworkClient) {
                                ((com.drasanex.lib.twitter.TwitterSocialNetworkClient) socialNetwork).getAccessToken();
                            }

                            addSubscription(SocialManagerUtils.startSNcheckRoutine(getActivity(), socialNetwork,
                                    reactiveDataFacade, socialProvider, objectMapper));
                        }
                    }, new rx.functions.Action1() {
                        @Override
                        public void call(Object throwable) {
                            // On failure the box stays unticked, a toast is shown and the error is
                            // logged.
                            Toast.makeText(getActivity(), R.string.can_not_connect_to_sn, Toast.LENGTH_SHORT).show();
                            timber.log.Timber.e((Throwable) throwable, "Can not connect to social network");
                        }
                    }));
        }
    }

    /**
     * Runs after the login stream ends, whether it succeeded or failed.
     */
    final void onLoginFinished() {
        mProgressLayout.switchState(ProgressLayout$State.CONTENT);
        // Keeps the image view gone in the text-only case after the progress state is left.
        if (photoUri == null) {
            mPhotoImageView.setVisibility(View.GONE);
        }
    }

    // Indexes follow the checkbox order: twitter, facebook, linked in
    private SocialNetworkClient getSocialNetworkByIndex(int index) {
        // Any index other than 0, 1 or 2 returns null.
        SocialNetworkClient result = null;
        switch (index) {
            case 0:
                result = socialNetworkManager.getTwitterSocialNetwork();
                break;
            case 1:
                result = socialNetworkManager.getFacebookSocialNetwork();
                break;
            case 2:
                result = socialNetworkManager.getLinkedInSocialNetwork();
                break;
        }
        return result;
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        // The component fills the injected fields; see SendMessageFragment_MembersInjector for
        // which ones.
        component.inject(this);
    }
}
