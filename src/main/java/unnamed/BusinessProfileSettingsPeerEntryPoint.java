package unnamed;

/** The business-profile settings screen's entry point on its component: it makes the screen's peer. */
public interface BusinessProfileSettingsPeerEntryPoint {
    BusinessProfileSettingsPeer businessProfileSettingsPeer();
}
