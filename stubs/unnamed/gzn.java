// Stand-in for the growth library: the job scheduling switch (obfuscated name gzn), f its database provider.
package unnamed;

public final class gzn {
    public static final kdb a = kdb.l("com/google/android/libraries/internal/growth/growthkit/GrowthKitJobs");
    public nmr f;
}
