package unnamed;

/** The options that StyledAttributes' context constructor starts empty. */
public final class OptionsBuilder {
}
