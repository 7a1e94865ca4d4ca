/*
 * Clears what ChangePasswordFragment$$ViewBinder bound: unbind nulls the fragment's view fields
 * and detaches the change_password click listener. The target is set to null afterwards, so a
 * second unbind throws IllegalStateException.
 */
package com.brivivel.android.app.fragments.profile;

import android.view.View;

import butterknife.Unbinder;

public class ChangePasswordFragment$$ViewBinder$InnerUnbinder<T extends ChangePasswordFragment> implements Unbinder {
        private T target;
        View actionView;

        protected ChangePasswordFragment$$ViewBinder$InnerUnbinder(T target) {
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
            target.mNewPasswordEditText = null;
            target.mPasswordEditText = null;

            // The change_password view has no field on the fragment, so only its listener is
            // removed here.
            actionView.setOnClickListener(null);
        }
    }
