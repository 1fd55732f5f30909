/*
 * Forwards a tap on a tip row to the adapter's listener, with the TipItem found at the position
 * fixed when the row was bound.
 */
package app.tips.adapter;

import android.view.View;

import models.TipItem;

public class ItemClickListener implements View.OnClickListener{

    public final TipsAdapter adapter;
    public final int position;

    public ItemClickListener(TipsAdapter adapter, int position){
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        if (adapter.listener != null) {
            adapter.listener.onImageClick((TipItem) adapter.items.get(position));
        }
    }
}
