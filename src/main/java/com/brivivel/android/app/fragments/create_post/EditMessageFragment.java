/*
 * Edit screen for an existing post, built on BasePostFragment. newInstance packs the photo, post
 * id and revision, initial text and attachments into the arguments. onCreate turns the text and
 * its mention attachments into styled text, and onViewCreated shows it, hides the checkboxes,
 * loads or hides the photo and focuses the editor. The send menu item calls editMessage, which
 * rejects empty text, collects the mentions from the spans and passes the edit to the timeline
 * manager before closing.
 */
package com.brivivel.android.app.fragments.create_post;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.timeline.attachment.Attachment;
import com.brivivel.android.app.model.timeline.attachment.Mention;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.providers.SocialProvider;
import com.brivivel.android.app.providers.timeline.LocalTimelineManager;
import com.brivivel.android.app.transformation.RoundedTransformation;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class EditMessageFragment extends BasePostFragment {

    private static final String PARAM_POST_ID = "SendMessageFragment.PARAM_POST_ID";
    private static final String PARAM_POST_REV = "SendMessageFragment.PARAM_POST_REV";
    private static final String PARAM_INITIAL_TEXT = "SendMessageFragment.PARAM_INITIAL_TEXT";
    private static final String PARAM_ATTACHMENTS = "SendMessageFragment.PARAM_ATTACHMENTS";

    private String mPostId;
    private String mPostRev;
    private CharSequence mInitialText;

    /**
     * Filled by the component in injectMembers.
     */
    SocialProvider socialProvider;
    LocalTimelineManager timelineManager;
    ReactiveDataFacade dataFacade;

    /**
     * Use this factory method to create a new instance of this fragment
     * using the provided parameters.
     *
     * @return A new instance of fragment {@link EditMessageFragment}.
     */
    public static EditMessageFragment newInstance(Uri photoUri,
                                                  String postId,
                                                  String postRev,
                                                  String initialText,
                                                  List<Attachment> attachments) {
        Bundle args = new Bundle();
        // This key must match the literal that BasePostFragment.onCreate reads.
        args.putParcelable("SendMessageFragment.PARAM_PHOTO_URI", photoUri);
        args.putString(PARAM_POST_ID, postId);
        args.putString(PARAM_POST_REV, postRev);
        args.putString(PARAM_INITIAL_TEXT, initialText);

        // Null attachments become an empty list, so onCreate always finds a list to filter.
        ArrayList<Attachment> attachmentsList = attachments != null ?
                                                new ArrayList<>(attachments) :
                                                new ArrayList<>();
        args.putParcelableArrayList(PARAM_ATTACHMENTS, attachmentsList);

        EditMessageFragment fragment = new EditMessageFragment();
        fragment.setArguments(args);

        return fragment;
    }

    public EditMessageFragment() {
        // Required empty public constructor
    }

    @Override
    public String getTitle(Context context) {
        // A photo post is titled as a caption edit, any other post as a post edit.
        return photoUri != null ? context.getString(R.string.edit_caption) :
                                  context.getString(R.string.edit_post);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        mPostId = getArguments().getString(PARAM_POST_ID);
        mPostRev = getArguments().getString(PARAM_POST_REV);

        String initialText = getArguments().getString(PARAM_INITIAL_TEXT);
        // Keeps only Mention attachments, in order. single() works because toList always emits
        // exactly one list, which is empty when there are no mentions.
        List attachments = Observable.from(
                getArguments().getParcelableArrayList(PARAM_ATTACHMENTS))
                .ofType(Mention.class)
                .toList()
                .toBlocking()
                .single();


        // Adds a trailing space unless the text already ends in a space or newline. Example:
        // "Hello" becomes "Hello ", while "Hi\n" stays as it is. initialText must not be null, or
        // endsWith throws.
        String text = initialText + (initialText.endsWith(" ") || initialText.endsWith("\n") ? "" : " ");
        MentionsHelper helper = new MentionsHelper(getActivity());
        mInitialText = helper.buildEditableText(text, attachments);

        // Must come after super.onCreate, because getTitle reads photoUri, which the base class
        // sets there.
        getBaseActivity().setupTitle(this);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.fragment_send_message, menu);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A restored instance keeps the editor's saved text, so the initial text is set only on
        // first creation. This runs before the restoreUpdateBundle that the base class posted.
        if (savedInstanceState == null) {
            // restore a text only when not restoring a fragment
            mEditText.setText(mInitialText);
        }

        // hide checkboxes for social networks
        ButterKnife.apply(mSocialCheckboxes, Utils.visibilityAction(View.GONE));

        if (photoUri == null) {
            // Posted to the view's queue, so the hide runs after the current pass.
            mPhotoImageView.post(this::hidePhotoView);
        } else {
            mPhotoImageView.setVisibility(View.VISIBLE);
            // Loads the photo with Picasso, showing a placeholder on error. The rounding uses the
            // round radius minus the border width, and also takes the border width itself.
            Picasso.with(getActivity())
                    .load(photoUri)
                    .error(R.drawable.placeholder_event)
                    .fit()
                    .transform(new RoundedTransformation(
                                    getActivity().getResources().getDimensionPixelSize(R.dimen.round_radius) -
                                            getActivity().getResources().getDimensionPixelSize(R.dimen.event_icon_border),
                                    getActivity().getResources().getDimensionPixelSize(R.dimen.event_icon_border)))
                    .into(mPhotoImageView);
        }

        // focus the text field and show the keyboard once the view is ready
        mEditText.post(this::focusEditText);
    }

    final void hidePhotoView() {
        mPhotoImageView.setVisibility(View.GONE);
    }

    final void focusEditText() {
        // Moves the cursor to the end before focusing, then forces the keyboard open.
        mEditText.setSelection(mEditText.getText().length());
        mEditText.requestFocus();

        InputMethodManager mgr = (InputMethodManager) getBaseActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        mgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The send item is consumed here; every other item goes to the base class.
        boolean consumed = true;
        switch (item.getItemId()) {
            case R.id.send_send_send:
                editMessage();
                break;

            default:
                consumed = super.onOptionsItemSelected(item);
        }

        return consumed;
    }

    @Override
    public void injectMembers(AppStageComponent appStageComponent) {
        appStageComponent.inject(this);
    }

    public void editMessage() {
        String messageText = mEditText.getText().toString();

        // Empty or whitespace-only text is rejected only when there is no photo, so a photo edit
        // may carry empty text.
        if (photoUri == null && TextUtils.isEmpty(messageText.trim())) {
            Toast.makeText(getActivity(), getString(R.string.message_is_empty), Toast.LENGTH_SHORT).show();
        } else if (sendEnabled) {
            // Cleared before sending, which makes this one-shot: later taps do nothing, and the
            // send item is hidden when the menu is next prepared.
            sendEnabled = false;

            // Mentions are collected from the editor's spans, not parsed from the plain string.
            ArrayList<Mention> mentions = new ArrayList<>(
                    MentionsHelper.findMentions(mEditText.getText()));

            Toast.makeText(getActivity(), getString(R.string.sending), Toast.LENGTH_SHORT).show();
            // The last argument says whether the post has a photo. closeFragment runs right after
            // this call, and no outcome of edit is checked here.
            timelineManager.edit(mPostId, mPostRev, messageText, mentions, photoUri != null);
            closeFragment();
        }
    }

}
