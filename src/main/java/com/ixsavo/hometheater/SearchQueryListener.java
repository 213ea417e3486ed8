package com.ixsavo.hometheater;

import android.widget.SearchView;

// Filters the brand list with the typed text on change and on submit.
public final class SearchQueryListener implements SearchView.OnQueryTextListener {
    public final AddRemoteActivity activity;

    public SearchQueryListener(AddRemoteActivity activity) {
        this.activity = activity;
    }

    @Override
    public final boolean onQueryTextChange(String newText) {
        // Filter.filter runs asynchronously. Returning false keeps the SearchView's default
        // handling.
        activity.brandAdapter.getFilter().filter(newText);
        return false;
    }

    @Override
    public final boolean onQueryTextSubmit(String query) {
        activity.brandAdapter.getFilter().filter(query);
        return false;
    }
}
