/*
 * Releases the view references that the reply binder set on a ReplyViewHolder; unbind may run
 * once, and a second call throws because target is cleared after the first.
 */
package com.brivivel.android.app.adapters.timeline;

import butterknife.Unbinder;

public class RepliesAdapter$ReplyViewHolder$$ViewBinder$InnerUnbinder<T extends RepliesAdapter.ReplyViewHolder> implements Unbinder {
    private T target;

    protected RepliesAdapter$ReplyViewHolder$$ViewBinder$InnerUnbinder(T target) {
        this.target = target;
    }

    public final void unbind() {
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        releaseViews(target);
        target = null;
    }

    /**
     * dSize is a primitive int and is left unchanged.
     */
    protected void releaseViews(T target) {
        target.icon = null;
        target.message = null;
        target.author = null;
        target.time = null;
        target.replyLayout = null;
    }
}
