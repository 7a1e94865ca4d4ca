/*
 * Supplies the view pager with one query fragment per item of the current paging feature.
 * setPagenableFeature stores the feature and refreshes the pager, after which getCount reports the
 * item count. getItem builds the feature's fragment class by reflection and gives it the item's
 * arguments plus the feature's id, icon and name. getPageTitle labels each page from its item.
 */
package com.brivivel.android.app.adapters.pager;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.TextUtils;
import android.util.Log;

import com.brivivel.android.app.fragments.base.BaseQueryFragment;
import com.brivivel.android.app.model.features.base.PagenableFeature;
import com.brivivel.android.app.model.features.items.PagenableItem;

public class PagerAdapter<Z extends PagenableItem> extends FragmentStatePagerAdapter {

    private PagenableFeature<Z> mPagenableFeature;

    private Context mContext;

    public PagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        this.mContext = context;
    }

    @Override
    public BaseQueryFragment getItem(int i) {
        try {
            // The fragment class comes from the feature and is built through its no-argument
            // constructor. Reflection failures are logged and rethrown unchecked, so a class
            // without an accessible constructor makes the pager throw.
            BaseQueryFragment fragment = (BaseQueryFragment) mPagenableFeature.getPageQueryFragment().newInstance();
            // The item's own argument bundle is used, and the three feature keys below are written
            // into it.
            Bundle bundle = mPagenableFeature.getItems().get(i).getArgs();

            bundle.putString("BaseQueryFragment.PARAM_FEATURE_ID", mPagenableFeature.id);
            bundle.putString("BaseQueryFragment.PARAM_ICON", mPagenableFeature.icon);
            bundle.putString("BaseQueryFragment.PARAM_FEATURE_NAME", mPagenableFeature.name);

            fragment.setArguments(bundle);
            return fragment;

        } catch (InstantiationException e) {
            Log.e("ERROR","ERROR",e);
            throw new RuntimeException(e);
        } catch (IllegalAccessException e) {
            Log.e("ERROR","ERROR",e);
            throw new RuntimeException(e);
        }
    }

    public void setPagenableFeature(PagenableFeature<Z> pagenableFeature) {
        this.mPagenableFeature = pagenableFeature;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Before any feature is set, the pager reports zero pages.
        return mPagenableFeature != null ? mPagenableFeature.getItems().size() : 0;
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages belong to the current feature, so existing fragments are recreated on change.
        return POSITION_NONE;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        String pageTitle = mPagenableFeature.getItems().get(position).getPageTitle(mContext);
        // A null or empty item title falls back to the feature name.
        return TextUtils.isEmpty(pageTitle) ? mPagenableFeature.name : pageTitle;
    }
}
