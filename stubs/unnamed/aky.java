// Stand-in for CameraX's Preview.Builder (obfuscated as aky).
package unnamed;

public final class aky {
    String name;

    public void f(String name) {
        this.name = name;
    }

    public alb c() {
        return new alb();
    }
}
