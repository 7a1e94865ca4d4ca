// Stand-in for the cwac merge adapter (com.commonsware.cwac:merge), which no registry serves: a
// small working replacement that shows several adapters and single views as one list.
package com.commonsware.cwac.merge;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class MergeAdapter extends BaseAdapter {

    private final List<Piece> pieces = new ArrayList<>();

    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            notifyDataSetChanged();
        }

        @Override
        public void onInvalidated() {
            notifyDataSetInvalidated();
        }
    };

    public void addAdapter(ListAdapter adapter) {
        pieces.add(new Piece(adapter));
        adapter.registerDataSetObserver(observer);
        notifyDataSetChanged();
    }

    public void addView(View view) {
        addView(view, false);
    }

    public void addView(View view, boolean enabled) {
        addViews(Collections.singletonList(view), enabled);
    }

    public void addViews(List<View> views) {
        addViews(views, false);
    }

    public void addViews(List<View> views, boolean enabled) {
        pieces.add(new Piece(new ViewsAdapter(views, enabled)));
        notifyDataSetChanged();
    }

    public void setActive(ListAdapter adapter, boolean active) {
        for (Piece piece : pieces) {
            if (piece.adapter == adapter) {
                piece.active = active;
            }
        }
        notifyDataSetChanged();
    }

    public void setActive(View view, boolean active) {
        for (Piece piece : pieces) {
            if (piece.adapter instanceof ViewsAdapter && ((ViewsAdapter) piece.adapter).views.contains(view)) {
                piece.active = active;
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int count = 0;
        for (Piece piece : pieces) {
            if (piece.active) {
                count += piece.adapter.getCount();
            }
        }
        return count;
    }

    @Override
    public Object getItem(int position) {
        final Piece piece = pieceAt(position);
        return piece.adapter.getItem(position - offsetOf(piece));
    }

    @Override
    public long getItemId(int position) {
        final Piece piece = pieceAt(position);
        return piece.adapter.getItemId(position - offsetOf(piece));
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final Piece piece = pieceAt(position);
        return piece.adapter.getView(position - offsetOf(piece), convertView, parent);
    }

    @Override
    public int getViewTypeCount() {
        int total = 0;
        for (Piece piece : pieces) {
            total += piece.adapter.getViewTypeCount();
        }
        return Math.max(total, 1);
    }

    @Override
    public int getItemViewType(int position) {
        int typeOffset = 0;
        final Piece target = pieceAt(position);
        for (Piece piece : pieces) {
            if (piece == target) {
                final int type = piece.adapter.getItemViewType(position - offsetOf(piece));
                return type < 0 ? type : typeOffset + type;
            }
            typeOffset += piece.adapter.getViewTypeCount();
        }
        return IGNORE_ITEM_VIEW_TYPE;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEnabled(int position) {
        final Piece piece = pieceAt(position);
        return piece.adapter.isEnabled(position - offsetOf(piece));
    }

    private Piece pieceAt(int position) {
        int offset = 0;
        for (Piece piece : pieces) {
            if (!piece.active) {
                continue;
            }
            final int count = piece.adapter.getCount();
            if (position < offset + count) {
                return piece;
            }
            offset += count;
        }
        // A position past the rows of the active pieces throws here, and so does each method that
        // calls this; the cwac MergeAdapter instead returns null, -1 or false for such a position.
        throw new IndexOutOfBoundsException("position " + position);
    }

    private int offsetOf(Piece target) {
        int offset = 0;
        for (Piece piece : pieces) {
            if (piece == target) {
                return offset;
            }
            if (piece.active) {
                offset += piece.adapter.getCount();
            }
        }
        return offset;
    }

    private static final class Piece {
        final ListAdapter adapter;
        boolean active = true;

        Piece(ListAdapter adapter) {
            this.adapter = adapter;
        }
    }

    private static final class ViewsAdapter extends BaseAdapter {
        final List<View> views;
        final boolean enabled;

        ViewsAdapter(List<View> views, boolean enabled) {
            this.views = new ArrayList<>(views);
            this.enabled = enabled;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object getItem(int position) {
            return views.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            return views.get(position);
        }

        @Override
        public int getItemViewType(int position) {
            return IGNORE_ITEM_VIEW_TYPE;
        }

        @Override
        public boolean isEnabled(int position) {
            return enabled;
        }
    }
}
