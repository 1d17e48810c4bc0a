/*
 * A one-method listener; the colour arrives as an ARGB int boxed in an Integer.
 */
package always.on.display.very.good.amoled.nice.packa.usa.classes;

/**
 * Receives the colour picked in ColorPickerDialog.
 */
public interface ColorSelectCallback {
    void colorSelected(Integer color);
}
