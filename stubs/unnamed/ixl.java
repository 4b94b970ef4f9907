// Stand-in for the surveys library's logger provider factory: a new provider, whose logger is made on first use.
package unnamed;

public final class ixl {
    public ixl(SurveyMetricsLogger owner, int kind) {
    }

    public odt get() {
        return new odt();
    }
}
