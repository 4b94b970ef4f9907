// Stand-in for Dagger's Provider, under the name the generated factories call.
package unnamed;

public interface nmr {
    Object a();
}
