/*
 * Fills the generic details screen for one exhibitor. Each Identifiable hook casts its argument to
 * Exhibitor and delegates to an Exhibitor overload, which returns the matching field of the stored
 * exhibitor. That stored exhibitor starts as the one ExhibitorDetailsFragmentBuilder places in the
 * arguments. When getItemData finds a matching copy in the app configuration it replaces the
 * stored one, so later field reads use the configuration's data.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.ExhibitorsFeature;
import com.brivivel.android.app.model.features.items.Exhibitor;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class ExhibitorDetailsFragment extends BaseDetailsFragment implements AppStageInjectable {

    Exhibitor exhibitor;

    @Override
    protected List getDocuments(Identifiable item) {
        // Passing any item that is not an Exhibitor throws a ClassCastException here and in each
        // of the other hooks below.
        return getFiles((Exhibitor)item);
    }

    @Override
    protected String getEmail(Identifiable item) {
        return getEmail((Exhibitor)item);
    }

    @Override
    protected Identifiable getItem() {
        return getExhibitor();
    }

    @Override
    protected String getPhone(Identifiable item) {
        return getPhone((Exhibitor)item);
    }

    @Override
    protected String getWebsite(Identifiable item) {
        return getWebsite((Exhibitor)item);
    }

    @Override
    protected String getProfile(Identifiable item) {
        return getProfile((Exhibitor)item);
    }

    @Override
    protected String getTwitter(Identifiable item) {
        return getTwitter((Exhibitor)item);
    }

    @Override
    protected String getGoogle(Identifiable item) {
        return getGoogle((Exhibitor)item);
    }

    @Override
    protected String getFacebook(Identifiable item) {
        return getFacebook((Exhibitor)item);
    }

    @Override
    protected String getLinkedin(Identifiable item) {
        return getLinkedin((Exhibitor)item);
    }

    public static ExhibitorDetailsFragment newInstance(Exhibitor exhibitor) {
        return new ExhibitorDetailsFragmentBuilder(exhibitor).build();
    }

    protected Exhibitor getExhibitor() {
        return exhibitor;
    }
    protected List<FileItem> getFiles(Exhibitor item) {
        // Returns the stored exhibitor's files, which reflect the latest getItemData lookup.
        return exhibitor.files;
    }

    protected String getEmail(Exhibitor item) {
        return exhibitor.email;
    }

    protected String getPhone(Exhibitor item) {
        return exhibitor.phone;
    }

    protected String getWebsite(Exhibitor item) {
        return exhibitor.website;
    }

    protected String getTwitter(Exhibitor item) {
        return exhibitor.twitter;
    }

    protected String getGoogle(Exhibitor item) {
        return exhibitor.google;
    }

    protected String getFacebook(Exhibitor item) {
        return exhibitor.facebook;
    }

    protected String getLinkedin(Exhibitor item) {
        return exhibitor.linkedin;
    }

    protected String getProfile(Exhibitor item) {
        return exhibitor.profile;
    }

    @Override
    protected BaseDetailsFragment.ItemData<Exhibitor> getItemData(AppStageConfig config) {
        // Scans every ExhibitorsFeature in the configuration for an exhibitor whose id equals the
        // stored one, and the first match fixes the parent feature id and type; for example, if
        // two features both list id 7, only the first feature is recorded.
        String parentFeatureId = null;
        String parentFeatureType = null;
        Exhibitor exhibitor = null;
        for(Object gf:config.data.getFeaturesByClass(ExhibitorsFeature.class)){
            ExhibitorsFeature feature = (ExhibitorsFeature)gf;
            for(Exhibitor ex:feature.exhibitors){
                // this.exhibitor must already be set, and each configured exhibitor needs a
                // non-null id for equals.
                if(ex.id.equals(this.exhibitor.id)){
                    parentFeatureId = feature.id;
                    parentFeatureType = feature.type;
                    exhibitor = ex;
                    break;
                }
            }
            // Leaves the outer loop as well once the inner loop has found a match.
            if(exhibitor != null){
                break;
            }
        }
        // With no match the original exhibitor is kept and both parent values stay null.
        if(exhibitor != null){
            this.exhibitor = exhibitor;
        }
        // Attached maps are looked up by the exhibitor's id in the same configuration.
        return new BaseDetailsFragment.ItemData<>(this.exhibitor, Utils.findAttachedMaps(this.exhibitor.id, config), parentFeatureId, parentFeatureType);
    }

    @Override
    protected boolean isSpeakerDetails() {
        return false;
    }

    @Override protected boolean isRatingEnabled() {
        return false;
    }

    @Override
    public String getTitle(Context context) {
        // Before the exhibitor is set, the generic details string is used; after that, the company
        // name is used, which may itself be null.
        return (exhibitor != null) ? exhibitor.company : context.getString(R.string.details);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }
}
