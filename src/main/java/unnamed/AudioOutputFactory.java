/*
 * Contract for an audio output backend: it reports format support and offload preferences for a
 * sink config, and it turns a config into an AudioOutputFormat or throws OutputConfigException.
 */
package unnamed;

public interface AudioOutputFactory {
    FormatSupport getFormatSupport(AudioOutputFormat audioFormat);

    OffloadPreferences getOffloadPreferences(AudioSinkConfig audioSinkConfig);

    boolean isInitialized();

    AudioOutputFormat createAudioFormat(AudioSinkConfig audioSinkConfig) throws OutputConfigException;

    void reset();

    void setClock(AccountListener accountListener);

    void setListener(OutputEventListener listener);
}
