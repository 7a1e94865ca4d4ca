package com.brivivel.android.app.fragments.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Root of every screen: inflates the layout the subclass names, binds its views, and keeps its
 * subscriptions by lifetime (fragment, view, resumed). It also tells the hosting activity how to
 * show it: title, toolbar, modal mode, notification menu.
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Fragment lifetime, cleared in onDestroy. Each composite is replaced after unsubscribe,
     * because an unsubscribed CompositeSubscription cancels anything added to it later at once.
     */
    private CompositeSubscription mSubscriptions = new CompositeSubscription();
    /**
     * View lifetime, cleared in onDestroyView.
     */
    private CompositeSubscription mViewSubscriptions = new CompositeSubscription();
    /**
     * Resume lifetime, cleared in onPause.
     */
    private CompositeSubscription mResumeSubscriptions = new CompositeSubscription();
    private Unbinder mUnbinder;

    // The subclasses name their layout by one of these; each default asks the next one.
    protected int getLayoutId() {
        return getLayoutResId();
    }

    protected int getLayoutResId() {
        return getLayoutResource();
    }

    protected int getLayoutResource() {
        return getLayout();
    }

    protected int getLayout() {
        return getLayoutRes();
    }

    /**
     * End of the chain: 0 means no layout, and onCreateView then falls back to Fragment's default
     * view.
     */
    protected int getLayoutRes() {
        return 0;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Runs before super.onCreate, so the argument fields are set when a subclass's onCreate
        // continues after calling super.
        injectArguments();
        super.onCreate(savedInstanceState);
    }

    /**
     * FragmentArgs: the fragment's *Builder (or its nearest superclass's) fills the argument
     * fields before onCreate runs.
     */
    private void injectArguments() {
        // Walks up from the concrete class, stopping before BaseFragment; only the nearest class
        // with a Builder is used.
        for (Class<?> c = getClass(); c != null && c != BaseFragment.class; c = c.getSuperclass()) {
            final Method inject;
            try {
                // Looks for the class name plus "Builder" with a public injectArguments taking
                // exactly this class; it is invoked statically.
                inject = Class.forName(c.getName() + "Builder").getMethod("injectArguments", c);
            } catch (ClassNotFoundException | NoSuchMethodException e) {
                // No Builder here, so try the superclass.
                continue;
            }
            try {
                inject.invoke(null, this);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            } catch (InvocationTargetException e) {
                final Throwable cause = e.getCause();
                // A builder's RuntimeException surfaces as itself; other causes are wrapped.
                throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
            }
            // Superclass Builders are not run.
            return;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final int layoutId = getLayoutId();
        if (layoutId == 0) {
            return super.onCreateView(inflater, container, savedInstanceState);
        }
        // attachToRoot is false: the fragment manager adds the view to the container.
        final View view = inflater.inflate(layoutId, container, false);
        // Bound views stay valid until onDestroyView unbinds them.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onPause() {
        // Cancels before super.onPause. A subscription added while paused lasts until the next
        // pause.
        mResumeSubscriptions.unsubscribe();
        mResumeSubscriptions = new CompositeSubscription();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        mViewSubscriptions.unsubscribe();
        mViewSubscriptions = new CompositeSubscription();
        // Null when the layout id was 0.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mSubscriptions.unsubscribe();
        mSubscriptions = new CompositeSubscription();
        super.onDestroy();
    }

    /**
     * Lives until the fragment is destroyed.
     */
    protected void addSubscription(Subscription subscription) {
        mSubscriptions.add(subscription);
    }

    /**
     * Lives until the view is destroyed.
     */
    protected void addViewSubscription(Subscription subscription) {
        mViewSubscriptions.add(subscription);
    }

    /**
     * Lives until the fragment pauses.
     */
    protected void addResumeSubscription(Subscription subscription) {
        mResumeSubscriptions.add(subscription);
    }

    /**
     * Aliases of the three lifetimes above; each only forwards.
     */
    protected void addResumedSubscription(Subscription subscription) {
        addResumeSubscription(subscription);
    }

    protected void unsubscribeOnPause(Subscription subscription) {
        addResumeSubscription(subscription);
    }

    protected void registerSubscription(Subscription subscription) {
        addSubscription(subscription);
    }

    protected void bindSubscription(Subscription subscription) {
        addViewSubscription(subscription);
    }

    /**
     * True when nothing is under this screen in the activity's back stack.
     */
    protected boolean isRootFragment() {
        // No fragment manager (not added, or already detached) also counts as root.
        return getFragmentManager() == null || getFragmentManager().getBackStackEntryCount() == 0;
    }

    protected void unsubscribeOnDestroy(Subscription subscription) {
        addSubscription(subscription);
    }

    protected void unsubscribeOnDestroyView(Subscription subscription) {
        addViewSubscription(subscription);
    }

    /**
     * Leaves this screen: back to the previous one, or closes the activity when it is the first.
     */
    protected void closeFragment() {
        // Does nothing when detached or while the screen refuses to close.
        if (getActivity() == null || !isReadyToClose()) {
            return;
        }
        if (getFragmentManager() != null && getFragmentManager().getBackStackEntryCount() > 0) {
            getFragmentManager().popBackStack();
        } else {
            // First screen of the activity: closing it finishes the activity.
            getActivity().finish();
        }
    }

    /**
     * False while the screen must not be closed.
     */
    protected boolean isReadyToClose() {
        return true;
    }

    public String getTitle(Context context) {
        return null;
    }

    /**
     * True opens the fragment in its own modal activity.
     */
    public boolean startInModalMode() {
        return false;
    }

    public boolean hideSystemToolbar() {
        return false;
    }

    /**
     * True when the content is drawn under the toolbar, so no padding is kept for it.
     */
    public boolean isBelowToolbar() {
        return false;
    }

    public boolean isNotificationMenuVisible() {
        return false;
    }

    protected boolean hasToolbar() {
        return !hideSystemToolbar();
    }

    /**
     * Back was pressed; true if the fragment handled it.
     */
    public boolean onBackPressed() {
        return false;
    }
}
