/*
 * Text watcher on the post editor that opens the mentions screen when an '@' is typed at the start
 * of the text or after a space or newline. It sets the fragment's opening flag and targets the
 * fragment with request code 1, so the choice comes back through onActivityResult.
 */
package com.brivivel.android.app.fragments.create_post;

import android.text.Editable;
import android.text.TextWatcher;

import com.brivivel.android.app.fragments.MentionsFragment;

class BasePostFragment$1 implements TextWatcher {
  final BasePostFragment fragment;

  BasePostFragment$1(BasePostFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    timber.log.Timber.d("onTextChanged: " + s + ", start: " + start + ", before: " + before + ", count: " + count, new Object[0]);

    // count > 0 means characters were inserted starting at start. Example: typing '@' after "hi "
    // gives start 3, count 1 and charAt(3) == '@'.
    if (s.length() > 0 && count > 0 && s.charAt(start) == '@') {

      // True when the '@' starts the text or follows a space or newline, so an '@' inside a word
      // is ignored.
      final boolean justOneCharInserted = start == 0 || s.charAt(start - 1) == ' ' || s.charAt(start - 1) == '\n';

      if (!justOneCharInserted) {
        return;
      }

      fragment.mIsOpeningMentionsFragment = true;

      MentionsFragment mentionsFragment = MentionsFragment.newInstance(
              fragment.getTitle(fragment.getActivity()));

      // request code for adding a mention
      mentionsFragment.setTargetFragment(fragment, 1);
      fragment.getBaseActivity().switchInnerFragment(mentionsFragment);
    }
  }

  @Override
  public void afterTextChanged(Editable s) {
  }
}
