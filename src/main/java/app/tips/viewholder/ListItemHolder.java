/*
 * Inflates one tip row and keeps references to its preview and favourite images, title, counter
 * text and clickable layout, so binding does not search the view tree again.
 */
package app.tips.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import central.hospital.stories.playtoddlers.R;

public class ListItemHolder extends RecyclerView.ViewHolder {
    public ImageView previewImage;
    public ImageView favImage;
    public TextView titleView;
    public TextView counterView;
    public RelativeLayout itemLayout;

    public ListItemHolder(LayoutInflater inflater, ViewGroup parent) {
        // The parent supplies layout parameters without the row being attached; RecyclerView
        // attaches it later.
        super(inflater.inflate(R.layout.items_list, parent, false));
        previewImage = itemView.findViewById(R.id.preview);
        favImage = itemView.findViewById(R.id.fav);
        titleView = itemView.findViewById(R.id.title);
        counterView = itemView.findViewById(R.id.counter);
        itemLayout = itemView.findViewById(R.id.relativeList);
    }
}
