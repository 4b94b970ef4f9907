// Stand-in for Dagger's Factory: a provider that makes its value.
package unnamed;

public interface nmn extends nmr {
}
