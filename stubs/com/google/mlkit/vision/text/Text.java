// Stand-in for ML Kit's recognized text (the maker's library): the full text and its lines.
package com.google.mlkit.vision.text;

import java.util.List;

public final class Text {
    public final String text;
    public final List<String> lines;

    public Text(String text, List<String> lines) {
        this.text = text;
        this.lines = lines;
    }
}
