package unnamed;

/** What the surveys' UI reads: their preferences and the network client source. */
public final class UiSettingsHolder {
    public static final UiSettingsHolder instance = new UiSettingsHolder();
    public SurveyPreferences uiSettings;
    public ClientWrapper taskCompletionSource;
}
