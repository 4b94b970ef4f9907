// Stand-in for the service library: its ServiceComponent, which ServiceHelper's constructors take and do not read.
package unnamed;

public final class ServiceComponent {
}
