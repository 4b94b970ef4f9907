// Stand-in for the Play services description of an API that options are built for.
package unnamed;

public final class ApiSpec {
}
