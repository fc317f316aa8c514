package league.filter.api;

import android.graphics.drawable.Drawable;

/**
 * Represents some kind of storage for a Drawable.
 */
public interface DrawableHolder {

    /**
     * @return The drawable stored in this holder
     */
    public Drawable getDrawable();

    /**
     * Stores the given {@link Drawable}.
     *
     * @param drawable The Drawable to be held.
     */
    public void setDrawable(Drawable drawable);

}
