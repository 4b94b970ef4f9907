/*
 * Single-method callback interface receiving an fop argument when a circle is clicked.
 */
package unnamed;

public interface CircleClickListener {
    void onCircleClick(fop name);
}
