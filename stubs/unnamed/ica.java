// Stand-in for the notifications library: the account storage's owner (obfuscated name ica): a provides the storage.
package unnamed;

public final class ica {
    public final ComponentHolder2 a;

    public ica(ComponentHolder2 a) {
        this.a = a;
    }
}
