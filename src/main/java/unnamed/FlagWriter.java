package unnamed;

/** Commits updated flags for the configuration package it is named after. */
public final class FlagWriter {
    public final String name;

    public FlagWriter(String name) {
        this.name = name;
    }
}
