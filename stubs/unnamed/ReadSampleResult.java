// Stand-in for media3's transformer ProgressHolder: the progress in percent.
package unnamed;

public final class ReadSampleResult {
    public int value;
}
