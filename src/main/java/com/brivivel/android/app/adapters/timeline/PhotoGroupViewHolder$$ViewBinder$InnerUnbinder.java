/*
 * Extends the content holder's unbinder so it also nulls the pager and pager container, after the
 * parent fields are released.
 */
package com.brivivel.android.app.adapters.timeline;

public class PhotoGroupViewHolder$$ViewBinder$InnerUnbinder<T extends PhotoGroupViewHolder>
        extends ContentViewHolder$$ViewBinder.InnerUnbinder<T> {

    protected PhotoGroupViewHolder$$ViewBinder$InnerUnbinder(T target) {
      super(target);
    }

    @Override protected void unbindFields(T target) {
      super.unbindFields(target);
      target.mViewPager = null;
      target.mPagerContainer = null;
    }
}
