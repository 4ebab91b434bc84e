/*
 * List adapter over a list of JSON objects that shows each object's title in a TextView. The
 * position doubles as the item id, so ids shift whenever the list changes.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The search screen's top sites, each shown by its title.
 */
public final class TopSitesAdapter extends BaseAdapter {
    /** The sites, as MathUtils.parseTopSites reads them. */
    public List sites = new ArrayList();

    @Override
    public int getCount() {
        return sites.size();
    }

    @Override
    public Object getItem(int position) {
        return sites.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is a TextView; otherwise a new TextView is
        // created.
        TextView view = convertView instanceof TextView ? (TextView) convertView : new TextView(parent.getContext());
        // optString does not throw when title is missing. An element that is not a JSONObject
        // throws ClassCastException.
        view.setText(((JSONObject) sites.get(position)).optString("title"));
        return view;
    }
}
