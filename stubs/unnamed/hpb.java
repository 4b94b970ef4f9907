// Stand-in for the notifications library: a failed outcome (obfuscated name hpb): b() its cause.
package unnamed;

public interface hpb {
    Throwable b();
}
