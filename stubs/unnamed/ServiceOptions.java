// Stand-in for the service library: its ServiceOptions, which ServiceHelper's constructors take and do not read.
package unnamed;

public final class ServiceOptions {
}
