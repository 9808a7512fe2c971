/*
 * Holds a FavouriteFragment, and is installed as the favourites adapter's listener.
 */
package app.chat;

public final class FavouriteRef {
    public final FavouriteFragment fragment;

    public FavouriteRef(FavouriteFragment favouriteFragment) {
        this.fragment = favouriteFragment;
    }
}
