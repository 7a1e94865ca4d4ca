/*
 * Clears what ChangeEmailFragment$$ViewBinder bound: unbind nulls the fragment's view fields and
 * detaches the action button's click listener. The target is set to null afterwards, so a second
 * unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

public class ChangeEmailFragment$$ViewBinder$InnerUnbinder<T extends ChangeEmailFragment> implements Unbinder {
        private T target;
        View actionView;

        protected ChangeEmailFragment$$ViewBinder$InnerUnbinder(T target) {
            this.target = target;
        }

        @Override
        public final void unbind() {
            if (target == null) throw new IllegalStateException("Bindings already cleared.");
            clearBindings(target);
            target = null;
        }

        protected void clearBindings(T target) {
            target.mProgressLayout = null;

            // The binder sets actionView during bind. Removing the listener drops the anonymous
            // listener's reference to the fragment.
            actionView.setOnClickListener(null);
            target.mActionButton = null;
            target.mEmailEditText = null;
            target.mPasswordEditText = null;
        }
    }
