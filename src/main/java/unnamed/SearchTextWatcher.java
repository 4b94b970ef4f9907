package unnamed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.google.android.apps.nbu.paisa.merchant.common.searchbar.SearchBar;

/** Text watchers of input views, by kind: 2 shows a SearchBar's clear button only while it holds text. */
public final class SearchTextWatcher implements TextWatcher {
    private final Object owner;
    private final int kind;

    public SearchTextWatcher(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        SearchBar searchBar = (SearchBar) owner;
        searchBar.clearButton.setVisibility(TextUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
    }
}
