package app.chat;

import app.ui.nav.NavigableFragment;

/**
 * The chat screens' handler, bound into their layouts (the official chat list and its message
 * rows): the list's state panels call the show and hide methods when tapped, a picture message
 * calls showMessage with its image URL. Each does nothing unless the screen overrides it.
 */
public interface PageStateView extends NavigableFragment {

    default void showContent() {
    }

    default void hideLoading() {
    }

    default void showEmpty() {
    }

    default void showError() {
    }

    /** A tapped picture message: imgUrl is the picture's URL. */
    default void showMessage(String imgUrl) {
    }
}
