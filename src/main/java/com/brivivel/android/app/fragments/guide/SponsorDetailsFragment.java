/*
 * Shows the details of one sponsor by supplying the base details fragment with the sponsor's
 * files, contact details and social links. The sponsor field is filled from the fragment arguments
 * by SponsorDetailsFragmentBuilder.injectArguments. getItemData then swaps it for the record with
 * the same id in the current stage config, so the getters called after it read the refreshed
 * sponsor.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.SponsorsFeature;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Sponsor;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class SponsorDetailsFragment extends BaseDetailsFragment<Sponsor> implements AppStageInjectable {

    /**
     * Holds the sponsor on show. It is null until injectArguments runs, and getItemData may
     * replace it with the config's copy; getTitle checks it for null.
     */
    Sponsor sponsor;

    public static SponsorDetailsFragment newInstance(Sponsor sponsor){
        return SponsorDetailsFragmentBuilder.newSponsorDetailsFragment(sponsor);
    }

    @Override
    protected Sponsor getItem() {
        return sponsor;
    }

    @Override
    protected List<FileItem> getFiles(Sponsor item) {
        // Most of these getters read the stored sponsor field, so they return whatever getItemData
        // last put there.
        return sponsor.files;
    }
    @Override
    protected String getEmail(Sponsor item) {
        return sponsor.email;
    }

    @Override
    protected String getPhone(Sponsor item) {
        return sponsor.phone;
    }

    @Override
    protected String getWebsite(Sponsor item) {
        return item.website;
    }

    @Override
    protected String getProfile(Sponsor item){
        return sponsor.profile;
    }

    @Override
    protected String getTwitter(Sponsor item){
        return sponsor.twitter;
    }

    @Override
    protected String getGoogle(Sponsor item){
        return sponsor.google;
    }

    @Override
    protected String getFacebook(Sponsor item){
        return sponsor.facebook;
    }

    @Override
    protected String getLinkedin(Sponsor item) {
        return sponsor.linkedin;
    }

    @Override
    protected ItemData<Sponsor> getItemData(AppStageConfig appStageConfig) {
        Sponsor newItem = null;
        List<SponsorsFeature> sponsorFeatures = appStageConfig.data.getFeaturesByClass(SponsorsFeature.class);
        String featureId = null;
        String featureType = null;
        // Goes through the sponsors features in order and stops at the first sponsor whose id
        // equals the current one, keeping that feature's id and type. The labelled break leaves
        // both loops at once.
        loop:
        for (SponsorsFeature f : sponsorFeatures) {
            for (Sponsor p : f.sponsors) {
                if (p.id.equals(sponsor.id)) {
                    newItem = p;
                    featureId = f.id;
                    featureType = f.type;
                    break loop;
                }
            }
        }
        // If no feature holds the id, the old sponsor is kept and featureId and featureType go on
        // as null.
        if(newItem != null) {
            sponsor = newItem;
        }
        // Maps attached to the sponsor are found by its id in the same config.
        return new ItemData<>(sponsor, Utils.findAttachedMaps(sponsor.id, appStageConfig),
                featureId, featureType);
    }

    @Override
    protected boolean isSpeakerDetails() {
        return false;
    }

    @Override
    protected boolean isRatingEnabled() {
        return false;
    }

    @Override
    public String getTitle(Context context) {
        // While no sponsor is set, the title falls back to the generic details string.
        return (sponsor!=null) ? sponsor.company : context.getString(R.string.details);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
