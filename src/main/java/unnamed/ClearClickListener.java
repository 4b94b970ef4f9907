package unnamed;

import android.view.View;

import com.google.android.apps.nbu.paisa.merchant.common.searchbar.SearchBar;

/** Click listeners of input views, by kind: 4 empties a SearchBar's text and keeps it focused. */
public final class ClearClickListener implements View.OnClickListener {
    private final Object owner;
    private final int kind;

    public ClearClickListener(Object owner, int kind, Object unused) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SearchBar searchBar = (SearchBar) owner;
        searchBar.setText("");
        searchBar.searchInput.requestFocus();
    }
}
