package app.notify;

import app.ui.nav.NavigableFragment;

/**
 * Click handlers of the message centre (activity_message): the system-notice row and the
 * customer-service chat row.
 */
public interface HomeView extends NavigableFragment {

    /** The system-notice row was tapped. */
    void onLoadStart();

    /** The customer-service chat row was tapped. */
    void onLoadEnd();
}
