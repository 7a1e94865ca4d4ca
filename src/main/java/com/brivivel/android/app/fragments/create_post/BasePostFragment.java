/*
 * Shared base for the post composer. It keeps a 140-character counter and opens the mentions
 * screen in three cases: when '@' is typed, when the add-mention button is tapped, or when the
 * cursor lands in an existing mention. When the mentions screen returns, onActivityResult parks
 * its result in mUpdateBundle. restoreUpdateBundle, posted from onViewCreated, then applies it to
 * the text. mIsOpeningMentionsFragment stops a second request and blocks closing while the screen
 * is being opened; onViewCreated resets it.
 */
package com.brivivel.android.app.fragments.create_post;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.style.ImageSpan;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.brivivel.android.app.fragments.MentionsFragment;
import com.brivivel.android.app.fragments.base.BaseAppFragment;
import com.brivivel.android.app.providers.ReactiveDataFacade;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.MentionsHelper;
import com.brivivel.android.app.utils.MentionsHelper$AttendeeSpan;
import com.brivivel.android.app.widget.BrivivelEditText;
import com.brivivel.android.app.widget.ProgressLayout;
import com.brivivel.confl01ki5.R;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;

public abstract class BasePostFragment extends BaseAppFragment
        implements AppStageInjectable {

    /**
     * Target request code for the mentions screen; the text watcher uses the same literal 1.
     */
    private static final int REQUEST_ADD_MENTION = 1;

    /**
     * Keys inside mUpdateBundle, which carries one pending mention result from onActivityResult to
     * restoreUpdateBundle.
     */
    private static final String KEY_UPDATE_BUNDLE_TEXT = "UpdateBundle.KEY_UPDATE_BUNDLE_TEXT";
    private static final String KEY_UPDATE_BUNDLE_ATTENDEE_ID = "UpdateBundle.KEY_UPDATE_BUNDLE_ATTENDEE_ID";
    private static final String KEY_UPDATE_BUNDLE_IS_MENTION = "UpdateBundle.KEY_UPDATE_BUNDLE_IS_MENTION";
    private static final String KEY_UPDATE_BUNDLE_IS_EDITED = "UpdateBundle.KEY_UPDATE_BUNDLE_IS_EDITED";

    @BindView(R.id.new_photo_image_view)
    ImageView mPhotoImageView;

    @BindView(R.id.message_edit_text)
    BrivivelEditText mEditText;

    @BindView(R.id.chars_left_text_view)
    TextView mCharLeftTextView;

    @BindView(R.id.progress_layout)
    ProgressLayout mProgressLayout;

    /**
     * Bound in the listed id order, so list indexes 0, 1 and 2 follow these ids.
     */
    @BindViews({
            R.id.twitter_checkbox,
            R.id.facebook_checkbox,
            R.id.linked_in_checkbox})
    List<CheckBox> mSocialCheckboxes;

    /**
     * Read from the arguments in onCreate; it may be null, and subclasses check for that.
     */
    protected Uri photoUri;

    /**
     * Drives the send item's visibility in onPrepareOptionsMenu; EditMessageFragment clears it
     * when a send starts.
     */
    protected boolean sendEnabled = true;

    /**
     * Pending result from the mentions screen, or null when nothing waits; restoreUpdateBundle
     * clears it after applying it.
     */
    private Bundle mUpdateBundle;

    /**
     * Set from outside by BasePostFragment_MembersInjector.
     */
    ReactiveDataFacade reactiveDataFacade;

    /**
     * True from the moment the mentions screen is requested until the next onViewCreated. While
     * true, onSelectionChanged does nothing and isReadyToClose returns false. It is
     * package-private so the text watcher can set it.
     */
    boolean mIsOpeningMentionsFragment = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_send_message;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subclasses must be created with arguments, or getArguments() is null here; the photo URI
        // inside them may be absent.
        photoUri = getArguments().getParcelable("SendMessageFragment.PARAM_PHOTO_URI");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Reset on each new view; without this, onSelectionChanged would stay silent and
        // isReadyToClose would stay false after a mentions request.
        mIsOpeningMentionsFragment = false;

        // RxTextView emits the current text on subscribe and then on every change, so the counter
        // is correct from the start.
        addSubscription(RxTextView.textChanges(mEditText)
                .subscribe(this::updateCharsLeft));

        final MentionsHelper mentionsHelper = new MentionsHelper(getActivity());

        // apply a pending mention result a bit later, when the text is already set
        mEditText.post(() -> restoreUpdateBundle(mentionsHelper));
    }

    /**
     * Counts UTF-16 chars against a fixed limit of 140. Example: 150 chars give -10, and the
     * plural form is chosen for that negative number.
     */
    void updateCharsLeft(CharSequence charSequence) {
        int charsLeft = 140 - charSequence.length();
        String message = getResources().getQuantityString(R.plurals.d_symbols_left, charsLeft, charsLeft);
        mCharLeftTextView.setText(message);
    }

    /**
     * Applies any pending mention result, then installs the selection listener and the '@'
     * watcher. Because it runs once per onViewCreated, each new view gets one watcher. The edits
     * made here happen before the watcher exists, so they cannot reopen the mentions screen.
     */
    void restoreUpdateBundle(MentionsHelper mentionsHelper) {
        if (mUpdateBundle != null) {
            String messageText = mUpdateBundle.getString(KEY_UPDATE_BUNDLE_TEXT);
            String attendeeId = mUpdateBundle.getString(KEY_UPDATE_BUNDLE_ATTENDEE_ID);
            boolean isAttendee = mUpdateBundle.getBoolean(KEY_UPDATE_BUNDLE_IS_MENTION);
            boolean isEdited = mUpdateBundle.getBoolean(KEY_UPDATE_BUNDLE_IS_EDITED);

            Editable editable = mEditText.getText();

            int mentionStart = 0, mentionEnd = 0;
            // A new mention started from a typed '@', so the character just before the cursor,
            // that '@', is deleted first. Example: "hi @|" becomes "hi |".
            if (!isEdited) {
                editable.delete(mEditText.getSelectionEnd()-1, mEditText.getSelectionEnd());
            }
            else {
                // Editing an existing mention: find the image or attendee span that the cursor
                // touches, with both ends included, then remove it and delete its text. Example:
                // for a span 4..10 with the cursor at 10, the test passes since 10 < 11 and 10 >
                // 3. If several spans match, the last one wins. If none matches, delete(0, 0)
                // changes nothing.
                Object[] objects = editable.getSpans(0, editable.length(), Object.class);
                int selPos = mEditText.getSelectionEnd();
                for (Object span : objects) {
                    if (span instanceof ImageSpan || span instanceof MentionsHelper$AttendeeSpan) {
                        int start = editable.getSpanStart(span);
                        int end = editable.getSpanEnd(span);
                        if (selPos < end + 1 && selPos > start - 1) {
                            editable.removeSpan(span);
                            mentionStart = start;
                            mentionEnd = end;
                        }
                    }
                }
                editable.delete(mentionStart, mentionEnd);
            }

            // A plain-text result is inserted at the cursor unchanged.
            if (!isAttendee) {
                editable.insert(mEditText.getSelectionEnd(), messageText);
            } else {
                // After the styled mention is inserted, the cursor sits after it. An edited
                // mention in mid-text sends the cursor to the end; any other case gets a trailing
                // space instead.
                CharSequence sequence = mentionsHelper.mentionForAttendee(attendeeId, messageText);
                editable.insert(mEditText.getSelectionEnd(), sequence);
                if (isEdited && mEditText.getSelectionEnd() != mEditText.getText().length()) {
                    mEditText.setSelection(editable.length());
                } else {
                    editable.insert(mEditText.getSelectionEnd(), " ");
                }
            }

            // the pending update has been applied
            mUpdateBundle = null;
        }

        mEditText.setOnSelectionChangedListener(this::onSelectionChanged);
        mEditText.addTextChangedListener(new BasePostFragment$1(this));

    }

    /**
     * Reopens the mentions screen for the attendee mention that the cursor touches and passes the
     * mention's current text so it can be edited. It reads getSelectionEnd instead of its
     * arguments and stops at the first matching span.
     */
    final void onSelectionChanged(int selStart, int selEnd) {
        if (!mIsOpeningMentionsFragment) {

            final Editable text = mEditText.getText();
            MentionsHelper$AttendeeSpan[] spans = text.getSpans(0, text.length(),  MentionsHelper$AttendeeSpan.class);

            int pos = mEditText.getSelectionEnd();

            for (MentionsHelper$AttendeeSpan span : spans) {
                int start = text.getSpanStart(span);
                int end = text.getSpanEnd(span);
                // Both ends are included. Example: a span 4..10 matches cursor positions 4 through
                // 10.
                if (pos < end + 1 && pos > start - 1) {
                    mIsOpeningMentionsFragment = true;
                    MentionsFragment mentionsFragment =
                            MentionsFragment.newInstance(getTitle(getActivity()),
                                                         text.subSequence(start, end).toString());
                    mentionsFragment.setTargetFragment(this, REQUEST_ADD_MENTION);
                    getBaseActivity().switchInnerFragment(mentionsFragment);
                    return;
                }
            }
        }
    }

    @Override
    protected boolean isReadyToClose() {
        // Reports not ready while a mentions request is being opened.
        return !mIsOpeningMentionsFragment;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for the mention request is kept; other codes and cancels are ignored.
        // The text is not edited here. restoreUpdateBundle applies the result after onViewCreated
        // has set up the view.
        switch (requestCode) {
            case REQUEST_ADD_MENTION:
                switch (resultCode) {
                    case Activity.RESULT_OK :
                        String messageText = data.getStringExtra("MentionsFragment.RESULT_TEXT");
                        boolean isMention = data.getBooleanExtra("MentionsFragment.RESULT_IS_ATTENEE", false);
                        boolean isEdited = data.getBooleanExtra("MentionsFragment.RESULT_IS_EDITED", false);
                        String attendeeId = data.getStringExtra("MentionsFragment.RESULT_ATTENDEE_ID");

                        // A new Bundle replaces any earlier pending result, so only the latest one
                        // is applied.
                        mUpdateBundle = new Bundle();
                        mUpdateBundle.putString(KEY_UPDATE_BUNDLE_TEXT, messageText);
                        mUpdateBundle.putString(KEY_UPDATE_BUNDLE_ATTENDEE_ID, attendeeId);
                        mUpdateBundle.putBoolean(KEY_UPDATE_BUNDLE_IS_MENTION, isMention);
                        mUpdateBundle.putBoolean(KEY_UPDATE_BUNDLE_IS_EDITED, isEdited);
                        break;
                }
                break;
        }
    }

    @Override
    public void onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        // The subclass's menu must contain this item, because findItem returns null otherwise.
        MenuItem item = menu.findItem(R.id.send_send_send);
        item.setVisible(sendEnabled);
    }

    @OnClick(R.id.add_mention_button)
    protected void onAddMention() {
        // Simulated key presses send the '@' through the normal input path, so the text watcher
        // sees it and opens the mentions screen. A space is typed first unless the cursor is at
        // the start or just after a space. Example: "hi|" becomes "hi @".
        int pos = mEditText.getSelectionStart();

        // check whether the previous character is a space, if not, insert a space.
        if (pos > 0) {
            Editable text = mEditText.getText();
            if (text.charAt(pos-1) != ' ') {
                mEditText.dispatchKeyEvent(
                        new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_SPACE, 0));
                mEditText.dispatchKeyEvent(
                        new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_SPACE, 0));
            }
        }
        mEditText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_AT, 0));
        mEditText.dispatchKeyEvent(new KeyEvent(0, 0, KeyEvent.ACTION_UP, KeyEvent.KEYCODE_AT, 0));
    }
}
