/*
 * Supplies speaker data to the shared details screen of BaseDetailsFragment. getItemData searches
 * every SpeakersFeature in the config for a speaker with the same id and replaces speaker with
 * that copy. It records the feature's id and type, then wraps the speaker with the maps attached
 * to its id. The other getters return single fields such as email, phone, description and social
 * links.
 */
package com.brivivel.android.app.fragments.guide;

import android.content.Context;

import com.brivivel.android.app.dagger.components.AppStageComponent;
import com.brivivel.android.app.model.config.AppStageConfig;
import com.brivivel.android.app.model.features.guide.list.SpeakersFeature;
import com.brivivel.android.app.model.features.items.FileItem;
import com.brivivel.android.app.model.features.items.Speaker;
import com.brivivel.android.app.utils.AppStageInjectable;
import com.brivivel.android.app.utils.Utils;
import com.brivivel.confl01ki5.R;

import java.util.List;

public class SpeakerDetailsFragment extends BaseDetailsFragment<Speaker> implements AppStageInjectable {
    /**
     * SpeakerDetailsFragmentBuilder.injectArguments fills this from the fragment arguments;
     * getItemData replaces it whenever the config holds a matching id.
     */
    Speaker speaker;

    public static SpeakerDetailsFragment newInstance(Speaker speaker) {
        return SpeakerDetailsFragmentBuilder.newSpeakerDetailsFragment(speaker);
    }

    @Override
    protected BaseDetailsFragment.ItemData<Speaker> getItemData(AppStageConfig config) {
        Speaker resultSpeaker = null;
        String featureId = null;
        String featureType = null;
        // The inner break leaves only the speaker loop, so the check after it is what stops the
        // feature loop at the first match.
        for (SpeakersFeature feature : config.data.getFeaturesByClass(SpeakersFeature.class)) {
            for (Speaker next : feature.speakers) {
                if (next.id.equals(speaker.id)) {
                    resultSpeaker = next;
                    featureId = feature.id;
                    featureType = feature.type;
                    break;
                }
            }
            if (resultSpeaker != null) {
                break;
            }
        }

        // When no feature holds the id, speaker keeps its old value, and featureId and featureType
        // stay null.
        if (resultSpeaker != null) {
            speaker = resultSpeaker;
        }

        final Speaker attachedSpeaker = speaker;
        // Attached maps are looked up by the speaker id, which is the searched id whether or not a
        // match was found.
        return new ItemData<Speaker>(attachedSpeaker, Utils.findAttachedMaps(attachedSpeaker.id, config), featureId, featureType);
    }

    @Override
    protected boolean isSpeakerDetails() {
        return true;
    }

    @Override
    public String getTitle(Context context) {
        // Before speaker is set, the title falls back to the details string. Otherwise it is the
        // first and last name joined by a space, so Jane and Doe give Jane Doe.
        return speaker != null ? speaker.firstName + " " + speaker.lastName :
                context.getString(R.string.details);
    }

    @Override
    public void injectMembers(AppStageComponent component) {
        component.inject(this);
    }

    @Override
    protected Speaker getItem() {
        return speaker;
    }

    @Override
    protected List<FileItem> getFiles(Speaker speaker) {
        return speaker.files;
    }

    @Override
    protected String getEmail(Speaker item) {
        return item.email;
    }

    @Override
    protected String getPhone(Speaker item) {
        return item.phone;
    }

    @Override
    protected String getSubtitle(Speaker item) {
        // Speakers get no subtitle line.
        return null;
    }

    @Override
    protected String getDescription(Speaker item) {
        return item.description;
    }

    @Override
    protected String getTwitter(Speaker item) {
        // The four social getters read the speaker field, the same object getItem returns.
        return speaker.twitter;
    }

    @Override
    protected String getGoogle(Speaker item) {
        return speaker.google;
    }

    @Override
    protected String getFacebook(Speaker item) {
        return speaker.facebook;
    }

    @Override
    protected String getLinkedin(Speaker item) {
        return speaker.linkedin;
    }
}
