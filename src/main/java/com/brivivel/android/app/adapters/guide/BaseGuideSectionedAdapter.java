/*
 * Turns typed items into one flat list where String entries are section headers and all other
 * entries are items, and drives a RecyclerView from it with stable ids. setItems copies the list,
 * rebuilds the section tables and refreshes, while view types, binding and ids are each decided by
 * testing an entry for String. Subclasses supply item rows through onCreateItemViewHolder and
 * onBindItemViewHolder, and this class binds headers itself. The section tables also answer sticky
 * header queries, mapping a section to its header position and any position to the section it
 * falls in.
 */
package com.brivivel.android.app.adapters.guide;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brivivel.android.app.adapters.AdapterAdapter$ItemAdapter;
import com.brivivel.android.app.data.Identifiable;
import com.brivivel.android.app.utils.DataUtils$SortedData;
import com.brivivel.android.app.utils.IdGenerator;
import com.brivivel.android.app.utils.StickyHeaderSectionIndexer;
import com.brivivel.android.app.widget.StickyHeaderLayout;
import com.brivivel.android.app.widget.controller.BookmarkController;
import com.brivivel.confl01ki5.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseGuideSectionedAdapter<T extends Identifiable>
        extends RecyclerView.Adapter<BaseGuideSectionedAdapter$BaseGuideViewHolder>
        implements AdapterAdapter$ItemAdapter<T>, StickyHeaderSectionIndexer {

    protected final Context context;
    protected final BookmarkController bookmarkController;
    /**
     * Flat mix of String headers and T items, typed as Object so both kinds share one index space.
     */
    protected List<Object> items = new ArrayList<>();
    protected rx.functions.Action1<T> itemClickListener;

    /**
     * Header titles in list order; null until the first setItems.
     */
    protected String[] sections;
    /**
     * List index of each header, so sectionPositions.get(k) is the position where section k
     * starts.
     */
    protected List<Integer> sectionPositions;
    /**
     * For each list index, the number of the section it belongs to, or -1 for entries before the
     * first header.
     */
    protected int sectionIndexes[];

    /**
     * Turns header texts and item id strings into the numeric ids that getItemId returns.
     */
    private IdGenerator<String> mIdGenerator = new IdGenerator<>();

    public BaseGuideSectionedAdapter(Context ctx, BookmarkController bookmarkController) {
        this.context = ctx;
        this.bookmarkController = bookmarkController;

        // Stable ids let RecyclerView keep row identity across notifyDataSetChanged; getItemId
        // provides them.
        setHasStableIds(true);
    }

    protected abstract void onBindItemViewHolder(BaseGuideSectionedAdapter$BaseGuideViewHolder holder, int position);

    protected abstract BaseGuideSectionedAdapter$BaseGuideViewHolder onCreateItemViewHolder(ViewGroup parent);

    protected BaseGuideSectionedAdapter$SectionHeaderViewHolder createSectionHeaderViewHolder(ViewGroup parent) {
        return new BaseGuideSectionedAdapter$SectionHeaderViewHolder(
                LayoutInflater.from(context).inflate(R.layout.guide_section_header, parent, false));
    }

    @Override
    public final BaseGuideSectionedAdapter$BaseGuideViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 means an item and any other value a header, matching the 0 and 1 from
        // getItemViewType.
        return viewType == 0 ? onCreateItemViewHolder(parent) : createSectionHeaderViewHolder(parent);
    }

    @Override
    public final void onBindViewHolder(BaseGuideSectionedAdapter$BaseGuideViewHolder holder, int position) {
        // Headers are told apart by holder class, not view type, so an item holder must not extend
        // SectionHeaderViewHolder.
        if (holder instanceof BaseGuideSectionedAdapter$SectionHeaderViewHolder) {
            bindSectionHeader(holder, position);
        } else {
            onBindItemViewHolder(holder, position);
        }
    }

    protected void bindSectionHeader(BaseGuideSectionedAdapter$BaseGuideViewHolder holder, int position) {
        if (holder instanceof BaseGuideSectionedAdapter$SectionHeaderViewHolder) {
            BaseGuideSectionedAdapter$SectionHeaderViewHolder headerViewHolder = (BaseGuideSectionedAdapter$SectionHeaderViewHolder) holder;
            // Only a String entry yields view type 1 and thus a header holder, so this cast holds
            // for header positions.
            String headerText = (String) items.get(position);
            headerViewHolder.headerTextView.setText(headerText);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 for a header string, 0 for an item.
        return items.get(position) instanceof String ? 1 : 0;
    }


    public void setItems(List<T> items) {
        // Sections are cleared and rebuilt from the new contents before the refresh, so the tables
        // describe the new list by the time views are rebound.
        this.items.clear();
        clearSections();
        this.items.addAll(items);
        buildSections();
        notifyDataSetChanged();
    }

    public void setItems(DataUtils$SortedData<T> data) {
        // group titles and their items in one flat list
        List list = new ArrayList<>();
        // For groups A and B with items a1 and b1, b2 the flat list is A, a1, B, b1, b2. A group
        // with no entry in data.data makes addAll throw a NullPointerException.
        for (String s : data.groups) {
            list.add(s);
            list.addAll(data.data.get(s));
        }
        // The raw list resolves to the List overload, so headers enter items as plain Strings.
        setItems(list);
    }

    @Override
    public T getItem(int position) {
        // The erased cast does not fail here; at a header position the caller gets a String and
        // fails only when it uses it as T.
        return (T) items.get(position);
    }

    public void setOnItemClickListener(rx.functions.Action1<T> listener) {
        this.itemClickListener = listener;
        // Rebinds all rows so item binding sees the new listener.
        notifyDataSetChanged();
    }

    @Override
    public long getItemId(int position) {
        // Headers and items draw ids from the same generator, keyed by header text or by the
        // item's getId; any other entry falls back to RecyclerView.NO_ID.
        Object obj = items.get(position);

        // assuming we can only get ids for String and class extending Identifiable
        return obj instanceof String
                ? mIdGenerator.getId((String) obj)
                : obj instanceof Identifiable ? mIdGenerator.getId(((Identifiable) obj).getId())
                : super.getItemId(position);
    }

    // sticky headers

    private void clearSections() {
        // With the tables null, both position lookups below answer -1.
        this.sections = null;
        this.sectionPositions = null;
        this.sectionIndexes = null;
    }

    private void buildSections() {
        List<String> headerList = new ArrayList<>();
        sectionPositions = new ArrayList<>();
        // One slot per list entry, filled by the loop below.
        sectionIndexes = new int[items.size()];

        for (int i = 0, l = items.size(); i < l; i++) {
            Object o = items.get(i);

            if (o instanceof String) {
                headerList.add((String) o);
                sectionPositions.add(i);
            }
            // Each entry takes the index of the latest header seen: for H1, x, H2, y the values
            // are 0, 0, 1, 1, and an item before any header gets -1.
            sectionIndexes[i] = headerList.size() - 1;
        }

        sections = new String[headerList.size()];
        // toArray fills the presized array in header order.
        headerList.toArray(sections);
    }

    @Override
    public String[] getSections() {
        return sections;
    }

    @Override
    public int getPositionForSection(int sectionIndex) {
        // A negative or too-large index, or missing tables, give -1; otherwise, for H1, x, H2, y,
        // section 1 maps to position 2.
        return sectionIndex < 0
                || sectionPositions == null
                || sectionIndex >= sectionPositions.size() ? -1
                : sectionPositions.get(sectionIndex);
    }

    @Override
    public int getSectionForPosition(int position) {
        // Positions past the end are clamped to the last entry and so report the last section;
        // empty or missing tables and negative positions give -1.
        return sectionIndexes == null
                || sectionIndexes.length == 0
                || position < 0 ? -1
                : sectionIndexes[position > sectionIndexes.length - 1 ? sectionIndexes.length - 1 : position];
    }

    @Override
    public void updateHeaderView(StickyHeaderLayout stickyHeaderLayout, int sectionIndex) {
        // The sticky layout must contain a TextView with id header_text_view.
        final TextView headerTextView = (TextView) stickyHeaderLayout.findViewById(R.id.header_text_view);
        // sectionIndex is used directly as the array index, so it must lie within sections.
        int position = sectionIndex;

        final String[] sections = getSections();
        headerTextView.setText(sections[position]);
    }
}
