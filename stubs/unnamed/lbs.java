// Stand-in for the growth library: the UI types of promos (obfuscated name lbs).
package unnamed;

public enum lbs {
    UITYPE_GM_DIALOG,
    UITYPE_GM_TOOLTIP,
    UITYPE_GM_TAP_TARGET
}
