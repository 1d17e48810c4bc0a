/*
 * Enum with a single constant that pairs the overlay kind with the string tag "overlay", read
 * through getTag.
 */
package always.on.display.very.good.amoled.nice.packa.usa.activities;

enum OverlayType
{
    OVERLAY("overlay");

    private String tag;

    OverlayType(String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }
}
