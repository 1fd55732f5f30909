package central.hospital.stories.playtoddlers.UI;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.ui.touch.ScaleTouchListener;

/**
 * An image button of the main menu that shrinks while it is pressed.
 */
public class ImageViews extends ImageView {

    /**
     * Layout inflation calls this constructor; the touch listener shrinks the view while pressed.
     */
    public ImageViews(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnTouchListener(new ScaleTouchListener(this));
    }
}
