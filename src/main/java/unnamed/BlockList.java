package unnamed;

import com.google.mlkit.vision.text.Text;

import java.util.ArrayList;

/**
 * Turns the recognizer's text into the host API's reply: a list holding the RecognizedText.
 */
public final class BlockList {
    private final Text text;

    public BlockList(Object text) {
        this.text = (Text) text;
    }

    public ArrayList<Object> toList() {
        RecognizedText recognizedText = new RecognizedText(0);
        recognizedText.setFullText(text.text);
        recognizedText.setLines(new ArrayList<Object>(text.lines));
        ArrayList<Object> list = new ArrayList<>(1);
        list.add(recognizedText);
        return list;
    }
}
