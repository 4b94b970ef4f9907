// Stand-in for the tracing library's annotation type that attributes are keyed by.
package unnamed;

public @interface krc {
}
