// Stand-in for the storage library: a migration step's input (obfuscated name iyq).
package unnamed;

public interface iyq {
}
